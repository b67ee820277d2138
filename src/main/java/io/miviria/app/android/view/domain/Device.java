/*
 * Reads the device's model, OS release, this app's version name and its Android ID once, in the
 * constructor, into final fields. The getters return those values unchanged, and nothing is read
 * again later.
 */
package io.miviria.app.android.view.domain;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

/**
 * The device spec sent with every log-in.
 */
public class Device {

    private final String model;
    private final String osVersion;
    private final String appVersion;
    private final String androidId;

    public Device(Context context) {
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        String version = "";
        try {
            // The app's own package is looked up with no flags, which is enough to get
            // versionName.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the version is kept as an empty string and the
            // constructor still completes.
            version = "";
        }
        appVersion = version;
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getModel() { return model; }
    public String getOsVersion() { return osVersion; }
    public String getAppVersion() { return appVersion; }
    public String getAndroidId() { return androidId; }
}
