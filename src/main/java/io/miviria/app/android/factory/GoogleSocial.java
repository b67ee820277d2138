/*
 * Starts Google sign-in as an activity for a result. When the hosting activity forwards that
 * result to afterLogin, the signed-in e-mail goes to SocialFactory.logIn.
 */
package io.miviria.app.android.factory;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import io.miviria.app.android.enums.SocialType;

public class GoogleSocial implements Social {

    /**
     * LoginActivity routes this request code's result to afterLogin.
     */
    private static final int RC_SIGN_IN_GOOGLE = 1002;

    private final Activity activity;

    GoogleSocial(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void login() {
        // Started for a result so the request code comes back to the activity's onActivityResult,
        // which hands the data to afterLogin.
        activity.startActivityForResult(GoogleSignIn.getSignInIntent(activity), RC_SIGN_IN_GOOGLE);
    }

    @Override
    public void logout() {
        GoogleSignIn.signOut(activity);
    }

    @Override
    public void afterLogin(Intent data) {
        SocialFactory.logIn(activity, SocialType.GOOGLE, GoogleSignIn.getSignedInEmail(data));
    }
}
