/*
 * Gives WalletManageBase the fragment_wallet_manage layout and noListTxt as the view shown when
 * the coin has no transactions; loading and actions come unchanged from the base class.
 */
package io.miviria.app.android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.miviria.app.android.R;

/**
 * The older one-coin wallet screen; WalletManageBase does the work.
 */
public class WalletManageFragment extends WalletManageBase {

    Button sendBtn;
    Button receiveBtn;
    Button tokenBtn;
    LinearLayout noKrwKdpLayout;
    LinearLayout pdngLayout;
    TextView noListTxt;

    @Override
    int layout() {
        return R.layout.fragment_wallet_manage;
    }

    @Override
    View noListView() {
        return noListTxt;
    }
}
