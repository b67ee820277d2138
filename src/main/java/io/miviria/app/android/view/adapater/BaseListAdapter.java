/*
 * Base for the RecyclerView list adapters. Subclasses give a row layout and a bind method; this
 * class inflates the rows, binds each item and attaches an optional row-click callback. The list
 * passed in is the one the adapter keeps, so setItems changes that same list and then redraws.
 */
package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.miviria.app.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The row binding every list adapter shares: one row layout, fed an ArrayList the adapter owns.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** What a tap on a row does with its item. */
    public interface OnRowClick<T> {
        void onClick(T item);
    }

    protected final Context context;
    protected final ArrayList<T> items;
    private final int rowLayout;
    private OnRowClick<T> onRowClick;

    protected BaseListAdapter(Context context, ArrayList<T> items, int rowLayout) {
        this.context = context;
        // The caller's list is kept, not copied, so changes made through another reference appear
        // only after a notify call.
        this.items = items;
        this.rowLayout = rowLayout;
    }

    /** Fills the row view for one item. */
    protected abstract void bind(View row, T item, int position);

    /** Fills the three texts of the shared row layout item_list_row. */
    protected static void setRow(View row, CharSequence title, CharSequence detail, CharSequence value) {
        ((TextView) row.findViewById(R.id.row_title)).setText(title);
        ((TextView) row.findViewById(R.id.row_detail)).setText(detail);
        ((TextView) row.findViewById(R.id.row_value)).setText(value);
    }

    public void setOnRowClick(OnRowClick<T> onRowClick) {
        this.onRowClick = onRowClick;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public void setItems(List<T> newItems) {
        // Because the list is cleared first, newItems must not be this adapter's own list, or it
        // would be emptied before addAll. A null newItems leaves the list empty.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        bind(holder.itemView, item, position);
        // The listener is set only while a callback exists, and it captures the item bound at this
        // moment.
        if (onRowClick != null) {
            holder.itemView.setOnClickListener(v -> onRowClick.onClick(item));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
