package com.evtalix.connector.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evtalix.connector.egret.EgretApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The README's start command, not a test: Robolectric stands in for the phone and this class for the
 * game page. It starts MainActivity, prints the URL its WebView loaded, then sends each "name param" line
 * of the calls file (-Dcalls=FILE, default stubs/page-calls.txt) through the page's JavaScript interface
 * with the app's logs, where each event sent back to the page is a line "D/EgretApi: name(value)", and
 * prints what else the call did.
 */
@RunWith(RobolectricTestRunner.class)
public class PageSessionExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("loaded: " + shadowOf(webView).getLastLoadedUrl());

        EgretApi page = (EgretApi) shadowOf(webView).getJavascriptInterface(SDKConfig.JavascriptPrefix);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "stubs/page-calls.txt")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] call = line.trim().split(" ", 2);
            System.out.println("page -> app: " + line);
            String toast = ShadowToast.getTextOfLatestToast();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ClipData clip = clipboard.getPrimaryClip();

            page.call(call[0], call.length > 1 ? call[1] : "");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                System.out.println("started: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
            }
            if (ShadowToast.getTextOfLatestToast() != toast) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowDialog.getLatestDialog() != dialog) {
                System.out.println("dialog shown");
            }
            if (clipboard.getPrimaryClip() != clip) {
                System.out.println("clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
            }
        }
    }
}
