package com.evtalix.connector.util;

import android.net.Uri;
import android.text.TextUtils;

public class CheckUtil {

    /**
     * True for an http or https link with a host; false for null, empty or anything else.
     */
    public static boolean checkLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Uri uri = Uri.parse(link.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
    }
}
