package com.nhn.android.naverlogin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the Naver login SDK's button (a sign-in service, not served here). A click reports
 * the signed-in account's e-mail to the handler, or null when none is. No Naver account can sign
 * in here: signedInEmail stays null unless a test sets it.
 */
public class OAuthLoginButton extends Button {

    public interface OAuthLoginHandler {
        void run(String email);
    }

    public static final String EXTRA_EMAIL = "email";

    public static String signedInEmail;

    private OAuthLoginHandler handler;

    public OAuthLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (handler != null) {
                handler.run(signedInEmail);
            }
        });
    }

    public void setOAuthLoginHandler(OAuthLoginHandler handler) {
        this.handler = handler;
    }
}
