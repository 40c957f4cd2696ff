package com.evtalix.connector.webview;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.facebook.FacebookException;
import com.facebook.gamingservices.FriendFinderDialog;
import com.facebook.share.Sharer;
import com.gamexdd.sdk.GamexddListener;
import com.gamexdd.sdk.GamexddSDK;
import com.gamexdd.sdk.inner.base.LoginResult;
import com.gamexdd.sdk.inner.base.PayResult;
import com.gamexdd.sdk.inner.platform.BindPhoneListener;
import com.gamexdd.sdk.inner.platform.FaceBookInviteListener;
import com.gamexdd.sdk.inner.platform.FaceBookShareListener;
import com.gamexdd.sdk.inner.platform.SendPhoneCodeListener;
import com.google.gson.Gson;
import com.evtalix.connector.R;
import com.evtalix.connector.egret.EgretApi;
import com.evtalix.connector.util.ClipBoardUtil;
import com.evtalix.connector.util.H5GameLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bridges named calls from the Egret game page to GamexddSDK. Results go back to the page as
 * events named "GamexddSDK" plus a suffix, e.g. "GamexddSDKOnLoginResultSuccess".
 */
public class SDKFunction2 {
    private final String SDK_PREFIX = "GamexddSDK";

    private final Activity activity;
    private final View contentView;

    public SDKFunction2(Activity activity, final View contentView) {
        this.activity = activity;
        this.contentView = contentView;
        // The game view starts hidden, and only onInit makes it visible, so the page is not shown
        // before the SDK reports a successful init.
        contentView.setVisibility(View.INVISIBLE);

        setWdInitalInterface();
        setWdLoginInterface();
        setWdIsBindPhone();
        setWdSwichLoginInterface();
        setWdLogoutInterface();
        setWdSubmitExtraDataInterface();
        setWdPayInterface();
        setWdInviteFaceBookInterface();
        setWdShareFaceBookInterface();
        setWdInviteLineInterface();
        setWdSendPhoneCodeInterface();
        setWdBindPhoneInterface();
        setWdAfLogEventInterface();
        setWdUserCenterInterface();
        setWdServiceInterface();
        setExitDialogInterface();
        setOpenLinksInterface();
        setWriteClipBoardInterface();
    }

