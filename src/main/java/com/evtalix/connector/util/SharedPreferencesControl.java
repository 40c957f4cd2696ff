/*
 * Stores single strings and booleans in the app-private preferences file h5game. Each write goes
 * through apply, which commits to disk in the background, while the next read sees the new value
 * at once; reads return the given default when the key is absent.
 */
package com.evtalix.connector.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesControl {
    private static final String NAME = "h5game";

    private static SharedPreferences preferences(Context ctx) {
        return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context ctx, String key, String value) {
        preferences(ctx).edit().putString(key, value).apply();
    }

    public static String getString(Context ctx, String key, String defValue) {
        return preferences(ctx).getString(key, defValue);
    }

    public static void putBoolean(Context ctx, String key, boolean value) {
        preferences(ctx).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context ctx, String key, boolean defValue) {
        return preferences(ctx).getBoolean(key, defValue);
    }
}
