/*
 * Sign-in runs by clicking the provider's button from code: login() first installs a handler and
 * then clicks. The handler wraps the returned e-mail in an Intent so it takes the same afterLogin
 * path as the other providers.
 */
package io.miviria.app.android.factory;

import android.app.Activity;
import android.content.Intent;

import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import io.miviria.app.android.R;
import io.miviria.app.android.enums.SocialType;

/**
 * Signs in through the hidden OAuthLoginButton of the log-in screen.
 */
public class NaverSocial implements Social {

    private final Activity activity;

    NaverSocial(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void login() {
        // The current activity's layout must contain login_naver_btn; otherwise findViewById
        // returns null and the next line throws.
        OAuthLoginButton button = activity.findViewById(R.id.login_naver_btn);
        button.setOAuthLoginHandler(email -> afterLogin(new Intent().putExtra(OAuthLoginButton.EXTRA_EMAIL, email)));
        button.performClick();
    }

    @Override
    public void logout() {
    }

    @Override
    public void afterLogin(Intent data) {
        SocialFactory.logIn(activity, SocialType.NAVER, data.getStringExtra(OAuthLoginButton.EXTRA_EMAIL));
    }
}
