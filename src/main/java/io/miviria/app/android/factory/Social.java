package io.miviria.app.android.factory;

import android.content.Intent;

/**
 * One sign-in provider: login() starts its sign-in, afterLogin(data) logs the returned account in.
 */
public interface Social {
    void login();

    void logout();

    void afterLogin(Intent data);
}
