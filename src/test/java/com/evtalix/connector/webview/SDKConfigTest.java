/*
 * Checks the game URL logic with Robolectric: link validation, the main-URL API flag, and three
 * app starts against a local HTTP server. That server answers at the host, port and path of the
 * game_request_main_url_api string. Each start is synchronised by counting the H5GameLog entries
 * logged once per handled answer, because the answer arrives asynchronously.
 */
package com.evtalix.connector.webview;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evtalix.connector.R;
import com.evtalix.connector.util.CheckUtil;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SDKConfigTest {

    @Test
    public void checkLinkTakesOnlyHttpLinksWithAHost() {
        assertTrue(CheckUtil.checkLink("http://127.0.0.1:8765/game/index.html"));
        assertTrue(CheckUtil.checkLink("https://example.org"));
        assertFalse(CheckUtil.checkLink(null));
        assertFalse(CheckUtil.checkLink(""));
        assertFalse(CheckUtil.checkLink("ftp://example.org/game"));
        // This parses with an http scheme but an empty host, so the host check rejects it.
        assertFalse(CheckUtil.checkLink("http://"));
        // A string without a scheme yields a null scheme, which neither equalsIgnoreCase call
        // matches.
        assertFalse(CheckUtil.checkLink("not a link"));
    }

    @Test
    public void mainUrlApiFlagIsFalseUntilUpdated() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertFalse(SDKConfig.isMainUrlApi(ctx));
        SDKConfig.updateMainUrlApi(ctx);
        assertTrue(SDKConfig.isMainUrlApi(ctx));
    }

    /** The main-URL API on its configured port: an invalid link is not saved, a valid one loads at the next start. */
    @Test
    public void gameUrlUpdateSavesOnlyAValidLinkForTheNextStart() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        URL api = new URL(ctx.getString(R.string.game_request_main_url_api));
        // The valid answer is the file whose path under stubs mirrors the API's URL path.
        String stubAnswer = new String(Files.readAllBytes(Paths.get("stubs" + api.getPath())), UTF_8);
        // A one-element array lets the handler lambda read a value the test swaps later; it starts
        // as an ftp link, which checkLink refuses.
        final String[] answer = {"{\"azGameUrl\": \"ftp://127.0.0.1/game\"}"};
        // Binding to the configured API's own host and port makes the app's request reach this
        // server, so that port must be free while the test runs.
        HttpServer server = HttpServer.create(new InetSocketAddress(api.getHost(), api.getPort()), 0);
        server.createContext(api.getPath(), exchange -> {
            byte[] body = answer[0].getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // First start: the ftp answer is handled but not saved, so nothing changes.
            startAndAwaitAnswer(1);
            answer[0] = stubAnswer;
            // Second start: it still loads the default game_url, although the valid answer it
            // receives is saved.
            assertEquals(ctx.getString(R.string.game_url), startAndAwaitAnswer(2));
            // Third start: it loads the link that the second start saved.
            assertEquals(new JSONObject(stubAnswer).getString("azGameUrl"), startAndAwaitAnswer(3));
        } finally {
            server.stop(0);
        }
    }

    /** Starts MainActivity, waits until its n-th URL update has been handled, returns the URL it loaded. */
    private static String startAndAwaitAnswer(int n) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 200 times at 50 ms, about ten seconds; logs accumulate over the whole test,
        // so n counts the answers of all starts so far.
        for (int i = 0; i < 200 && answers() < n; i++) {
            Thread.sleep(50);
        }
        // Fails both when the wait timed out and when an extra answer was logged.
        assertEquals(n, answers());
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
                .getLastLoadedUrl();
    }

    private static int answers() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("H5GameLog")) {
            // Only the message prefix is matched, so the rest of the message may carry the URL.
            count += item.msg.startsWith("requestGameUrl -> Load New GameUrl") ? 1 : 0;
        }
        return count;
    }
}
