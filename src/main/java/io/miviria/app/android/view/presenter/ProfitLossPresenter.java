/*
 * getProfitLossList fetches one period's rows and totals into the adapter and the view.
 * makeCalendar opens a checked date picker whose choice goes to the view. pickDate is static and
 * takes its own taker, so TradeListFragment uses the same picker and period checks without a
 * presenter. The view is used without null checks, so attachView must come before either call.
 */
package io.miviria.app.android.view.presenter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.Toast;

import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.http.item.ProfitLossItem;
import io.miviria.app.android.view.adapater.ProfitLossAdapter;
import io.miviria.app.android.view.contract.ProfitLossContractor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class ProfitLossPresenter {

    /** Takes a date (yyyy.MM.dd) picked for the "start" or "end" of a period. */
    public interface DateTaker {
        void take(String type, String date);
    }

    private final String uid;
    private final String sessionId;
    private final ProfitLossAdapter adapter;
    private final Context context;
    private final DataRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ProfitLossContractor.View view;

    public ProfitLossPresenter(String uid, String sessionId, ProfitLossAdapter adapter, Context context, DataRepository repository) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.adapter = adapter;
        this.context = context;
        this.repository = repository;
    }

    public void attachView(ProfitLossContractor.View view) {
        this.view = view;
    }

    /** Rows, totals and the highlight by the profit's sign for the period (yyyyMMdd), dropping an older load. */
    public void getProfitLossList(String sd, String ed) {
        // Disposing the previous fetch keeps a slower, older response from overwriting this
        // period's values.
        disposable.clear();
        disposable.add(repository.getProfitLoss(uid, sessionId, sd, ed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        ProfitLossItem data = result.getData();
                        adapter.setItems(data.getList());
                        view.changeValue(data.getTotalBidPrice(), data.getTotalAskPrice(), data.getTradePl(), data.getTradeRate());
                        // The profit string is parsed as a number for the sign highlight; for
                        // example, "-1500" gives -1500.0.
                        view.changeHighLight(Double.parseDouble(data.getTradePl()));
                    } else {
                        view.showToast(result.getMessage());
                    }
                }, error -> view.showToast(error.getMessage())));
    }

    public void makeCalendar(String sd, String originDate, String endDate, String type) {
        // view::setCalendarDate is bound here, so a null view throws at this point rather than
        // when a date is picked.
        pickDate(context, sd, originDate, endDate, type, view::setCalendarDate);
    }

    /**
     * Opens a date picker at originDate (yyyy.MM.dd). A start picked after endDate, or an end picked
     * before sd, is refused with a toast; any other date goes to taker.
     */
    public static void pickDate(Context context, String sd, String originDate, String endDate, String type, DateTaker taker) {
        // The dot is escaped because split takes a regex; origin must hold the year, month and day
        // in that order.
        String[] origin = originDate.split("\\.");
        new DatePickerDialog(context, (picker, year, month, day) -> {
            // Zero-padded fields keep every date the same length, so String comparison orders them
            // as dates; a month index of 2 from the picker becomes "03".
            String date = String.format(Locale.US, "%04d.%02d.%02d", year, month + 1, day);
            // The comparisons are strict, so a start equal to the end, or an end equal to the
            // start, is accepted.
            if ("start".equals(type) && date.compareTo(endDate) > 0) {
                Toast.makeText(context, R.string.period_start_after_end, Toast.LENGTH_SHORT).show();
            } else if ("end".equals(type) && date.compareTo(sd) < 0) {
                Toast.makeText(context, R.string.period_end_before_start, Toast.LENGTH_SHORT).show();
            } else {
                taker.take(type, date);
            }
        }, Integer.parseInt(origin[0]), Integer.parseInt(origin[1]) - 1, Integer.parseInt(origin[2])).show();
    }
}