    private void setWdInitalInterface() {
        EgretApi.getInstance().putExternalInterface("wdInital", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdInital();
            }
        });
    }

    public void wdInital() {
        // The listener is set before GamexddSDK.wdInital below, so the init result and failure
        // codes have a receiver when the SDK reports them.
        H5GameLog.showLogD(SDK_PREFIX + ".wdInital");

        //添加回调监听
        GamexddSDK.getInstance().wdSetListener(new GamexddListener() {
            @Override
            public void onInit() {
                H5GameLog.showLogD(SDK_PREFIX, "初始化成功");
                // isInitSDK gates the delayed wdLogin and wdSwichLogin runnables; until this runs
                // they return without calling the SDK.
                SDKConfig.isInitSDK = true;

                EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnInitSuccess", "");
                contentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResult(int code, String result) {
                H5GameLog.showLogD(result);
                // Each known negative code maps to one failure event that carries the SDK's
                // message text. Any other code is only logged, and the page gets no event.
                switch (code) {
                    case -700:  //获取用户信息失败
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnShowUserFail", result);
                        break;
                    case -600:  //消耗商品回调失败
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnPayConsumFail", result);
                        break;
                    case -500:  //提交角⾊信息失败
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnSubmitExtraDataResultFail", result);
                        break;
                    case -400:  //注销回调
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnLogoutFail", result);
                        break;
                    case -300:  //⽀付回调失败
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnPayResultFail", result);
                        break;
                    case -200:  //登录接⼝失败
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnLoginResultFail", result);
                        break;
                    case -100:  //初始化回调失败
                        // Clearing the flag makes later login and switch requests return early
                        // until onInit sets it again.
                        SDKConfig.isInitSDK = false;
                        EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnInitFail", result);
                        break;

                    default:
                        H5GameLog.showLogD(result);
                }
            }

            @Override
            public void onLoginResult(LoginResult result) {
                H5GameLog.showLogD(SDK_PREFIX, "登录成功");

                Gson gson = new Gson();
                // The whole LoginResult is serialized with Gson, so the page receives its fields
                // as JSON keys.
                String json = gson.toJson(result);
                H5GameLog.showLogD(SDK_PREFIX + ".login EzwanCallback.onSuccess() >> LoginResult:" + json);
                EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnLoginResultSuccess", json);
            }

            @Override
            public void onSubmitExtraDataResult() {
                H5GameLog.showLogD(SDK_PREFIX, "提交\u2ec6\u2f8a信息成功");

                EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "onSubmitExtraDataResultSuccess", "");
            }

            @Override
            public void onPayResult(PayResult result) {
                H5GameLog.showLogD(SDK_PREFIX, "\u2f40付成功," + result.toString());

                EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnPayResultSuccess", "");
            }

            @Override
            public void onLogout() {
                H5GameLog.showLogD(SDK_PREFIX, "注销成功");

                EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnLogoutSuccess", "");
            }
        });


        GamexddSDK.getInstance().wdInital(activity, "YOUR_APP_ID", "YOUR_APP_KEY");

        consoleLog("executed" + SDK_PREFIX + ".wdInital");
    }

    private void setWdLoginInterface() {
        EgretApi.getInstance().putExternalInterface("wdLogin", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                // The flag is raised here, before the delayed run, so the runnable can tell a
                // pending login request apart. A direct call to wdLogin depends on the flag
                // already being true.
                SDKConfig.isNeedLogin = true;
                wdLogin();
            }
        });
    }

    public void wdLogin() {
        H5GameLog.showLogD(SDK_PREFIX + ".wdLogin");
        // The runnable runs 6 * 3 * 16 = 288 ms later on the UI thread.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!SDKConfig.isInitSDK){
                    return;
                }
                // Several wdLogin calls inside the delay window each post a runnable. Only the
                // first to run finds the flag set and clears it, so the SDK login opens once. If
                // init has not finished, the runnable returns before clearing the flag. The flag
                // then stays true, and nothing here retries the login.
                if(!SDKConfig.isNeedLogin){
                    return;
                }
                SDKConfig.isNeedLogin = false;

                GamexddSDK.getInstance().wdLogin();

                consoleLog("executed" + SDK_PREFIX + ".wdLogin");
            }
        }, 6 * 3 * 16);
    }

    private void setWdSwichLoginInterface() {
        EgretApi.getInstance().putExternalInterface("wdSwichLogin", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                SDKConfig.isNeedLogin = true;
                wdSwichLogin();
            }
        });
    }

    public void wdSwichLogin() {
        H5GameLog.showLogD(SDK_PREFIX + ".wdSwichLogin");

        // Same 288 ms delay and init check as wdLogin, but isNeedLogin is neither checked nor
        // cleared here, so every call that finds the SDK initialised reaches it.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!SDKConfig.isInitSDK){
                    return;
                }

                GamexddSDK.getInstance().wdSwichLogin();
                consoleLog("executed" + SDK_PREFIX + ".wdSwichLogin");
            }
        }, 6 * 3 * 16);
    }

    private void setWdLogoutInterface() {
        EgretApi.getInstance().putExternalInterface("wdLogout", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdLogout();
            }
        });
    }

    public void wdLogout() {
        H5GameLog.showLogD(SDK_PREFIX + ".wdLogout");

        GamexddSDK.getInstance().wdLogout();

        consoleLog("executed" + SDK_PREFIX + ".wdLogout");
    }

    private void setWdSubmitExtraDataInterface() {
        EgretApi.getInstance().putExternalInterface("wdSubmitExtraData", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdSubmitExtraData(param);
            }
        });
    }

    public void wdSubmitExtraData(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdSubmitExtraData >> json:" + json);

        // Malformed JSON or an exception from the SDK is printed, and the method returns before
        // the "executed" log. The other JSON-taking calls below follow the same pattern, so that
        // log line marks a call the SDK accepted without throwing.
        try {
            JSONObject jsonObject = new JSONObject(json);

            GamexddSDK.getInstance().wdSubmitExtraData(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdSubmitExtraData");
    }

    private void setWdPayInterface() {
        EgretApi.getInstance().putExternalInterface("wdPay", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdPay(param);
            }
        });
    }

    public void wdPay(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdPay >> json:" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            GamexddSDK.getInstance().wdPay(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdPay");
    }

    private void setWdInviteFaceBookInterface() {
        EgretApi.getInstance().putExternalInterface("wdInviteFaceBook", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdInviteFaceBook(param);
            }
        });
    }

    public void wdInviteFaceBook(final String json) {
        // The invite runs 500 ms later, so parse and SDK errors are caught inside the runnable.
        // The "executed" log below prints at once, whether or not the invite later succeeds.
        H5GameLog.showLogD(SDK_PREFIX + ".wdInviteFaceBook >> json:" + json);

        //0.5s延迟
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // optString yields "" for a missing key, so an absent serverId or roleId
                    // reaches the SDK as an empty string rather than failing.
                    String serverId = jsonObject.optString("serverId");
                    String roleId = jsonObject.optString("roleId");

                    GamexddSDK.getInstance().wdInviteFaceBook(serverId, roleId, new FaceBookInviteListener() {
                        @Override
                        public void onSuccess(FriendFinderDialog.Result result) {
                            H5GameLog.showLogD(SDK_PREFIX, "关闭好友邀请窗\u2f1d成功");
                            EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookInviteSuccess", "");
                        }

                        @Override
                        public void onCancel() {
                            H5GameLog.showLogD(SDK_PREFIX, "邀请取消");
                            EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookInviteCancel", "");
                        }

                        @Override
                        public void onError(FacebookException e) {
                            H5GameLog.showLogD(SDK_PREFIX, "邀请出错：" + e.toString());
                            EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookInviteError", e.getMessage());
                        }

                        @Override
                        public void onFailed(String msg) {
                            H5GameLog.showLogD(SDK_PREFIX, "邀请失败：" + msg);
                            EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookInviteFailed", msg);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

        consoleLog("executed" + SDK_PREFIX + ".wdInviteFaceBook");
    }

    private void setWdShareFaceBookInterface() {
        EgretApi.getInstance().putExternalInterface("wdShareFaceBook", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdShareFaceBook(param);
            }
        });
    }

    public void wdShareFaceBook(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdShareFaceBook >> json:" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            // A missing "url" key is passed on as "", not rejected.
            String url = jsonObject.optString("url");

            GamexddSDK.getInstance().wdShareFaceBook(url, new FaceBookShareListener() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    H5GameLog.showLogD(SDK_PREFIX, "分享成功");
                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookShareSuccess", "");
                }

                @Override
                public void onCancel() {
                    H5GameLog.showLogD(SDK_PREFIX, "分享取消");
                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookShareCancel", "");
                }

                @Override
                public void onError(FacebookException e) {
                    H5GameLog.showLogD(SDK_PREFIX, "分享出错：" + e.toString());
                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookShareError", e.getMessage());
                }

                @Override
                public void onFailed(String msg) {
                    H5GameLog.showLogD(SDK_PREFIX, "分享失败：" + msg);
                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnFaceBookShareFailed", msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdShareFaceBook");
    }

    private void setWdInviteLineInterface() {
        EgretApi.getInstance().putExternalInterface("wdInviteLine", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdInviteLine(param);
            }
        });
    }

    public void wdInviteLine(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdInviteLine >> json:" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            String content = jsonObject.optString("content");
            GamexddSDK.getInstance().wdInviteLine(content);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdInviteLine");
    }

    private void setWdSendPhoneCodeInterface() {
        EgretApi.getInstance().putExternalInterface("wdSendPhoneCode", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdSendPhoneCode(param);
            }
        });
    }

    public void wdSendPhoneCode(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdSendPhoneCode >> json:" + json);

        try {
            JSONObject jsonObject = new JSONObject(json);

            // Missing "area" or "phone" keys reach the SDK as empty strings; any check on them is
            // left to the SDK and shows up as onFailed.
            String area = jsonObject.optString("area");
            String phone = jsonObject.optString("phone");

            GamexddSDK.getInstance().wdSendPhoneCode(area, phone, new SendPhoneCodeListener() {
                @Override
                public void onSuccess() {
                    H5GameLog.showLogD(SDK_PREFIX, "发送验证码成功");
                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnSendPhoneCodeSuccess", "");
                }

                @Override
                public void onFailed(String msg) {
                    H5GameLog.showLogE(SDK_PREFIX, "发送验证码失败：" + msg);
                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnSendPhoneCodeFailed", msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdSendPhoneCode");
    }

    private void setWdBindPhoneInterface() {
        EgretApi.getInstance().putExternalInterface("wdBindPhone", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdBindPhone(param);
            }
        });
    }

    public void wdBindPhone(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdBindPhone >> json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);

            String area = jsonObject.optString("area");
            String phone = jsonObject.optString("phone");
            String code = jsonObject.optString("code");

            GamexddSDK.getInstance().wdBindPhone(area, phone, code, new BindPhoneListener() {
                @Override
                public void onSuccess() {
                    H5GameLog.showLogD(SDK_PREFIX, "绑定手机成功");

                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnBindPhoneSuccess", "");
                }

                @Override
                public void onFailed(String msg) {
                    H5GameLog.showLogE(SDK_PREFIX, "绑定手机失败：" + msg);

                    EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnBindPhoneFailed", msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdBindPhone");
    }

    private void setWdAfLogEventInterface() {
        EgretApi.getInstance().putExternalInterface("wdAfLogEvent", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdAfLogEvent(param);
            }
        });
    }

    public void wdAfLogEvent(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".wdAfLogEvent >> json:" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);

            // A missing eventType is sent as "".
            String eventType = jsonObject.optString("eventType");

            // Every other top-level key is copied with its org.json value unchanged. Nested
            // objects therefore arrive as JSONObject or JSONArray, and JSON null arrives as
            // JSONObject.NULL. Example: {"eventType":"e","level":3} logs event "e" with {level=3}.
            // An object holding only eventType sends an empty map.
            Map<String, Object> eventValues = new HashMap<>();
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();

                if ("eventType".equals(key)) {
                    continue;
                }
                Object value = jsonObject.opt(key);

                eventValues.put(key, value);
            }

            GamexddSDK.getInstance().wdAfLogEvent(eventType, eventValues);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdAfLogEvent");
    }

    private void setWdUserCenterInterface() {
        EgretApi.getInstance().putExternalInterface("wdUserCenter", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdUserCenter();
            }
        });
    }

    public void wdUserCenter() {
        H5GameLog.showLogD(SDK_PREFIX + ".wdUserCenter >> ");
        try {
            GamexddSDK.getInstance().wdUserCenter(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdUserCenter");
    }

    private void setWdServiceInterface() {
        EgretApi.getInstance().putExternalInterface("wdService", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdService();
            }
        });
    }

    public void wdService() {
        H5GameLog.showLogD(SDK_PREFIX + ".wdService >>");
        try {
            GamexddSDK.getInstance().wdService(activity);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdService");
    }

    private void setWdIsBindPhone() {
        EgretApi.getInstance().putExternalInterface("wdIsBindPhone", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                wdIsBindPhone();
            }
        });
    }

    public void wdIsBindPhone() {
        H5GameLog.showLogD(SDK_PREFIX + ".wdIsBindPhone >>");

        try {
            // The boolean reaches the page as the string "true" or "false" in OnIsBindPhone. No
            // event is sent if the SDK throws.
            boolean isBindPhone = GamexddSDK.getInstance().wdIsBindPhone();
            EgretApi.getInstance().callExternalInterface(SDK_PREFIX + "OnIsBindPhone", String.valueOf(isBindPhone));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        consoleLog("executed" + SDK_PREFIX + ".wdIsBindPhone");
    }

    private void setExitDialogInterface() {
        EgretApi.getInstance().putExternalInterface("exitDialog", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                exitDialog();
            }
        });
    }

    public void exitDialog() {
        H5GameLog.showLogD(SDK_PREFIX + ".exitDialog");

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.game_name);
        builder.setMessage(R.string.exitgame_tip_text);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                H5GameLog.showLogD(SDK_PREFIX + ".exitDialog OnClickListener.onSuccess()");
                // System.exit(0) follows finish() and ends the whole process, not just this
                // activity.
                activity.finish();
                System.exit(0);
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only logs; the dialog closes and the game keeps running.
                H5GameLog.showLogW(SDK_PREFIX + ".exitDialog OnClickListener.onFailed()");
            }
        });
        builder.create().show();

        consoleLog("executed" + SDK_PREFIX + ".exitDialog");
    }

    private void setOpenLinksInterface() {
        EgretApi.getInstance().putExternalInterface("openLinks", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                openLinks(param);
            }
        });
    }

    public void openLinks(String json) {
        H5GameLog.showLogD(SDK_PREFIX + ".openLinks");

        // A param that is not valid JSON returns silently, with no stack trace and no "executed"
        // log.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            return;
        }

        // A missing pageUrl gives "", which still goes to startActivity. If no activity can open
        // the URI, startActivity throws; the exception is caught and printed, and the "executed"
        // log still prints.
        String pageUrl = jsonObject.optString("pageUrl");

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri url = Uri.parse(pageUrl);
            intent.setData(url);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        consoleLog("executed" + SDK_PREFIX + ".openLinks");
    }

    private void setWriteClipBoardInterface() {
        EgretApi.getInstance().putExternalInterface("writeClipBoard", new EgretApi.IEgretInterface() {
            @Override
            public void callback(String param) {
                writeClipBoard(param);
            }
        });
    }

    /**
     * The param is the clipboard text itself, not JSON, and it is stored with a null label.
     */
    public void writeClipBoard(String value) {
        H5GameLog.showLogD(SDK_PREFIX + ".writeClipBoard");

        ClipBoardUtil.setPrimaryClip(activity, null, value);

        consoleLog("executed" + SDK_PREFIX + ".writeClipBoard");
    }

    /**
     * 打印日志
     */
    private void consoleLog(String value) {
        H5GameLog.showLogD(value);
    }
}
