/*
 * Holds static SDK state and picks which game URL the web view loads. requestGameUrl fetches a URL
 * from a configured API on a background thread and caches it in shared preferences under
 * "game_url". getRealGameUrl reads that cache and falls back to the bundled game_url resource when
 * it is empty. startTime is written by both the caller's thread and the worker thread, hence
 * volatile.
 */
package com.evtalix.connector.webview;

import android.content.Context;
import android.text.TextUtils;

import com.evtalix.connector.R;
import com.evtalix.connector.util.CheckUtil;
import com.evtalix.connector.util.H5GameLog;
import com.evtalix.connector.util.NetworkUtil;
import com.evtalix.connector.util.SharedPreferencesControl;

import org.json.JSONObject;

public class SDKConfig {

    public static String InitMsg = "";

    public static boolean isInitCallback = false;
    public static boolean isInitSDK = false;

    public static boolean isFirstOnPageFinished = true;
    public static boolean isNeedLogin = false;

    public static volatile long startTime = System.currentTimeMillis();

    public static final String JavascriptPrefix = "GamexddSDK";

    public static void requestGameUrl(final Context ctx) {
        //  调试地址时清空已保存的游戏地址
        if (ctx.getResources().getString(R.string.game_url)
                .equals(ctx.getResources().getString(R.string.game_debug_url))) {
            // Clearing the cache when the bundled URL equals the debug URL makes getRealGameUrl
            // return the resource value, and no request is sent.
            SharedPreferencesControl.putString(ctx, "game_url", "");
            return;
        }

        final String requestApi = ctx.getResources().getString(R.string.game_request_main_url_api);
        if (!CheckUtil.checkLink(requestApi)) {
            H5GameLog.showLogI("ERROR -> requestApi:" + requestApi);
            return;
        }
        // startTime marks when the fetch began; the worker sets it to 0 only after the response
        // parses and contains "azGameUrl".
        startTime = System.currentTimeMillis();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String response = NetworkUtil.sendGetRequest(requestApi);
                H5GameLog.showLogI("requestGameUrl -> response: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String realGameUrl = jsonObject.getString("azGameUrl");
                    // An invalid link is logged but not cached, yet startTime is still reset to 0
                    // below.
                    if (CheckUtil.checkLink(realGameUrl)) { //  只保存有效的新地址
                        SharedPreferencesControl.putString(ctx, "game_url", realGameUrl);
                    }
                    H5GameLog.showLogI("requestGameUrl -> Load New GameUrl: " + realGameUrl);
                    startTime = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static boolean isMainUrlApi(Context ctx) {
        boolean isMainUrlApi = SharedPreferencesControl.getBoolean(ctx, "is_main_url_api", false);
        H5GameLog.showLogI("GamexddSDK >> isMainUrlApi:" + isMainUrlApi);
        return isMainUrlApi;
    }

    /**
     * Writes only true; no code here resets the flag to false.
     */
    public static void updateMainUrlApi(Context ctx) {
        SharedPreferencesControl.putBoolean(ctx, "is_main_url_api", true);
        H5GameLog.showLogI("GamexddSDK >> updateMainUrlApi:true");
    }

    public static String getRealGameUrl(Context ctx) {
        String realGameUrl = SharedPreferencesControl.getString(ctx, "game_url", "");
        // Both a missing key and a cleared empty value fall through to the resource URL.
        if (TextUtils.isEmpty(realGameUrl)) {
            realGameUrl = ctx.getResources().getString(R.string.game_url);
            H5GameLog.showLogI("GamexddSDK >> getRealGameUrl getResources realGameUrl:" + realGameUrl);
        } else {
            H5GameLog.showLogI("GamexddSDK >> getRealGameUrl SharedPreferences realGameUrl:" + realGameUrl);
        }
        return realGameUrl;
    }
}
