// Stand-in for the publisher's SDK (sign-in, billing and social services), which no registry serves.
package com.gamexdd.sdk.inner.platform;

public interface SendPhoneCodeListener {
    void onSuccess();

    void onFailed(String msg);
}
