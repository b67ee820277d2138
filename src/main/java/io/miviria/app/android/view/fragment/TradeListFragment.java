/*
 * Shows the user's trades between the two dates held as the text of startSearchBtn and
 * endSearchBtn, narrowed by the type and coin spinners; that text and the spinner positions are
 * the whole search state. onCreateView sets both dates to today, highlights the first period
 * button and loads, and a spinner change loads again at once. A period button moves the start date
 * back from the end date and loads. The date pickers only rewrite a button, and searchBtnClick
 * then loads that range and clears the highlight. Each load drops the one before it.
 */
package io.miviria.app.android.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.DayService;
import io.miviria.app.android.service.http.item.TradeListItem;
import io.miviria.app.android.view.adapater.BaseListAdapter;
import io.miviria.app.android.view.presenter.ProfitLossPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The user's trades of a period, by type and coin; the period block works as on the profit/loss screen.
 */
public class TradeListFragment extends Fragment {

    /**
     * Views of fragment_trade_list, used only after ButterKnife.bind(this, view) in onCreateView.
     */
    RecyclerView recyclerView;
    TextView noListTxt;
    ConstraintLayout daySetLayout;
    ConstraintLayout dayLayout;
    TextView searchDayTxt;
    Button startSearchBtn;
    Button endSearchBtn;
    Spinner transTpSpinner;
    Spinner symbolSpinner;

    /** Period of each dayLayout button, in child order, and the server type of each transTpSpinner entry. */
    private static final String[] DAY_TYPES = {"day", "week", "mon", "three", "six", "year"};
    /**
     * Indexed by the type spinner's position, so it needs at least as many entries as
     * R.array.trade_list_types, or load throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] TYPES = {"", "buy", "sell"};

    private final CompositeDisposable disposable = new CompositeDisposable();
    private BaseListAdapter<TradeListItem> adapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Each row shows the symbol with the bid label for type "buy" and the ask label for any
        // other type, then the date, then quantity and KRW amount joined by " / ".
        adapter = new BaseListAdapter<TradeListItem>(getContext(), new ArrayList<>(), R.layout.item_list_row) {
            @Override
            protected void bind(View row, TradeListItem item, int position) {
                setRow(row, item.getSymbol() + " "
                        + getString("buy".equals(item.getType()) ? R.string.bid : R.string.ask),
                        item.getDate(), item.getQty() + " / "
                        + ConverterService.addKrw(String.valueOf(item.getAmount())));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        transTpSpinner.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.trade_list_types,
                android.R.layout.simple_spinner_dropdown_item));
        symbolSpinner.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.trade_list_symbols,
                android.R.layout.simple_spinner_dropdown_item));
        // Android reports a spinner's first selection through onItemSelected after layout, so
        // start-up can load more than once; load drops the earlier request each time.
        AdapterView.OnItemSelectedListener reload = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                load();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        transTpSpinner.setOnItemSelectedListener(reload);
        symbolSpinner.setOnItemSelectedListener(reload);

        // Both dates start as today, matching the highlighted first button, which is the "day"
        // entry of DAY_TYPES.
        String today = DayService.getToday();
        startSearchBtn.setText(today);
        endSearchBtn.setText(today);
        highlight(0);
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
        unbinder.unbind();
    }

    public void searchDateClick(View view) {
        // The button with id search_btn1 is the start date; any other button is taken as the end
        // date.
        boolean start = view.getId() == R.id.search_btn1;
        String endDate = endSearchBtn.getText().toString();
        // For the start button the picker opens at the end date, and for the end button at today.
        // pickDate refuses a start after the end or an end before the start; otherwise it writes
        // the date into the tapped button without loading. Both texts must stay in the yyyy.MM.dd
        // form that pickDate splits and compares.
        ProfitLossPresenter.pickDate(getContext(), startSearchBtn.getText().toString(),
                start ? endDate : DayService.getToday(), endDate, start ? "start" : "end",
                (type, date) -> ((Button) view).setText(date));
    }

    public void searchBtnClick() {
        load();
        // The range now comes from the pickers, so no period button matches it.
        highlight(-1);
    }

    public void dayClick(View view) {
        // The tapped button's position in dayLayout picks its DAY_TYPES entry, so the children
        // must follow that order and number no more than six.
        int index = dayLayout.indexOfChild(view);
        // The end date stays; only the start moves back from it by the chosen period.
        startSearchBtn.setText(DayService.calDay(endSearchBtn.getText().toString(), DAY_TYPES[index]));
        load();
        highlight(index);
    }

    public void daySetClick() {
        daySetLayout.setVisibility(daySetLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Loads the trades of the dates in the buttons for the selected type and coin, dropping an older load. */
    private void load() {
        // Unlike dispose, clear leaves the CompositeDisposable usable. Dropping the previous
        // request stops a slower, older response from replacing this load's rows.
        disposable.clear();
        String sd = ConverterService.delDot(startSearchBtn.getText().toString());
        String ed = ConverterService.delDot(endSearchBtn.getText().toString());
        searchDayTxt.setText(DayService.makePeriod(sd, ed));
        GlobalApplication global = GlobalApplication.getInstance();
        // Position 0 of the coin spinner sends an empty symbol; any other position sends the
        // entry's text.
        String symbol = symbolSpinner.getSelectedItemPosition() > 0 ? (String) symbolSpinner.getSelectedItem() : "";
        disposable.add(DataRepository.getInstance().getTradeList(global.getUid(), global.getSessionId(), sd, ed,
                TYPES[transTpSpinner.getSelectedItemPosition()], symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        adapter.setItems(result.getData());
                        noListTxt.setVisibility(adapter.getItems().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        // A refused load shows the server's message and leaves the previous rows
                        // in place.
                        toast(result.getMessage());
                    }
                }, error -> toast(error.getMessage())));
    }

    private void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Highlights the period button at index; -1 highlights none (a range from the pickers). */
    private void highlight(int index) {
        // Every child of dayLayout is cast to Button. The chosen one gets white text on
        // base_color, and the rest get black text on trade_list_btn_color.
        for (int i = 0; i < dayLayout.getChildCount(); i++) {
            Button button = (Button) dayLayout.getChildAt(i);
            button.setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.base_white_color : R.color.base_black_color));
            button.setBackgroundResource(i == index ? R.color.base_color : R.color.trade_list_btn_color);
        }
    }
}
