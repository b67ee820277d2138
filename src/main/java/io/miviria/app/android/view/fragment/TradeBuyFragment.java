package io.miviria.app.android.view.fragment;

import android.support.v4.app.Fragment;

import io.miviria.app.android.view.contract.TradeContract;

public class TradeBuyFragment extends Fragment implements TradeContract.View {

    @Override
    public void setHandler() {
    }
}
