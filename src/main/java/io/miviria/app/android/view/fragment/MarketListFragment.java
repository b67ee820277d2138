/*
 * Keeps the whole coin list from one fetch, made when the view is created. Each data arrival,
 * search text or header tap stores its part of the state (coins, query, sortId, reversed) and
 * calls show, which runs arrange over the full list. Because arrange always starts from coins,
 * widening a search or switching headers brings back every row. A row tap stores the coin's symbol
 * and name in GlobalApplication before TradeActivty starts, and the fetch is disposed with the
 * view.
 */
package io.miviria.app.android.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.http.item.MarketItem;
import io.miviria.app.android.view.TradeActivty;
import io.miviria.app.android.view.adapater.MarketListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The market tab: the server's coins, filtered by the search text and sorted by the header that
 * MainActivity passes in. A row tap opens TradeActivty for that coin.
 */
public class MarketListFragment extends Fragment {

    /**
     * Holds the market fetch; it is cleared in onDestroyView so a late result is not delivered
     * once the view is gone.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final List<MarketItem> coins = new ArrayList<>();
    private MarketListAdapter adapter;
    private String query = "";
    /**
     * Starts at 0, which is never a resource id, so arrange keeps the server's order until a
     * header is tapped.
     */
    private int sortId;
    private boolean reversed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_market_list, container, false);
        adapter = new MarketListAdapter(getContext(), new ArrayList<>());
        adapter.setOnRowClick(this::openTrade);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        disposable.add(DataRepository.getInstance().getMarketList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A refused result leaves the list as it was and shows nothing; a failure is
                    // only logged.
                    if (result.isOk()) {
                        coins.clear();
                        coins.addAll(result.getData());
                        show();
                    }
                }, error -> LogService.e(error.getMessage())));
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
    }

    public void search(String text) {
        query = text;
        show();
    }

    /** Sorts by the header with this id; the same header again reverses the order. */
    public void sortBy(int headerId) {
        // Example: with sortId 0, tapping the volume header gives reversed false (ascending).
        // Tapping it again gives true, and a third tap gives false. Tapping a different header
        // always resets to ascending.
        reversed = headerId == sortId && !reversed;
        sortId = headerId;
        show();
    }

    private void show() {
        // adapter is null until onCreateView, so search or sortBy called earlier only store their
        // state, which the first data arrival then applies.
        if (adapter != null) {
            adapter.setItems(arrange(coins, query, sortId, reversed));
        }
    }

    private void openTrade(MarketItem coin) {
        GlobalApplication.getInstance().setSymbol(coin.getSymbol());
        GlobalApplication.getInstance().setSymbolName(coin.getName());
        startActivity(new Intent(getContext(), TradeActivty.class));
    }

    /**
     * The coins whose name or symbol contains the query (ignoring case), ascending by the column of
     * the header id (descending when reversed); an unknown id keeps the server's order.
     */
    static List<MarketItem> arrange(List<MarketItem> coins, String query, int sortId, boolean reversed) {
        // An empty query is contained in every string, so it keeps every coin.
        String text = query.toLowerCase(Locale.ROOT);
        List<MarketItem> rows = new ArrayList<>();
        for (MarketItem coin : coins) {
            if (coin.getName().toLowerCase(Locale.ROOT).contains(text) || coin.getSymbol().toLowerCase(Locale.ROOT).contains(text)) {
                rows.add(coin);
            }
        }
        Comparator<MarketItem> order;
        switch (sortId) {
            case R.id.coin_name_layout: order = (a, b) -> a.getName().compareToIgnoreCase(b.getName()); break;
            case R.id.vol_layout: order = (a, b) -> Double.compare(a.getVolume(), b.getVolume()); break;
            case R.id.last_price_layout: order = (a, b) -> Double.compare(a.getLastPrice(), b.getLastPrice()); break;
            case R.id.yester_day_layout: order = (a, b) -> Double.compare(a.getChangeRate(), b.getChangeRate()); break;
            // A header id without a case returns the filtered rows in server order.
            default: return rows;
        }
        // Collections.sort is stable, so coins with equal keys keep their server order. For
        // example, last prices 3, 1, 2 come out 1, 2, 3, or 3, 2, 1 when reversed.
        Collections.sort(rows, reversed ? Collections.reverseOrder(order) : order);
        return rows;
    }
}
