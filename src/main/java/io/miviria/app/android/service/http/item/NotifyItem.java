/*
 * Holds one notification's date and message text as plain strings.
 */
package io.miviria.app.android.service.http.item;

public class NotifyItem {
    private String date;
    private String message;

    public String getDate() { return date; }
    public String getMessage() { return message; }
}
