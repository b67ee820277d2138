/*
 * Binds one profit-and-loss row per coin: the bid and ask amounts as detail, the profit and rate
 * as value, and the value text coloured by the sign of the profit.
 */
package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.http.item.ProfitLossListItem;

import java.util.ArrayList;

/**
 * One coin's bought and sold amounts and its profit, coloured up, flat or down by the profit's sign.
 */
public class ProfitLossAdapter extends BaseListAdapter<ProfitLossListItem> {

    public ProfitLossAdapter(ArrayList<ProfitLossListItem> items, Context context) {
        super(context, items, R.layout.item_list_row);
    }

    @Override
    protected void bind(View row, ProfitLossListItem item, int position) {
        // The profit text must parse as a number. For example, "-1200" picks the down colour and
        // "0" picks the no-profit colour.
        double pl = Double.parseDouble(item.getTradePl());
        int color = pl > 0 ? R.color.profit_loss_up_profit_color
                : pl < 0 ? R.color.profit_loss_down_profit_color : R.color.profit_loss_no_profit_color;
        setRow(row, ConverterService.textChangeToCoinText(item.getSymbol(), item.getName()),
                ConverterService.addKrw(item.getBidPrice()) + " / " + ConverterService.addKrw(item.getAskPrice()),
                ConverterService.addKrw(item.getTradePl()) + "\n" + ConverterService.addPercent(item.getTradeRate()));
        ((TextView) row.findViewById(R.id.row_value)).setTextColor(ContextCompat.getColor(context, color));
    }
}
