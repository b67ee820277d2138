/*
 * There is one process-wide instance, assigned in onCreate and read through getInstance, so
 * getInstance returns null until onCreate has run. The user, session and TmsService fields are
 * plain in-memory values that LoginService fills after a successful log-in, and nothing here saves
 * them, so they are empty again when the process restarts. onCreate also installs the global
 * RxJava error handler, so it must run before any stream can fail.
 */
package io.miviria.app.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.TmsService;
import io.miviria.app.android.view.ErrorPopupActivity;
import io.miviria.app.android.view.domain.Device;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Holds the signed-in user's state for every screen and counts the live activities.
 */
public class GlobalApplication extends Application {

    /**
     * Static so code without a Context can reach the application object; assigned once in
     * onCreate.
     */
    private static GlobalApplication instance;

    /**
     * uid and sessionId are the pair the server returns at log-in; most DataRepository calls send
     * them back with each request.
     */
    private String uid;
    private String sessionId;
    private String userId;
    /**
     * Held as entered at log-in; LoginService.autologin reads it again so the same value is saved
     * after the session is renewed.
     */
    private String userPw;
    private String symbol;
    private String symbolName;
    private String appPassword;
    private boolean checked;
    private boolean hasFingerPrint;
    private boolean hasFingerSensor;
    private boolean hasRegisterFinger;
    private Device deviceSpec;
    private TmsService tmsService;
    /**
     * Activities created and not yet destroyed. Only the lifecycle callbacks below change it, and
     * they run on the main thread, so no locking is used; zero means no screen is alive.
     */
    private int runActivities;

    public static GlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the callbacks and handler registered below, and every activity, can already
        // call getInstance.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Counting on create and destroy rather than start and stop means a screen in the
            // background still counts as running.
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { runActivities++; }
            @Override public void onActivityDestroyed(Activity activity) { runActivities--; }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        });
        // A server call that no subscriber handles an error for ends on the error screen; any other
        // error RxJava reports (e.g. one after its screen closed) is only logged.
        RxJavaPlugins.setErrorHandler(error -> {
            if (error instanceof OnErrorNotImplementedException) {
                // FLAG_ACTIVITY_NEW_TASK is required because the Application is not an Activity
                // context, and startActivity from it would otherwise throw.
                startActivity(new Intent(this, ErrorPopupActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                // A null message is logged as the text null, since LogService.e passes it through
                // String.valueOf.
                LogService.e(error.getMessage());
            }
        });
    }

    /**
     * Ends the app by finishing every activity of the task below and including the given one.
     */
    public void finishApp(Activity activity) {
        activity.finishAffinity();
    }

    public int getRunActivities() { return runActivities; }

    public TmsService getTmsService() { return tmsService; }
    public void setTmsService(TmsService tmsService) { this.tmsService = tmsService; }

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }

    // Not getUserId: ContextWrapper already has a getUserId() that returns an int.
    public String getUserId_2() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public String getUserPw() { return userPw; }
    public void setUserPw(String userPw) { this.userPw = userPw; }

    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }

    public String getSymbolName() { return symbolName; }
    public void setSymbolName(String symbolName) { this.symbolName = symbolName; }

    public String getAppPassword() { return appPassword; }
    public void setAppPassword(String appPassword) { this.appPassword = appPassword; }

    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

    public boolean isHasFingerPrint() { return hasFingerPrint; }
    public void setHasFingerPrint(boolean hasFingerPrint) { this.hasFingerPrint = hasFingerPrint; }

    public boolean isHasFingerSensor() { return hasFingerSensor; }
    public void setHasFingerSensor(boolean hasFingerSensor) { this.hasFingerSensor = hasFingerSensor; }

    public boolean isHasRegisterFinger() { return hasRegisterFinger; }
    public void setHasRegisterFinger(boolean hasRegisterFinger) { this.hasRegisterFinger = hasRegisterFinger; }

    public Device getDeviceSpec() { return deviceSpec; }
    public void setDeviceSpec(Device deviceSpec) { this.deviceSpec = deviceSpec; }
}
