package io.miviria.app.android.view.contract;

public interface TradeContract {

    interface View {
        /**
         * Gives the app's TmsService this tab's handler for live quotes.
         */
        void setHandler();
    }
}
