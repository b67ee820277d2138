/*
 * All values live in one private preferences file named miviria. Each getter returns the stored
 * string or its default, and each setter writes one key.
 */
package io.miviria.app.android.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved log-in, session and app-lock values. The lock and fingerprint flags default to "N",
 * so a first start routes to the log-in screen.
 */
public class SharedPreferenceService {

    private final SharedPreferences preferences;

    private SharedPreferenceService(Context context) {
        preferences = context.getSharedPreferences("miviria", Context.MODE_PRIVATE);
    }

    public static SharedPreferenceService getInstance(Context context) {
        // The application context keeps the service from holding on to a short-lived activity.
        return new SharedPreferenceService(context.getApplicationContext());
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getUserId() { return preferences.getString("userId", ""); }
    public void setUserId(String value) { put("userId", value); }

    public String getUserPassword() { return preferences.getString("userPassword", ""); }
    public void setUserPassword(String value) { put("userPassword", value); }

    public String getUid() { return preferences.getString("uid", ""); }
    public void setUid(String value) { put("uid", value); }

    public String getSessionId() { return preferences.getString("sessionId", ""); }
    public void setSessionId(String value) { put("sessionId", value); }

    public String getDevicePassword() { return preferences.getString("devicePassword", ""); }
    public void setDevicePassword(String value) { put("devicePassword", value); }

    public String getFingerPrint() { return preferences.getString("fingerPrint", "N"); }

    public String getCheckStatus() { return preferences.getString("checkStatus", "N"); }
    public void setCheckStatus(String value) { put("checkStatus", value); }

    private void put(String key, String value) {
        // apply writes to disk in the background, but the new value is visible in memory at once,
        // so a get right after a set sees it.
        preferences.edit().putString(key, value).apply();
    }
}
