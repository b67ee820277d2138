/*
 * Callbacks of a log-in view: a toast, and opening and closing a progress indicator.
 */
package io.miviria.app.android.view.contract;

public interface LoginContract {

    interface View {
        void showToast(String message);

        void Progress();

        void ProgressClose();
    }
}
