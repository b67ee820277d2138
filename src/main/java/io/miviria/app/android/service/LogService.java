/*
 * Sends debug and error lines to Logcat under one tag.
 */
package io.miviria.app.android.service;

import android.util.Log;

public class LogService {

    private static final String TAG = "miviria";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        // String.valueOf turns a null message into the text null.
        Log.e(TAG, String.valueOf(message));
    }
}
