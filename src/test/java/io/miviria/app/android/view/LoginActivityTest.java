/*
 * Exercises LoginActivity and the register and find pages it opens, against the stub server. It
 * covers e-mail login with its refusals, Google, Naver and Kakao sign-in, and sign-up with its
 * refusals. Social sign-in is answered through activity results, or through a static field on
 * OAuthLoginButton that its button reads. setUp resets the server and sets the device spec before
 * the login screen opens. After each test, the main looper is idled so that leftover posted work
 * runs.
 */
package io.miviria.app.android.view;

import static io.miviria.app.android.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import io.miviria.app.android.*;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.SharedPreferenceService;
import io.miviria.app.android.view.domain.Device;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * This account is not on the server until signUp registers it.
     */
    private static final String NEW = "new@miviria.example";
    private static final String PW = "Newpass1!";

    private GlobalApplication app;
    private LoginActivity login;

    @Before
    public void setUp() {
        server();
        app = GlobalApplication.getInstance();
        app.setDeviceSpec(new Device(app));
        login = open(LoginActivity.class, null);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private void toast(int message) {
        assertEquals(login.getString(message), ShadowToast.getTextOfLatestToast());
    }

    private static void waitToast(String message) {
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void logIn(String id, String pw) {
        login.loginIdEdTxt.setText(id);
        login.passwordEdtxt.setText(pw);
        // No idle follows the tap, so callers can check the progress dialog while the request is
        // still in flight.
        login.findViewById(R.id.login_login_btn).performClick();
    }

    private void assertLoggedIn(LoginActivity screen) {
        waitUntil(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A successful login also leaves the application with a TMS service.
        assertNotNull(app.getTmsService());
    }

    @Test
    public void emailLogIn() {
        logIn(EMAIL, PASSWORD);
        // The dialog is already showing right after the tap, before the server has answered.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertLoggedIn(login);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        SharedPreferenceService prefs = SharedPreferenceService.getInstance(app);
        // Both saved preferences are checked with a single concatenated assert.
        assertEquals(EMAIL + app.getSessionId(), prefs.getUserId() + prefs.getSessionId());
    }

    @Test
    public void emailLogInRefusals() {
        logIn(EMAIL, "Wrong123!");
        // The server's refusal arrives asynchronously, so the test waits for the toast text.
        waitToast("The e-mail or password is wrong.");
        logIn(EMAIL, "");
        // An empty password is refused on the device, and both fields are cleared.
        toast(R.string.alert_id_pw_check);
        assertEquals("", login.loginIdEdTxt.getText().toString() + login.passwordEdtxt.getText());
        idle();
        // Once the application holds a user id, logging in with a different e-mail is refused with
        // the duplicate-id toast.
        app.setUserId(EMAIL);
        logIn("other@miviria.example", PASSWORD);
        toast(R.string.alert_no_duplicate_id);
    }

    /** Google's result passes Kakao's session, which takes only its own request's. */
    @Test
    public void socialSignIns() {
        click(login.findViewById(R.id.login_google_btn));
        // 1002 is the request code for Google's sign-in screen.
        assertEquals(1002, shadowOf(login).peekNextStartedActivityForResult().requestCode);
        // A result carrying the e-mail extra completes the login.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("email", EMAIL));
        assertLoggedIn(login);

        // The button reads this static e-mail when tapped; it is cleared right after the tap so
        // that later screens do not sign in with it.
        OAuthLoginButton.signedInEmail = EMAIL;
        LoginActivity naver = open(LoginActivity.class, null);
        click(naver.findViewById(R.id.login_naver_fake_btn));
        OAuthLoginButton.signedInEmail = null;
        assertLoggedIn(naver);

        LoginActivity kakao = open(LoginActivity.class, null);
        // A result without an e-mail gives the failure toast; the second answer, which carries the
        // e-mail, logs in.
        kakaoPage(kakao, new Intent());
        toast(R.string.login_sns_fail);
        kakaoPage(kakao, new Intent().putExtra("email", EMAIL));
        assertLoggedIn(kakao);
    }

    /** Taps the Kakao button and answers the sign-in page it opened with the given result. */
    private void kakaoPage(LoginActivity screen, Intent result) {
        click(screen.findViewById(R.id.login_kakao_btn));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void findPages() {
        String[][] cases = {{"Find e-mail", "findEmail"}, {"Find password", "findPw1"}};
        for (String[] c : cases) {
            // Identity with cases[0] picks the e-mail link for the first case and the password
            // link for the second.
            click(login.findViewById(c == cases[0] ? R.id.login_find_email_txt : R.id.login_find_pw_txt));
            FindPwIdActivity find = open(FindPwIdActivity.class, shadowOf(login).getNextStartedActivity());
            assertEquals(c[0], find.titleTxt.getText().toString());
            // The page URL is the mobile web base followed by the path from the case.
            assertEquals("https://www.exchange-host.example/mobile/" + c[1], shadowOf(find.webView).getLastLoadedUrl());
            // The home menu item closes the find page.
            shadowOf(find).clickMenuItem(android.R.id.home);
            assertTrue(find.isFinishing());
        }
    }

    private RegisterActivity register(String id, String pw, String rePw, boolean tick) {
        click(login.findViewById(R.id.login_register_txt));
        RegisterActivity form = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        form.userIdEdTxt.requestFocus();
        form.userIdEdTxt.setText(id);
        form.userNickEdTxt.setText("newbie");
        form.userNickEdTxt.requestFocus();
        form.userPwEdTxt.setText(pw);
        form.userRePwEdTxt.setText(rePw);
        form.userMobileEdTxt.setText("010-2222-3333");
        if (tick) {
            // Both agreement boxes are ticked; with tick false they stay unticked, so the form is
            // refused.
            click(form.termsCheckBox);
            click(form.myInfoCheckBox);
        }
        click(form.findViewById(R.id.register_join_btn));
        return form;
    }

    @Test
    public void signUp() {
        // register returns the form, which finishes once the server accepts the account.
        waitUntil(register(NEW, PW, PW, true)::isFinishing);
        toast(R.string.register_done);
        // The new account logs in directly through the repository.
        assertTrue(DataRepository.getInstance().login(NEW, PW, "", app.getDeviceSpec()).blockingFirst().isOk());
    }

    @Test
    public void signUpRefusals() {
        RegisterActivity taken = register(EMAIL, PW, PW, true);
        waitToast("This e-mail is already registered.");
        // Besides the toast, the form's duplicate label shows the server's message.
        waitUntil(() -> "This e-mail is already registered.".equals(taken.duplicateTxt.getText().toString()));
        // "password1" is refused by the password rule, while "Newpass1!" passes it.
        register(NEW, "password1", "password1", true);
        toast(R.string.register_pw_rule);
        register(NEW, PW, "Newpass2!", true);
        toast(R.string.register_re_pw_mismatch);
        register(NEW, PW, PW, false);
        toast(R.string.register_agree_all);
    }
}
