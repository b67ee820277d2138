package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.http.item.WalletItem;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Wallet rows: coin, quantity held and its KRW value. A row carries its item as tag for the click
 * listener.
 */
public class WalletListAdapter extends BaseListAdapter<WalletItem> {

    public WalletListAdapter(Context context, ArrayList<WalletItem> items) {
        super(context, items, R.layout.item_list_row);
    }

    @Override
    protected void bind(View row, WalletItem item, int position) {
        setRow(row, ConverterService.textChangeToCoinText(item.getSymbol(), item.getName()),
                BigDecimal.valueOf(item.getQty()).stripTrailingZeros().toPlainString(), ConverterService.addKrw(String.valueOf(item.getKrw())));
    }
}
