/*
 * Builds the Social for a provider, and gives all providers one shared end point, logIn, which
 * turns a returned e-mail into a server log-in through LoginService.
 */
package io.miviria.app.android.factory;

import android.app.Activity;
import android.widget.Toast;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.enums.SocialType;
import io.miviria.app.android.service.IPService;
import io.miviria.app.android.service.LoginService;
import io.miviria.app.android.view.contract.LoginContract;

public class SocialFactory {

    /**
     * Any type other than GOOGLE or KAKAO, which is NAVER, gets a NaverSocial; a null type throws
     * in the switch.
     */
    public Social createSocial(SocialType type, Activity activity) {
        switch (type) {
            case GOOGLE:
                return new GoogleSocial(activity);
            case KAKAO:
                return new KakaoSocial(activity);
            default:
                return new NaverSocial(activity);
        }
    }

    /**
     * Logs in the e-mail a provider returned through LoginService; no e-mail means the sign-in
     * failed.
     */
    static void logIn(Activity activity, SocialType type, String email) {
        if (email == null || email.isEmpty()) {
            Toast.makeText(activity, R.string.login_sns_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        // A fresh LoginService is made each time. Attaching the activity as its view makes a
        // refusal appear as a toast on this screen instead of opening LoginActivity.
        LoginService loginService = LoginService.getInstance(activity, DataRepository.getInstance());
        if (activity instanceof LoginContract.View) {
            loginService.attachView((LoginContract.View) activity);
        }
        // The IP is the device's first non-loopback IPv4 address, or an empty string when it has
        // none.
        loginService.snsLogin(email, type.name(), GlobalApplication.getInstance().getDeviceSpec(), IPService.getIPAddress(true));
    }
}
