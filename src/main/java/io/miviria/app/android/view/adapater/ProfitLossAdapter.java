package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.ProfitLossListItem;

import java.util.ArrayList;

public class ProfitLossAdapter extends BaseListAdapter<ProfitLossListItem> {

    public ProfitLossAdapter(ArrayList<ProfitLossListItem> items, Context context) {
        super(context, items, R.layout.item_list_row);
    }

    @Override
    protected void bind(View row, ProfitLossListItem item, int position) {
    }
}
