/*
 * Callbacks of a pending-trades view: a toast, and a flag for the empty-list text.
 */
package io.miviria.app.android.view.contract;

public interface TradePendingContract {

    interface View {
        void showToast(String content);

        void setNoListTxt(boolean isNull);
    }
}
