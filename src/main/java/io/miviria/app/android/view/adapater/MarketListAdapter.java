package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.http.item.MarketItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Market rows: coin, volume, last price and change against yesterday. A row carries its item as
 * tag for the click listener.
 */
public class MarketListAdapter extends BaseListAdapter<MarketItem> {

    public MarketListAdapter(Context context, ArrayList<MarketItem> items) {
        super(context, items, R.layout.item_list_row);
    }

    @Override
    protected void bind(View row, MarketItem item, int position) {
        setRow(row, ConverterService.textChangeToCoinText(item.getSymbol(), item.getName()),
                context.getString(R.string.main_sort_vol) + " " + new DecimalFormat("#,##0.####").format(item.getVolume()),
                ConverterService.addKrw(String.valueOf(item.getLastPrice())) + "\n"
                        + ConverterService.addPercent(String.valueOf(item.getChangeRate())));
    }
}
