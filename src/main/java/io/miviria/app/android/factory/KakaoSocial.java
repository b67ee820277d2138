/*
 * Opens the current Kakao session for sign-in. A callback added at construction hands the
 * session's e-mail to SocialFactory.logIn.
 */
package io.miviria.app.android.factory;

import android.app.Activity;
import android.content.Intent;

import com.kakao.auth.Session;

import io.miviria.app.android.enums.SocialType;

public class KakaoSocial implements Social {

    private final Activity activity;

    KakaoSocial(Activity activity) {
        this.activity = activity;
        // The session reports its outcome through this callback rather than through
        // onActivityResult.
        Session.getCurrentSession().addCallback(this::afterLogin);
    }

    @Override
    public void login() {
        Session.getCurrentSession().open(activity);
    }

    @Override
    public void logout() {
        Session.getCurrentSession().close();
    }

    @Override
    public void afterLogin(Intent data) {
        // A null intent counts as a failed sign-in: logIn receives null and shows the failure
        // toast.
        SocialFactory.logIn(activity, SocialType.KAKAO, data == null ? null : data.getStringExtra(Session.EXTRA_EMAIL));
    }
}
