/*
 * Performs a blocking HTTP GET and returns the whole body decoded as UTF-8. Any failure is logged
 * and turns into an empty string, so callers cannot tell a failure from an empty body. Failures
 * include a malformed URL, a connect or read timeout of ten seconds each, and an error status, for
 * which getInputStream throws.
 */
package com.evtalix.connector.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NetworkUtil {

    /**
     * HTTP GET; returns the response body, or "" when the request fails.
     */
    public static String sendGetRequest(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            // Decoding runs only after every chunk is collected, so a multibyte character split
            // across two 4096-byte reads still decodes whole.
            return body.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            H5GameLog.showLogE("NetworkUtil", "GET " + url + " failed: " + e);
            return "";
        } finally {
            // The connection stays null when the URL constructor throws, so disconnect runs only
            // after a connection was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
