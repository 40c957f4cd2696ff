// Stand-in for the publisher's SDK (sign-in, billing and social services), which no registry serves.
package com.gamexdd.sdk.inner.platform;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public interface FaceBookShareListener {
    void onSuccess(Sharer.Result result);

    void onCancel();

    void onError(FacebookException e);

    void onFailed(String msg);
}
