package io.miviria.app.android.view;

/**
 *
 * 더미 코드
 */

public class DummyCode {

}
