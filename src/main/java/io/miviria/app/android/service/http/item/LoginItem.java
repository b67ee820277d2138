/*
 * Pairs a user id with a session id; read-only, no logic.
 */
package io.miviria.app.android.service.http.item;

public class LoginItem {
    private String uid;
    private String sessionId;

    public String getUid() { return uid; }
    public String getSessionId() { return sessionId; }
}
