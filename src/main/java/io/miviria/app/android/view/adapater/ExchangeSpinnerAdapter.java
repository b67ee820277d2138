/*
 * Backs a Spinner with coin items, each shown as a single text that ConverterService builds from
 * the symbol and name.
 */
package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.view.adapater.Item.ExchangeSpinnerItem;

import java.util.ArrayList;

public class ExchangeSpinnerAdapter extends BaseAdapter {

    private final ArrayList<ExchangeSpinnerItem> items;
    private final Context context;

    public ExchangeSpinnerAdapter(ArrayList<ExchangeSpinnerItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ExchangeSpinnerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, so the cast relies on every view here being the
        // TextView of simple_spinner_item. Since getDropDownView is not overridden, BaseAdapter
        // uses this same view for the dropdown.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false));
        ExchangeSpinnerItem item = items.get(position);
        view.setText(ConverterService.textChangeToCoinText(item.getSymbol(), item.getName()));
        return view;
    }
}
