package io.miviria.app.android.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class TradeListFragment extends Fragment {

    RecyclerView recyclerView;
    TextView noListTxt;
    ConstraintLayout daySetLayout;
    ConstraintLayout dayLayout;
    TextView searchDayTxt;
    Button startSearchBtn;
    Button endSearchBtn;
    Spinner transTpspinner;
    Spinner symbolSpinner;

    public void searchDateClick(View view) {
    }

    public void searchBtnClick() {
    }

    public void dayClick(View view) {
    }

    public void daySetClick() {
    }

}
