/*
 * Lists pending orders in their own row layout, with a tappable check image on each row.
 */
package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.view.adapater.Item.TradePendingItem;

import java.util.ArrayList;

/**
 * Open orders with a check per row; tapping the check marks the order for cancelling.
 */
public class TradePendingAdapter extends BaseListAdapter<TradePendingItem> {

    public TradePendingAdapter(Context context, ArrayList<TradePendingItem> items) {
        super(context, items, R.layout.item_pending_row);
    }

    @Override
    protected void bind(View row, TradePendingItem item, int position) {
        ImageView check = row.findViewById(R.id.item_pending_check);
        check.setImageResource(item.isChecked() ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        // A tap flips the flag on the item and repaints only this image. Because the state lives
        // in the item, binding restores the right image when a recycled row shows that item again.
        check.setOnClickListener(v -> {
            item.setChecked(!item.isChecked());
            check.setImageResource(item.isChecked() ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        });
        // Any type other than "buy" is labelled as ask.
        setRow(row, item.getSymbol() + " "
                + context.getString("buy".equals(item.getType()) ? R.string.bid : R.string.ask),
                item.getDate(), item.getQty() + " @ "
                + ConverterService.addKrw(String.valueOf(item.getPrice())));
    }
}
