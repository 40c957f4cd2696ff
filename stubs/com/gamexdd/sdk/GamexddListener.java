// Stand-in for the publisher's SDK (sign-in, billing and social services), which no registry serves.
package com.gamexdd.sdk;

import com.gamexdd.sdk.inner.base.LoginResult;
import com.gamexdd.sdk.inner.base.PayResult;

public interface GamexddListener {
    void onInit();

    void onResult(int code, String result);

    void onLoginResult(LoginResult result);

    void onSubmitExtraDataResult();

    void onPayResult(PayResult result);

    void onLogout();
}
