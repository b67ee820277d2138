package io.miviria.app.android.view.fragment;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.MarketItem;

/**
 * Buy tab: the bid side of the live quote.
 */
public class TradeBuyFragment extends TradeQuoteFragment {

    public TradeBuyFragment() {
        super(R.string.bid);
    }

    @Override
    protected double price(MarketItem item) {
        return item.getBidPrice();
    }
}
