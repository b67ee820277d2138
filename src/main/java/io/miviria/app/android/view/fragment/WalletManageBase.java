/*
 * A subclass supplies the layout and its empty-list view, and may extend show. onCreateView
 * inflates and binds that layout, reads the coin from the arguments and wires the list and the
 * swipe; onResume then loads, so every return to the fragment refreshes it. load fetches the
 * wallet detail off the main thread, stops the swipe indicator on every outcome and passes a good
 * result to show. show fills quantities, KRW values and transactions, and stores the name and
 * address that symbolClick and receiveBtnClick use.
 */
package io.miviria.app.android.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import butterknife.ButterKnife;
import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.http.item.WalletDetailItem;
import io.miviria.app.android.view.SendActivity;
import io.miviria.app.android.view.TradeActivty;
import io.miviria.app.android.view.adapater.TransactionAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * What both wallet fragments share: one coin's wallet (the "symbol" argument) loaded from the
 * server into the views both layouts have, reloaded on resume and on swipe, and their actions.
 */
abstract class WalletManageBase extends Fragment {

    /**
     * Views both layouts must contain, used after ButterKnife.bind in onCreateView.
     */
    TextView totalCoinTxt;
    TextView pdngQtyTxt;
    TextView pdngKrwTxt;
    TextView krwTxt;
    ImageView symbolImg;
    RecyclerView recyclerView;
    TextView wthrAbleQtyTxt;
    TextView matcPdngQtyTxt;
    LinearLayout krwLayout;
    LinearLayout totalCoinLayout;
    SwipeRefreshLayout swipeRefreshLayout;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private TransactionAdapter adapter;
    private String symbol;
    /**
     * name and address stay null until the first successful load.
     */
    private String name;
    private String address;

    abstract int layout();

    /** The view shown instead of the list when the coin has no transactions. */
    abstract View noListView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);
        // A fragment created without arguments throws here, because getArguments() is then null.
        symbol = getArguments().getString("symbol");
        adapter = new TransactionAdapter(getContext(), new ArrayList<>(), symbol);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::load);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreateView also refreshes the wallet after returning from
        // another screen, such as SendActivity.
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
    }

    void load() {
        GlobalApplication app = GlobalApplication.getInstance();
        disposable.add(DataRepository.getInstance().getWalletDetail(app.getUid(), app.getSessionId(), symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The swipe indicator is stopped on success, refusal and failure alike.
                    swipeRefreshLayout.setRefreshing(false);
                    if (result.isOk()) {
                        show(result.getData());
                    } else {
                        toast(result.getMessage());
                    }
                }, error -> {
                    swipeRefreshLayout.setRefreshing(false);
                    toast(error.getMessage());
                }));
    }

    void show(WalletDetailItem detail) {
        name = detail.getName();
        address = detail.getAddress();
        totalCoinTxt.setText(TransactionAdapter.qty(detail.getTotalQty(), symbol));
        pdngQtyTxt.setText(TransactionAdapter.qty(detail.getPendingQty(), symbol));
        // The pending quantity fills both pdngQtyTxt and matcPdngQtyTxt.
        matcPdngQtyTxt.setText(TransactionAdapter.qty(detail.getPendingQty(), symbol));
        wthrAbleQtyTxt.setText(TransactionAdapter.qty(detail.getWithdrawableQty(), symbol));
        krwTxt.setText(krw(detail.getTotalQty(), detail));
        pdngKrwTxt.setText(krw(detail.getPendingQty(), detail));
        adapter.setItems(detail.getTransactions());
        // noListView comes from the subclass and shows only when the coin has no transactions.
        noListView().setVisibility(detail.getTransactions().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The KRW value is quantity times the coin's KRW price. For example, 0.5 × 1000.0 = 500.0,
     * passed as the text "500.0" to ConverterService.addKrw.
     */
    static String krw(double qty, WalletDetailItem detail) {
        return ConverterService.addKrw(String.valueOf(qty * detail.getKrwPrice()));
    }

    public void sendBtnClick() {
        // The coin goes to SendActivity as the "symbol" extra.
        startActivity(new Intent(getContext(), SendActivity.class).putExtra("symbol", symbol));
    }

    /** The deposit address, with a button that copies it. */
    public void receiveBtnClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.wallet_address)
                .setMessage(address)
                .setPositiveButton(R.string.wallet_copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is labelled with the symbol and holds the address.
                    clipboard.setPrimaryClip(ClipData.newPlainText(symbol, address));
                    toast(getString(R.string.wallet_copied));
                })
                .show();
    }

    public void symbolClick() {
        // Sets the shared symbol and the loaded name before starting TradeActivty, as
        // MarketListFragment does for a row.
        GlobalApplication.getInstance().setSymbol(symbol);
        GlobalApplication.getInstance().setSymbolName(name);
        startActivity(new Intent(getContext(), TradeActivty.class));
    }

    public void tokenClick() {
        notAvailable();
    }

    /**
     * Shared by the actions that only report the feature as unavailable.
     */
    void notAvailable() {
        toast(getString(R.string.wallet_not_available));
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
