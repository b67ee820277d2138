/*
 * Drives the app-lock and settings screens against the stub server. Every test begins with
 * TestSupport.server or loggedIn, which reset the server's state. The lock is stored as "Y" or "N"
 * in SharedPreferenceService. AppSecurityActivity writes it, SettingsActivity shows it as ON or
 * OFF, and IntroActivity reads it at the next start to decide whether the PIN screen opens. The
 * version tests compare the store version, which the server's state supplies, with the installed
 * versionName, and check that leaving mid-check dismisses the searching dialog.
 */
package io.miviria.app.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.service.SharedPreferenceService;

@RunWith(RobolectricTestRunner.class)
public class AppLockSettingsTest {

    @Test
    public void passwordScreenChecksThePin() {
        // loggedIn resets the server, and the PIN the screen checks against is set on the
        // application.
        TestSupport.loggedIn().setAppPassword("1234");
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        // Three attempts give two toasts: "" and "9999" are both refused, the latest toast comes
        // from "9999", and the correct "1234" adds none.
        for (String pin : new String[]{"", "9999", "1234"}) {
            type(screen, R.id.password_pin_edit, pin);
            click(screen, R.id.password_confirm_btn);
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Wrong PIN.", ShadowToast.getTextOfLatestToast());
        // The main looper is run until the screen finishes, after which the started Main screen is
        // checked.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lockTurnedOnFromSettingsRoutesTheNextStartThenOff() {
        TestSupport.server();
        SharedPreferenceService saved = SharedPreferenceService.getInstance(GlobalApplication.getInstance());
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The lock starts OFF, shown in blue.
        assertLock(settings.get(), "OFF", R.color.tradeFragmentBlue);
        click(settings.get(), R.id.setting_app_security_layout);
        Intent next = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(AppSecurityActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<AppSecurityActivity> security = Robolectric.buildActivity(AppSecurityActivity.class, next).setup();
        type(security.get(), R.id.app_security_pin_edit, "1234");
        // The re-entered PIN does not match, so the status stays "N"; the same screen is then
        // retried with a matching re-entry.
        type(security.get(), R.id.app_security_re_pin_edit, "1243");
        click(security.get(), R.id.app_security_btn);
        assertEquals("N", saved.getCheckStatus());
        type(security.get(), R.id.app_security_re_pin_edit, "1234");
        click(security.get(), R.id.app_security_btn);
        assertTrue(security.get().isFinishing());
        assertEquals("Y", saved.getCheckStatus());
        // The stop and start let the settings screen show the lock state that was just saved.
        settings.pause().stop().start();
        assertLock(settings.get(), "ON", R.color.tradeFragmentRed);

        // Both screens are destroyed so that only the splash runs next.
        security.destroy();
        settings.pause().stop().destroy();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Advancing one second lets the splash's delay pass, so it routes to the PIN screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PasswordActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // With the lock on, a tap on the button alone, with no PIN typed, turns it off.
        AppSecurityActivity off = Robolectric.buildActivity(AppSecurityActivity.class).setup().get();
        click(off, R.id.app_security_btn);
        assertTrue(off.isFinishing() && !GlobalApplication.getInstance().isChecked());
        assertEquals("N", saved.getCheckStatus());
    }

    @Test
    public void newerStoreVersionShowsTheUpdateLink() {
        // 1.10.0 against an installed 1.9.0 must count as newer, so the versions are compared part
        // by part; as plain strings, "1.10.0" would sort before "1.9.0".
        TestSupport.server().state().addProperty("storeVersion", "1.10.0");
        GlobalApplication app = GlobalApplication.getInstance();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9.0";
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The current-version text is filled once the version check has answered.
        TestSupport.waitUntil(() -> settings.currentVersionTxt.length() > 0);
        assertEquals(View.VISIBLE, settings.updateTxt.getVisibility());
        assertEquals("1.9.0", settings.currentVersionTxt.getText().toString());
        assertEquals("1.10.0", settings.latestVersionTxt.getText().toString());
        click(settings, R.id.setting_update_txt);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the miviria.store property and the app's package id.
        assertEquals(System.getProperty("miviria.store") + "/store/apps/details?id=io.miviria.app.android", store.getDataString());
    }

    @Test
    public void sameStoreVersionHidesTheUpdateLink() {
        // The store reports 1.0.0 and the installed versionName is left as it is, so the test
        // expects no update link.
        TestSupport.server().state().addProperty("storeVersion", "1.0.0");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.waitUntil(() -> settings.currentVersionTxt.length() > 0);
        assertEquals(View.GONE, settings.updateTxt.getVisibility());
    }

    @Test
    public void leavingDuringTheVersionCheckClosesItsDialog() throws IOException {
        TestSupport.server();
        String store = System.getProperty("miviria.store");
        // The socket is bound but never answered, so the version request stays pending and its
        // dialog stays open while the screen is torn down.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("miviria.store", "http://127.0.0.1:" + silent.getLocalPort());
            ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
            Dialog searching = ShadowDialog.getLatestDialog();
            settings.pause().stop().destroy();
            assertFalse(searching.isShowing());
        } finally {
            // Restores the store address for later tests in the same JVM.
            System.setProperty("miviria.store", store);
        }
    }

    private static void assertLock(SettingsActivity settings, String text, int color) {
        assertEquals(text, settings.onOffTxt.getText().toString());
        // The expected color resource is resolved to an int before it is compared with the text
        // color.
        assertEquals(settings.getColor(color), settings.onOffTxt.getCurrentTextColor());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
