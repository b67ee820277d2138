package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Kakao login SDK's session (a sign-in service, not served here). open() asks
 * for Kakao's sign-in page for a result; handleActivityResult takes only that request's result
 * and hands it to the callback the app added. Nothing here answers the request, so an account
 * comes back only from whoever plays the page (a test).
 */
public class Session {

    public interface Callback {
        void onOpened(Intent data);
    }

    public static final String EXTRA_EMAIL = "email";

    private static final int REQUEST_CODE = 0x4b4f;
    private static final Session CURRENT = new Session();

    private Callback callback;

    public static Session getCurrentSession() {
        return CURRENT;
    }

    public void addCallback(Callback callback) {
        this.callback = callback;
    }

    public void open(Activity activity) {
        activity.startActivityForResult(new Intent("com.kakao.auth.LOGIN"), REQUEST_CODE);
    }

    public void close() {
        callback = null;
    }

    /** True when the result belongs to the session's own sign-in request. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && callback != null) {
            callback.onOpened(data);
        }
        return true;
    }
}
