package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;

import io.miviria.app.android.R;
import io.miviria.app.android.view.adapater.Item.TradePendingItem;

import java.util.ArrayList;

public class TradePendingAdapter extends BaseListAdapter<TradePendingItem> {

    public TradePendingAdapter(Context context, ArrayList<TradePendingItem> items) {
        super(context, items, R.layout.item_list_row);
    }

    @Override
    protected void bind(View row, TradePendingItem item, int position) {
    }
}
