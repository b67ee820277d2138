/*
 * Gives WalletManageBase the fragment_wallet_manage2 layout with noListLayout as the empty-list
 * view, adds ownKrwTxt to what show fills, and maps xxxFeatureAreaClick to the not-available
 * toast.
 */
package io.miviria.app.android.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.WalletDetailItem;

/**
 * One coin's wallet as the main screen's wallet panel shows it; WalletManageBase does the work,
 * this adds the withdrawable KRW value.
 */
public class WalletManageFragment2 extends WalletManageBase {

    ImageView sendImg;
    RelativeLayout sendLayout;
    RelativeLayout recvLayout;
    ImageView recvImg;
    LinearLayout tokenBtnLayout;
    Button wallet_management_token_btn;
    ConstraintLayout qtyLayout;
    LinearLayout noListLayout;
    TextView ownKrwTxt;
    LinearLayout krwLayout2;
    TextView ownKrwTxt2;
    TextView krwTxt2;
    TextView pdngKrwTxt2;
    LinearLayout xxxFeatureArea;
    TextView xxxFeatureText;

    @Override
    int layout() {
        return R.layout.fragment_wallet_manage2;
    }

    @Override
    View noListView() {
        return noListLayout;
    }

    @Override
    void show(WalletDetailItem detail) {
        // super.show runs first so every shared view is filled before the extra value. ownKrwTxt
        // is the withdrawable quantity times the KRW price, computed by the same krw helper.
        super.show(detail);
        ownKrwTxt.setText(krw(detail.getWithdrawableQty(), detail));
    }

    public void xxxFeatureAreaClick() {
        notAvailable();
    }
}
