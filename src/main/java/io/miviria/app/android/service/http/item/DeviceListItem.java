/*
 * Holds one login-device record as plain strings from a server response; every field is exposed
 * only through a getter, with no setters or other logic.
 */
package io.miviria.app.android.service.http.item;

/**
 * A device the user logged in from.
 */
public class DeviceListItem {
    private String model;
    private String osVersion;
    private String appVersion;
    private String ip;
    private String date;

    public String getModel() { return model; }
    public String getOsVersion() { return osVersion; }
    public String getAppVersion() { return appVersion; }
    public String getIp() { return ip; }
    public String getDate() { return date; }
}
