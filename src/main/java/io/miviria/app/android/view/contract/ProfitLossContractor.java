/*
 * Callbacks of a profit/loss view; ProfitLossPresenter uses them for messages, the period's
 * totals, the profit highlight and each picked calendar date.
 */
package io.miviria.app.android.view.contract;

public interface ProfitLossContractor {

    interface View {
        void showToast(String message);

        void changeView(int index);

        void changeHighLight(double value);

        void changeValue(String totalBidPrice, String totalAskPrice, String tradePl, String tradeRate);

        void setCalendarDate(String type, String date);
    }
}
