/*
 * Sign-in providers; SocialFactory sends a constant's name as the log-in type.
 */
package io.miviria.app.android.enums;

public enum SocialType {
    GOOGLE, KAKAO, NAVER
}
