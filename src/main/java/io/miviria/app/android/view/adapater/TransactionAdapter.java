/*
 * Lists one coin's deposits and withdrawals, adding the adapter's symbol to each quantity.
 */
package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.TransactionItem;

/**
 * One coin's deposits and withdrawals: kind, date and address, quantity.
 */
public class TransactionAdapter extends BaseListAdapter<TransactionItem> {

    private final String symbol;

    public TransactionAdapter(Context context, ArrayList<TransactionItem> items, String symbol) {
        super(context, items, R.layout.item_list_row);
        this.symbol = symbol;
    }

    @Override
    protected void bind(View row, TransactionItem item, int position) {
        // The type "deposit" picks the deposit label; every other type is shown as a withdrawal.
        setRow(row, context.getString("deposit".equals(item.getType()) ? R.string.wallet_deposit : R.string.wallet_withdraw),
                item.getDate() + "  " + item.getAddress(), qty(item.getQty(), symbol));
    }

    /** A quantity as plain decimals with its symbol, e.g. "0.4 BTC". */
    public static String qty(double qty, String symbol) {
        // stripTrailingZeros alone would print 100.0 as 1E+2; toPlainString keeps it as 100, and
        // 0.40 becomes 0.4.
        return BigDecimal.valueOf(qty).stripTrailingZeros().toPlainString() + " " + symbol;
    }
}
