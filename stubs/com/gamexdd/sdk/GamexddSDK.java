// Stand-in for the publisher's SDK (sign-in, billing and social services), which no registry serves.
// A plain stand-in: guest accounts, billing that answers unpaid, and checks of its inputs, so that
// each of the app's paths can be reached.
package com.gamexdd.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.gamingservices.FriendFinderDialog;
import com.facebook.share.Sharer;
import com.gamexdd.sdk.inner.base.LoginResult;
import com.gamexdd.sdk.inner.base.PayResult;
import com.gamexdd.sdk.inner.platform.BindPhoneListener;
import com.gamexdd.sdk.inner.platform.FaceBookInviteListener;
import com.gamexdd.sdk.inner.platform.FaceBookShareListener;
import com.gamexdd.sdk.inner.platform.SendPhoneCodeListener;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public class GamexddSDK {
    private static final String TAG = "GamexddSDK";
    private static final GamexddSDK instance = new GamexddSDK();

    private GamexddListener listener;
    private Activity activity;
    private boolean inited;
    private int guests;
    private LoginResult account;
    private boolean paid;
    private String codeArea;
    private String codePhone;
    private boolean phoneBound;

    public static GamexddSDK getInstance() {
        return instance;
    }

    public void wdSetListener(GamexddListener listener) {
        this.listener = listener;
    }

    public void wdInital(Activity activity, String appId, String appKey) {
        this.activity = activity;
        inited = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey);
        if (inited) {
            listener.onInit();
        } else {
            listener.onResult(-100, "init failed: appId and appKey are required");
        }
    }

    public void wdLogin() {
        if (!inited) {
            listener.onResult(-200, "login failed: SDK not initialised");
            return;
        }
        guests++;
        account = new LoginResult("guest" + guests, UUID.randomUUID().toString());
        listener.onLoginResult(account);
    }

    public void wdSwichLogin() {
        wdLogin();
    }

    public void wdLogout() {
        if (account == null) {
            listener.onResult(-400, "logout failed: nobody signed in");
            return;
        }
        account = null;
        listener.onLogout();
    }

    public void wdSubmitExtraData(JSONObject json) {
        if (account == null) {
            listener.onResult(-500, "submit failed: nobody signed in");
            return;
        }
        Log.i(TAG, "role data " + json);
        listener.onSubmitExtraDataResult();
    }

    /** Only a test's own call may set billing paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void wdPay(JSONObject json) {
        if (!paid) {
            listener.onResult(-300, "pay failed: not paid");
            return;
        }
        listener.onPayResult(new PayResult(json.toString()));
    }

    public void wdInviteFaceBook(String serverId, String roleId, FaceBookInviteListener l) {
        if (TextUtils.isEmpty(serverId) || TextUtils.isEmpty(roleId)) {
            l.onFailed("serverId and roleId are required");
            return;
        }
        l.onSuccess(new FriendFinderDialog.Result());
    }

    public void wdShareFaceBook(String url, FaceBookShareListener l) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            l.onFailed("not an http(s) link: " + url);
            return;
        }
        l.onSuccess(new Sharer.Result(UUID.randomUUID().toString()));
    }

    public void wdInviteLine(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(intent);
    }

    public void wdSendPhoneCode(String area, String phone, SendPhoneCodeListener l) {
        if (TextUtils.isEmpty(area) || TextUtils.isEmpty(phone)) {
            l.onFailed("area and phone are required");
            return;
        }
        codeArea = area;
        codePhone = phone;
        l.onSuccess();
    }

    public void wdBindPhone(String area, String phone, String code, BindPhoneListener l) {
        if (!area.equals(codeArea) || !phone.equals(codePhone) || TextUtils.isEmpty(code)) {
            l.onFailed("no code was sent to this phone, or the code is empty");
            return;
        }
        phoneBound = true;
        l.onSuccess();
    }

    public boolean wdIsBindPhone() {
        return phoneBound;
    }

    public void wdAfLogEvent(String eventType, Map<String, Object> values) {
        Log.i(TAG, "event " + eventType + " " + values);
    }

    public void wdUserCenter(Activity activity) {
        Toast.makeText(activity, "User centre", Toast.LENGTH_SHORT).show();
    }

    public void wdService(Activity activity) {
        Toast.makeText(activity, "Customer service", Toast.LENGTH_SHORT).show();
    }
}
