package com.evtalix.connector.egret;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.evtalix.connector.util.H5GameLog;
import com.evtalix.connector.webview.SDKConfig;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between the game page in the WebView and the app. The page calls
 * SDKConfig.JavascriptPrefix.call(name, param), which runs the interface registered under that name;
 * the app sends events to the page as name(value).
 */
public class EgretApi {
    private static final String TAG = "EgretApi";
    private static final EgretApi instance = new EgretApi();

    private final Map<String, IEgretInterface> interfaces = new HashMap<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private WebView webView;

    public interface IEgretInterface {
        void callback(String param);
    }

    public static EgretApi getInstance() {
        return instance;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, SDKConfig.JavascriptPrefix);
    }

    public void putExternalInterface(String name, IEgretInterface iface) {
        interfaces.put(name, iface);
    }

    /**
     * Page -> app, on the page's JavaScript thread; the registered interface runs on the UI thread.
     */
    @JavascriptInterface
    public void call(final String name, final String param) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                IEgretInterface iface = interfaces.get(name);
                if (iface == null) {
                    H5GameLog.showLogW(TAG + " no interface named " + name);
                    return;
                }
                iface.callback(param);
            }
        });
    }

    /**
     * App -> page: evaluates name(value) in the WebView, value as a quoted JavaScript string.
     */
    public void callExternalInterface(String name, String value) {
        final String script = name + "(" + JSONObject.quote(value) + ")";
        H5GameLog.showLogD(TAG, script);
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
