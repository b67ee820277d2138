package io.miviria.app.android.view.presenter;

import android.content.Context;

import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.view.adapater.ProfitLossAdapter;
import io.miviria.app.android.view.contract.ProfitLossContractor;

public class ProfitLossPresenter {

    public ProfitLossPresenter(String uid, String sessionId, ProfitLossAdapter adapter, Context context, DataRepository repository) {
    }

    public void attachView(ProfitLossContractor.View view) {
    }

    public void getProfitLossList(String sd, String ed) {
    }

    public void makeCalendar(String sd, String originDate, String endDate, String type) {
    }
}
