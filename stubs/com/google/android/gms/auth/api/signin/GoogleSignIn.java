package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google sign-in (a sign-in service, not rebuilt here). The sign-in intent asks for
 * Google's account picker; its result carries the chosen account's e-mail. Nothing here answers
 * that intent, so an account comes back only from whoever plays the picker (a test).
 */
public class GoogleSignIn {

    public static final String EXTRA_EMAIL = "email";

    public static Intent getSignInIntent(Context context) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("package", context.getPackageName());
    }

    /** The e-mail of the account in a sign-in result; null when none was chosen. */
    public static String getSignedInEmail(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_EMAIL);
    }

    /** No account stays signed in on this stand-in, so there is nothing to sign out of. */
    public static void signOut(Context context) {
    }
}
