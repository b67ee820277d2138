package com.kakao.usermgmt;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.kakao.auth.Session;

/**
 * Stand-in for the Kakao login SDK's login button (a sign-in service, not served here). A tap
 * opens the current session for the button's activity.
 */
public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> Session.getCurrentSession().open((Activity) getContext()));
    }
}
