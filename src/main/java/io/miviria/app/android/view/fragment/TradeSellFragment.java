package io.miviria.app.android.view.fragment;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.MarketItem;

/**
 * Sell tab: the ask side of the live quote.
 */
public class TradeSellFragment extends TradeQuoteFragment {

    public TradeSellFragment() {
        super(R.string.ask);
    }

    @Override
    protected double price(MarketItem item) {
        return item.getAskPrice();
    }
}
