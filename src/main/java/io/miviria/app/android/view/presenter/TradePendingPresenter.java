package io.miviria.app.android.view.presenter;

import android.content.Context;

import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.view.adapater.TradePendingAdapter;
import io.miviria.app.android.view.contract.TradePendingContract;

public class TradePendingPresenter {

    public TradePendingPresenter(Context context, String uid, String sessionId, TradePendingAdapter adapter, DataRepository repository) {
    }

    public void attachView(TradePendingContract.View view) {
    }

    public void detachView() {
    }

    public void getMatchingReadyList(String symbol) {
    }

    public void allCheckList(boolean isChecked) {
    }

    public void cancelSelectPendingList(String symbol) {
    }

    public void cancelAllList() {
    }
}
