package io.miviria.app.android.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.TmsService;
import io.miviria.app.android.service.http.item.MarketItem;
import io.miviria.app.android.view.contract.TradeContract;

/**
 * A trade tab showing one live quote line for the symbol: its side of the book and the last price,
 * as TmsService delivers them.
 */
public abstract class TradeQuoteFragment extends Fragment implements TradeContract.View {

    private final int label;
    private TextView quoteTxt;
    private TmsService tmsService;

    protected TradeQuoteFragment(int label) {
        this.label = label;
    }

    /** The price of this tab's side of the book. */
    protected abstract double price(MarketItem item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quoteTxt = (TextView) inflater.inflate(R.layout.fragment_trade_quote, container, false);
        return quoteTxt;
    }

    @Override
    public void setHandler() {
        tmsService = GlobalApplication.getInstance().getTmsService();
        tmsService.setHandler(new Handler(Looper.getMainLooper(), msg -> {
            MarketItem item = (MarketItem) msg.obj;
            quoteTxt.setText(getString(R.string.trade_quote, item.getSymbol(), getString(label),
                    ConverterService.addKrw(String.valueOf(price(item))),
                    ConverterService.addKrw(String.valueOf(item.getLastPrice()))));
            return true;
        }));
    }

    /** Leaving the trade screen stops the quotes. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tmsService != null) {
            tmsService.setHandler(null);
        }
    }
}
