/*
 * Drives the page-to-app bridge as the game page does. Each test starts MainActivity, calls the
 * EgretApi instance registered under SDKConfig.JavascriptPrefix, and advances the main looper's
 * clock so posted work and delays run. It then reads the last script the WebView evaluated, which
 * is the newest event sent back to the page. The SDK behind the calls is the guest-account
 * GamexddSDK from stubs, so results follow its checks: init needs appId and appKey, logout and
 * role data need a signed-in account, and billing fails until setPaid(true).
 */
package com.evtalix.connector.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evtalix.connector.R;
import com.evtalix.connector.egret.EgretApi;
import com.gamexdd.sdk.GamexddSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The page's calls, sent through the WebView's JavaScript interface of a started MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SDKFunction2Test {
    private MainActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        // These static flags outlive a test, so both are reset before each new activity starts.
        SDKConfig.isInitSDK = false;
        SDKConfig.isNeedLogin = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Calls the app as the page does, runs the UI thread for ms, and returns the last event sent to the page. */
    private String page(String name, String param, long ms) {
        ((EgretApi) shadowOf(webView).getJavascriptInterface(SDKConfig.JavascriptPrefix)).call(name, param);
        return idle(ms);
    }

    private String idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // Returns the newest evaluated script, not one tied to the last call: a call that sent
        // nothing leaves an older event, or null if none was ever sent, which several tests use to
        // show that a call did nothing.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private static String event(String suffix) {
        // For example, event("OnInitSuccess") gives GamexddSDKOnInitSuccess(""), the script for an
        // empty value after JSONObject.quote.
        return "GamexddSDK" + suffix + "(\"\")";
    }

    @Test
    public void startLoadsGameUrlHiddenUntilInit() {
        assertEquals(activity.getString(R.string.game_url), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The page is loaded at start but stays invisible until it asks for init.
        assertEquals(View.INVISIBLE, webView.getVisibility());

        assertEquals(event("OnInitSuccess"), page("wdInital", "", 0));
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void initFailureSendsOnInitFailAndLoginThenDoesNothing() {
        page("wdInital", "", 0);
        // Calling the stub again with an empty appId and appKey leaves it uninitialised and
        // reports code -100 to its listener, which reaches the page as OnInitFail.
        GamexddSDK.getInstance().wdInital(activity, "", "");
        String initFail = idle(0);
        assertTrue(initFail, initFail.startsWith("GamexddSDKOnInitFail(\""));

        // Neither call sends a new event, even after 300 ms, so the last script is still the init
        // failure.
        assertEquals(initFail, page("wdLogin", "", 300));
        assertEquals(initFail, page("wdSwichLogin", "", 300));
    }

    @Test
    public void loginAfterDelayOnceForCallsInsideTheDelay() {
        page("wdInital", "", 0);
        page("wdLogin", "", 0);
        // Three login calls arrive within 350 ms; after the first 250 ms no login result has been
        // sent yet.
        assertEquals(event("OnInitSuccess"), page("wdLogin", "", 250));

        String login = page("wdLogin", "", 100);
        // The account arrives as JSON text inside the quoted argument, hence the escaped quotes
        // around userId.
        assertTrue(login, login.startsWith("GamexddSDKOnLoginResultSuccess(\"{\\\"userId\\\":"));
        int logins = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logins += "executedGamexddSDK.wdLogin".equals(item.msg) ? 1 : 0;
        }
        // Exactly one logged SDK login shows that the three calls were merged into one.
        assertEquals(1, logins);
    }

    @Test
    public void switchLoginSendsAnotherAccount() {
        page("wdInital", "", 0);
        String login = page("wdLogin", "", 300);
        String switched = page("wdSwichLogin", "", 300);
        assertTrue(switched, switched.startsWith("GamexddSDKOnLoginResultSuccess("));
        // Each stub login creates a new guest number and random token, so the switched account
        // differs from the first.
        assertNotEquals(login, switched);
    }

    @Test
    public void logoutAndSubmitExtraDataNeedASignedInAccount() {
        page("wdInital", "", 0);
        page("wdLogin", "", 300);
        // The success event here begins with a lowercase on, while its failure event begins with
        // On.
        assertEquals(event("onSubmitExtraDataResultSuccess"), page("wdSubmitExtraData", "{\"roleId\":\"r1\"}", 0));
        assertEquals(event("OnLogoutSuccess"), page("wdLogout", "", 0));

        // After logout the stub holds no account, so both the second logout and the role
        // submission fail.
        assertTrue(page("wdLogout", "", 0).startsWith("GamexddSDKOnLogoutFail(\""));
        assertTrue(page("wdSubmitExtraData", "{}", 0).startsWith("GamexddSDKOnSubmitExtraDataResultFail(\""));
    }

    @Test
    public void payIsRefusedUnlessTheTestSetsItPaid() {
        page("wdInital", "", 0);
        assertTrue(page("wdPay", "{\"orderId\":\"o1\"}", 0).startsWith("GamexddSDKOnPayResultFail(\""));
        // Billing state lives on the SDK singleton, so the finally block resets it to keep other
        // tests unpaid.
        GamexddSDK.getInstance().setPaid(true);
        try {
            assertEquals(event("OnPayResultSuccess"), page("wdPay", "{\"orderId\":\"o2\"}", 0));
        } finally {
            GamexddSDK.getInstance().setPaid(false);
        }
    }

    @Test
    public void badJsonDropsTheCall() {
        page("wdInital", "", 0);
        // Unparseable JSON sends no event and starts no activity, so the last script stays the
        // init success.
        assertEquals(event("OnInitSuccess"), page("wdPay", "{oops", 0));
        assertEquals(event("OnInitSuccess"), page("openLinks", "{oops", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void faceBookInviteAnswersAfterHalfASecond() {
        // Gives null because nothing was evaluated yet (init was never called); the success
        // arrives somewhere between 400 and 600 ms.
        assertNull(page("wdInviteFaceBook", "{\"serverId\":\"s1\",\"roleId\":\"r1\"}", 400));
        assertEquals(event("OnFaceBookInviteSuccess"), idle(200));
        // Without a roleId the stub reports failure, and waiting 600 ms covers the same delay.
        assertTrue(page("wdInviteFaceBook", "{\"serverId\":\"s1\"}", 600).startsWith("GamexddSDKOnFaceBookInviteFailed(\""));
    }

    @Test
    public void faceBookShare() {
        assertEquals(event("OnFaceBookShareSuccess"), page("wdShareFaceBook", "{\"url\":\"https://127.0.0.1/a\"}", 0));
        // A missing url still produces a failure event for the page.
        assertTrue(page("wdShareFaceBook", "{}", 0).startsWith("GamexddSDKOnFaceBookShareFailed(\""));
    }

    @Test
    public void lineInviteHandsTheContentOn() {
        page("wdInital", "", 0);
        page("wdInviteLine", "{\"content\":\"join me\"}", 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("join me", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void phoneCodeThenBindThenIsBound() {
        // The bound state reaches the page as the string true or false rather than as an empty
        // value.
        assertEquals("GamexddSDKOnIsBindPhone(\"false\")", page("wdIsBindPhone", "", 0));
        assertTrue(page("wdSendPhoneCode", "{\"area\":\"886\"}", 0).startsWith("GamexddSDKOnSendPhoneCodeFailed(\""));
        assertEquals(event("OnSendPhoneCodeSuccess"), page("wdSendPhoneCode", "{\"area\":\"886\",\"phone\":\"9\"}", 0));
        // The code was sent to number 9, so binding number 8 fails.
        assertTrue(page("wdBindPhone", "{\"area\":\"886\",\"phone\":\"8\",\"code\":\"1\"}", 0)
                .startsWith("GamexddSDKOnBindPhoneFailed(\""));
        assertEquals(event("OnBindPhoneSuccess"), page("wdBindPhone", "{\"area\":\"886\",\"phone\":\"9\",\"code\":\"1\"}", 0));
        assertEquals("GamexddSDKOnIsBindPhone(\"true\")", page("wdIsBindPhone", "", 0));
    }

    @Test
    public void analyticsEventHandsOnTypeAndOtherKeys() {
        page("wdAfLogEvent", "{\"eventType\":\"level_up\",\"level\":3}", 0);
        // The stub logs eventType apart from the remaining keys, which arrive as a map, with 3
        // kept as a number.
        assertEquals("event level_up {level=3}", ShadowLog.getLogsForTag("GamexddSDK").get(0).msg);
    }

    @Test
    public void userCentreAndServiceOpen() {
        page("wdUserCenter", "", 0);
        assertEquals("User centre", ShadowToast.getTextOfLatestToast());
        page("wdService", "", 0);
        assertEquals("Customer service", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogCancelOnlyCloses() {
        page("exitDialog", "", 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.game_name),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.exitgame_tip_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Cancel only closes the dialog; the activity is not finished.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void openLinksStartsAView() {
        page("openLinks", "{\"pageUrl\":\"https://127.0.0.1/news\"}", 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://127.0.0.1/news", intent.getDataString());
    }

    @Test
    public void writeClipBoardCopiesTheText() {
        // The param is copied as is, not parsed as JSON.
        page("writeClipBoard", "GIFT-42", 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GIFT-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
