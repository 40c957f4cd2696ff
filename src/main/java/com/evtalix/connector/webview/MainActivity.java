/*
 * Builds the only screen: a JavaScript-enabled WebView, registered with EgretApi as the page's
 * bridge, which then loads the URL SDKConfig resolves.
 */
package com.evtalix.connector.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtalix.connector.egret.EgretApi;

/**
 * The start: shows the game page in a WebView bridged to the SDK by SDKFunction2.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        EgretApi.getInstance().setWebView(webView);
        new SDKFunction2(this, webView);
        // SDKConfigTest shows that a URL fetched here takes effect only at the next start.
        SDKConfig.requestGameUrl(this);
        webView.loadUrl(SDKConfig.getRealGameUrl(this));
    }
}
