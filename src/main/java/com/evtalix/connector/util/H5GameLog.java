/*
 * Thin wrappers over android.util.Log: the one-argument forms log under the fixed tag H5GameLog,
 * which SDKConfigTest counts entries by, and the two-argument forms use the caller's tag.
 */
package com.evtalix.connector.util;

import android.util.Log;

public class H5GameLog {
    private static final String TAG = "H5GameLog";

    public static void showLogI(String msg) {
        Log.i(TAG, msg);
    }

    public static void showLogD(String msg) {
        Log.d(TAG, msg);
    }

    public static void showLogD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void showLogE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void showLogW(String msg) {
        Log.w(TAG, msg);
    }
}
