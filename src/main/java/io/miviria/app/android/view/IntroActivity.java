/*
 * Splash screen that records the device spec, listens for fingerprint hardware state, and one
 * second later copies the saved login data into the GlobalApplication singleton before choosing
 * the next screen. The fingerprint callbacks set sensorCheck and registerCheck, and the delayed
 * routing reads both flags once. Routing goes to the login screen, to auto-login, or to the
 * password screen, depending on the stored check status and credentials. The delayed work is
 * posted on a Handler owned by the activity and removed in onDestroy.
 */
package io.miviria.app.android.view;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.IPService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.LoginService;
import io.miviria.app.android.service.SharedPreferenceService;
import io.miviria.app.android.view.domain.Device;

public class IntroActivity extends AppCompatActivity implements FingerPrintAuthCallback {

    /**
     * Delay in milliseconds before the stored data is read and the next screen is chosen.
     */
    private static final int SPLASH_TERM = 1000;

    private FingerPrintAuthHelper mFingerPrintAuthHelper;
    /**
     * onNoFingerPrintRegistered and onBelowMarshmallow set this flag, and the delayed routing
     * reads it together with sensorCheck.
     */
    private boolean registerCheck;
    /**
     * onNoFingerPrintHardwareFound and onBelowMarshmallow set this flag.
     */
    private boolean sensorCheck;
    private GlobalApplication app;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // The helper is created only above API 19, and onResume and onPause repeat the same check
        // so they never use it while it is null.
        if (Build.VERSION.SDK_INT > 19) {
            mFingerPrintAuthHelper = FingerPrintAuthHelper.getHelper(this, this);
        }

        app = GlobalApplication.getInstance();

        Device mDevice = new Device(this);

        // The spec must be stored before startIntro, because the delayed routing reads it back
        // through getDeviceSpec.
        app.setDeviceSpec(mDevice);

        // 인트로 화면 실행 및 화면 분기 처리
        startIntro();

    }

    private void startIntro() {
        // postDelayed runs the lambda on the main looper, so startActivity is called directly.
        handler.postDelayed(() -> {
            // SharedPreference date communication
            SharedPreferenceService out = SharedPreferenceService.getInstance(this);
            String id = out.getUserId();
            String pw = out.getUserPassword();
            String uid = out.getUid();
            String secret = out.getSessionId();
            Device deviceSpec = app.getDeviceSpec();
            String ip = IPService.getIPAddress(true);
            LoginService loginService = LoginService.getInstance(this, DataRepository.getInstance());
            String password = out.getDevicePassword();
            // Any stored value other than exactly "N" counts as fingerprint enabled.
            boolean fingerPrint = !out.getFingerPrint().equals("N");
            app.setAppPassword(password);
            app.setHasFingerPrint(fingerPrint);
            app.setUid(uid);
            app.setSessionId(secret);
            app.setUserId(id);
            app.setUserPw(pw);
            String isChecked = out.getCheckStatus();
            // If neither flag was set before the delay ended, the sensor and a registered finger
            // are both recorded as present; the callbacks already record the cases where they are
            // missing.
            if (!registerCheck && !sensorCheck) {
                app.setHasFingerSensor(true);
                app.setHasRegisterFinger(true);
            }

            LogService.d("fingerPrint : " + fingerPrint + "  isChecked : " + isChecked
                    + "  uid : " + uid + " userId : " + id);
            // An unchecked status with an empty uid or session id goes to login. An unchecked
            // status with a non-empty uid and id starts auto-login. "Y" with fewer than two
            // running activities goes to PasswordActivity. Any other combination, such as "Y" with
            // two running activities, starts nothing and leaves this screen open.
            if (isChecked.equals("N") && (uid.equals("") || secret.equals(""))) {
                app.setChecked(false);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (isChecked.equals("N") && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(id)) {
                // This branch neither starts an activity nor calls finish itself.
                loginService.autologin(id, deviceSpec, ip);
            } else if (isChecked.equals("Y") && app.getRunActivities() < 2) {
                app.setChecked(true);
                startActivity(new Intent(this, PasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        }, SPLASH_TERM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT > 19) {
            // Listening runs only while the activity is in the foreground, and onPause stops it.
            mFingerPrintAuthHelper.startAuth();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT > 19) {
            mFingerPrintAuthHelper.stopAuth();
        }
    }

    /**
     * Leaving the splash before SPLASH_TERM drops the pending start of the next screen.
     */
    @Override
    protected void onDestroy() {
        // A null token matches every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onNoFingerPrintHardwareFound() {
        // The flag below stops the delayed routing from overwriting these false values with true.
        GlobalApplication.getInstance().setHasFingerSensor(false);
        GlobalApplication.getInstance().setHasRegisterFinger(false);
        LogService.d("센서 유무 :: " + false);
        sensorCheck = true;
    }

    @Override
    public void onNoFingerPrintRegistered() {
        GlobalApplication.getInstance().setHasFingerSensor(true);
        // A sensor exists but has no finger registered, so only the registration value is false.
        GlobalApplication.getInstance().setHasRegisterFinger(false);
        LogService.d("손가락 등록여부 : " + false);
        registerCheck = true;
    }

    @Override
    public void onBelowMarshmallow() {
        Toast.makeText(this, "your device doesn't supprot fingerprint authentication", Toast.LENGTH_SHORT).show();
        app.setHasFingerSensor(false);
        // Both flags are set so the routing skips marking the sensor present, while the
        // registered-finger value is left as it was.
        registerCheck = true;
        sensorCheck = true;
    }

    /**
     * Results of fingerprint authentication are ignored on this screen.
     */
    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {

    }

    @Override
    public void onAuthFailed(int errorCode, String errorMessage) {

    }
}
