/*
 * Checks where the splash screen sends the user, based on the saved session and lock status. With
 * nothing saved it goes to Login. A valid session goes to Main, a refused session goes to Login,
 * and lock "Y" goes to the PIN screen. The fingerprint flags are also recorded on the application.
 * startWith writes the preferences, runs the splash and returns the class that was opened.
 */
package io.miviria.app.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.service.SharedPreferenceService;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void firstStartGoesToLogin() {
        TestSupport.server();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Without detected fingerprint hardware, the sensor flag stays false.
        assertFalse(GlobalApplication.getInstance().isHasFingerSensor());
    }

    @Test
    public void savedSessionAutoLogsIn() {
        GlobalApplication app = TestSupport.loggedIn();
        // The uid and session come from a real login on the server, so the splash's session check
        // accepts them.
        assertEquals(MainActivity.class.getName(), startWith(app.getUid(), app.getSessionId(), "N"));
    }

    @Test
    public void refusedSessionGoesToLogin() {
        TestSupport.server();
        // The server does not recognise this session, so the splash falls back to Login.
        assertEquals(LoginActivity.class.getName(), startWith("u-x", "bogus", "N"));
    }

    @Test
    public void lockOnGoesToPasswordAndFingerWithoutEnrolmentIsRecorded() {
        GlobalApplication app = GlobalApplication.getInstance();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
        assertEquals(PasswordActivity.class.getName(), startWith("", "", "Y"));
        assertTrue(app.isHasFingerSensor());
        assertFalse(app.isHasRegisterFinger());
    }

    /** Saves a session and lock state, runs the splash and returns the screen it opened. */
    private static String startWith(String uid, String sessionId, String lock) {
        SharedPreferenceService out = SharedPreferenceService.getInstance(GlobalApplication.getInstance());
        out.setUserId(TestSupport.EMAIL);
        out.setUid(uid);
        out.setSessionId(sessionId);
        out.setCheckStatus(lock);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The one-second advance passes the splash delay. waitUntil then covers the session check,
        // whose answer arrives later on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> shadowOf(intro).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike the peek used while waiting.
        return shadowOf(intro).getNextStartedActivity().getComponent().getClassName();
    }
}
