/*
 * Lists a user's open orders for one coin or for all coins, and cancels either the ticked orders
 * or every listed order. Each request runs on the io scheduler, and its result is handled on the
 * main thread. A result fills the adapter and tells the view whether the list is empty; a failure
 * shows a toast. A successful cancel reloads the list for the symbol it was given. attachView must
 * come before any load or cancel, because the callbacks and cancelSelectPendingList use the view
 * directly; detachView disposes every pending request before it drops the view.
 */
package io.miviria.app.android.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.view.adapater.Item.TradePendingItem;
import io.miviria.app.android.view.adapater.TradePendingAdapter;
import io.miviria.app.android.view.contract.TradePendingContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class TradePendingPresenter {

    private final Context context;
    private final String uid;
    private final String sessionId;
    private final TradePendingAdapter adapter;
    private final DataRepository repository;
    /**
     * Holds every request still in flight, so that detachView can dispose all of them with one
     * clear.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private TradePendingContract.View view;
    /**
     * The last symbol that was listed, which cancelAllList reloads; it stays "" (all coins) until
     * the first load.
     */
    private String symbol = "";

    public TradePendingPresenter(Context context, String uid, String sessionId, TradePendingAdapter adapter, DataRepository repository) {
        this.context = context;
        this.uid = uid;
        this.sessionId = sessionId;
        this.adapter = adapter;
        this.repository = repository;
    }

    public void attachView(TradePendingContract.View view) {
        this.view = view;
    }

    public void detachView() {
        // The requests are disposed before the view is nulled, so no callback that is still queued
        // reaches a detached view through this presenter.
        disposable.clear();
        view = null;
    }

    /**
     * Lists the open orders of symbol ("" = every coin); the symbol is kept for cancelAllList's reload.
     */
    public void getMatchingReadyList(String symbol) {
        this.symbol = symbol;
        disposable.add(repository.getPendingList(uid, sessionId, symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        adapter.setItems(result.getData());
                        // The empty check reads the adapter after setItems, so it reflects the
                        // rows that are actually shown.
                        view.setNoListTxt(adapter.getItems().isEmpty());
                    } else {
                        view.showToast(result.getMessage());
                    }
                }, error -> view.showToast(error.getMessage())));
    }

    public void allCheckList(boolean isChecked) {
        for (TradePendingItem item : adapter.getItems()) {
            item.setChecked(isChecked);
        }
        // Every row's checkbox may have changed, so the whole list is redrawn instead of single
        // rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Cancels the ticked orders; with none ticked it only asks for a selection.
     */
    public void cancelSelectPendingList(String symbol) {
        ArrayList<String> ids = ids(true);
        if (ids.isEmpty()) {
            view.showToast(context.getString(R.string.pending_select_none));
        } else {
            cancel(ids, symbol);
        }
    }

    public void cancelAllList() {
        // Takes every row, ticked or not, and reloads the symbol remembered from the last
        // getMatchingReadyList.
        cancel(ids(false), symbol);
    }

    private ArrayList<String> ids(boolean checkedOnly) {
        ArrayList<String> ids = new ArrayList<>();
        for (TradePendingItem item : adapter.getItems()) {
            // With checkedOnly false the tick is ignored and every row's order id is taken; with
            // true, only ticked rows count.
            if (item.isChecked() || !checkedOnly) {
                ids.add(item.getOrderId());
            }
        }
        return ids;
    }

    private void cancel(ArrayList<String> ids, String symbol) {
        // The ids are sent as one comma-joined string, for example ["a1","b2"] becomes "a1,b2".
        disposable.add(repository.cancelOrders(uid, sessionId, TextUtils.join(",", ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        view.showToast(context.getString(R.string.pending_cancel_done));
                        // The reload goes through getMatchingReadyList, which also stores this
                        // symbol as the one cancelAllList will use next.
                        getMatchingReadyList(symbol);
                    } else {
                        view.showToast(result.getMessage());
                    }
                }, error -> view.showToast(error.getMessage())));
    }
}
