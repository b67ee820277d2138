/*
 * Shows a profit-and-loss screen: a list plus totals for a date period that the user picks with
 * preset period buttons, start/end date buttons and a search icon. onCreateView builds the list,
 * adapter and presenter, then asks the presenter for today's data. Later actions rewrite the
 * start/end button texts, refresh the period label, call presenter.getProfitLossList with
 * delDot-converted dates and restyle the period buttons. The presenter answers through the
 * contract methods changeValue, changeHighLight, setCalendarDate and showToast. The texts of the
 * start and end buttons are the only place the current period is held.
 */
package io.miviria.app.android.view.fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.DayService;
import io.miviria.app.android.service.ItemDecorationService;
import io.miviria.app.android.service.http.item.ProfitLossListItem;
import io.miviria.app.android.view.adapater.ProfitLossAdapter;
import io.miviria.app.android.view.contract.ProfitLossContractor;
import io.miviria.app.android.view.presenter.ProfitLossPresenter;

import java.util.ArrayList;

/**
 * View side of the profit/loss contract; it owns the presenter and passes the chosen period to it.
 */
public class ProfitLossFragment2 extends Fragment implements ProfitLossContractor.View {
    /**
     * Set in onAttach and cleared in onDetach; changeView, changeHighLight and showToast read
     * colors or show toasts through it, so they need the fragment attached.
     */
    private Context mContext;
    /**
     * Holds the bindings made in onCreateView; onDestroyView releases them.
     */
    private Unbinder unbinder;

    @BindView(R.id.profit_loss_recv) RecyclerView recyclerView;

    @BindView(R.id.profit_loss_trade_pl_txt) TextView tradePlTxt;
    @BindView(R.id.profit_loss_rate_txt) TextView tradeRateTxt;
    @BindView(R.id.profit_loss_top_highlight) TextView topHighLight;
    @BindView(R.id.trade_list_day_set_layout) ConstraintLayout daySetLayout;
    @BindView(R.id.trade_list_search_day_txt) TextView searchDayTxt;
    @BindView(R.id.middle_layout1) ConstraintLayout middleLayout1;
    @BindView(R.id.middle_layout2) ConstraintLayout middleLayout2;
    @BindView(R.id.trade_list_day_layout) ConstraintLayout dayLayout;
    @BindView(R.id.search_btn1) Button startSearchBtn;
    @BindView(R.id.search_btn2) Button endSearchBtn;
    @BindView(R.id.profit_loss_total_bid_price_txt) TextView totalBidPriceTxt;
    @BindView(R.id.profit_loss_total_ask_price_txt) TextView totalAskPriceTxt;

    /**
     * Built anew on each onCreateView, so it stays null until the first view exists, which
     * setUserVisibleHint checks.
     */
    private ProfitLossPresenter presenter;

    /**
     * Tracks whether daySetLayout is shown; it starts true, so the first click on the toggle hides
     * the layout.
     */
    private boolean isClicked = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_profit_loss, container, false);
        // Must run before any bound field is used; until then every @BindView field is null.
        unbinder = ButterKnife.bind(this, view);

        GlobalApplication global = GlobalApplication.getInstance();
        String uid = global.getUid();
        String sessionId = global.getSessionId();

        // set today date
        String todayDate = DayService.getToday();

        // Start and end both default to today, so the first query covers a single day.
        searchDayTxt.setText(DayService.makePeriod(todayDate, todayDate));
        startSearchBtn.setText(todayDate);
        endSearchBtn.setText(todayDate);

        // start with the no-profit highlight
        changeHighLight(0);

        // The same dimension is used for both gaps, so ItemDecorationService spaces items equally
        // in both directions.
        int horizontalSpace = getResources().getDimensionPixelSize(R.dimen.item_profit_loss_margin);
        int verticalSpace = getResources().getDimensionPixelSize(R.dimen.item_profit_loss_margin);

        // The list starts empty; the adapter goes only to the presenter, so the fragment keeps no
        // reference to it after this method.
        ArrayList<ProfitLossListItem> items = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Decorations add up on a RecyclerView, but each onCreateView inflates a fresh one, so
        // only one is present.
        recyclerView.addItemDecoration(new ItemDecorationService(horizontalSpace, verticalSpace));

        ProfitLossAdapter adapter = new ProfitLossAdapter(items, mContext);
        recyclerView.setAdapter(adapter);

        // uid and sessionId are read from GlobalApplication once per view creation and fixed in
        // this presenter.
        presenter = new ProfitLossPresenter(uid, sessionId, adapter, mContext, DataRepository.getInstance());
        // Attached before the first request so the presenter has a view to call back.
        presenter.attachView(this);
        // The buttons show dates with dots; delDot converts that text into the form the presenter
        // is given.
        presenter.getProfitLossList(ConverterService.delDot(todayDate), ConverterService.delDot(todayDate));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views of the destroyed layout.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    /**
     * Keeps the end date and recomputes the start from it with DayService.calDay and a period key.
     * E.g. the week button gives selectedIndex 1 and key "week", start becomes calDay(end,
     * "week"), the label and list are refreshed, and button 1 is highlighted.
     */
    @OnClick({R.id.trade_list_today_btn, R.id.trade_list_week_btn, R.id.trade_list_mon_btn, R.id.trade_list_three_mon_btn, R.id.trade_list_six_mon_btn, R.id.trade_list_year_btn})
    public void dayClick(View view) {
        int id = view.getId();

        // changeView uses this as a child position in dayLayout, so the buttons' order there must
        // match: today 0, week 1, month 2, three months 3, six months 4, year 5.
        int selectedIndex = 0;
        String viewType = "";

        // Read before the switch because the end date is the anchor for the new start date.
        String endSearchDate = endSearchBtn.getText().toString();

        switch (id) {
            case R.id.trade_list_today_btn :
                viewType = "day";
                break;

            case R.id.trade_list_week_btn :
                selectedIndex = 1;
                viewType = "week";
                break;

            case R.id.trade_list_mon_btn :
                selectedIndex = 2;
                viewType = "mon";
                break;

            case R.id.trade_list_three_mon_btn :
                selectedIndex = 3;
                viewType = "three";
                break;

            case R.id.trade_list_six_mon_btn :
                selectedIndex = 4;
                viewType = "six";
                break;

            case R.id.trade_list_year_btn :
                selectedIndex = 5;
                viewType = "year";
                break;
        }

        // 새롭게 다시조회하는 날짜값을 설정해 준다.
        String calculatedDate = DayService.calDay(endSearchDate, viewType);
        // Written to the button first so the start text read just below is the new date.
        startSearchBtn.setText(calculatedDate);

        // Empty button text gives an empty string instead of being passed to delDot.
        String sd = (TextUtils.isEmpty(startSearchBtn.getText().toString()))
                ? "" : ConverterService.delDot(startSearchBtn.getText().toString());
        String ed = (TextUtils.isEmpty(endSearchBtn.getText().toString()))
                ? "" : ConverterService.delDot(endSearchBtn.getText().toString());

        searchDayTxt.setText(DayService.makePeriod(sd, ed));

        // reload the list for the new period
        presenter.getProfitLossList(sd, ed);
        // Highlights the pressed preset and resets the others.
        changeView(selectedIndex);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Index -1 puts every child of dayLayout in the unselected colors; any other index gives that
     * child the selected colors and the rest the unselected ones, so an index past the last child
     * leaves all unselected. Each child is cast to Button, so dayLayout must hold only Buttons.
     */
    @Override
    public void changeView(int index) {
        if (index == -1) {
            for (int i = 0 ; i < dayLayout.getChildCount() ; i++) {
                Button button = (Button) dayLayout.getChildAt(i);
                button.setTextColor(ContextCompat.getColor(mContext, R.color.base_black_color));
                button.setBackgroundResource(R.color.trade_list_btn_color);
            }
        } else {
            for (int i = 0 ; i < dayLayout.getChildCount() ; i++) {
                Button button = (Button) dayLayout.getChildAt(i);
                if (index == i) {
                    button.setTextColor(ContextCompat.getColor(mContext, R.color.base_white_color));
                    button.setBackgroundResource(R.color.base_color);
                } else {
                    button.setTextColor(ContextCompat.getColor(mContext, R.color.base_black_color));
                    button.setBackgroundResource(R.color.trade_list_btn_color);
                }
            }
        }
    }

    /**
     * The sign of value picks one color: above zero the up color, exactly zero the no-profit
     * color, below zero the down color, e.g. -3.5 gives the down color. That color goes to the
     * stroke of both middle boxes, the P/L and rate texts, and the top bar.
     */
    @Override
    public void changeHighLight(double value) {
        int colorId = 0;

        if (value > 0) {
            colorId = R.color.profit_loss_up_profit_color;
        } else if (value == 0) {
            colorId = R.color.profit_loss_no_profit_color;
        } else if (value < 0) {
            colorId = R.color.profit_loss_down_profit_color;
        }

        // getCurrent yields the drawable now shown; it must be a LayerDrawable whose color_shape
        // layer is a GradientDrawable, or the casts throw.
        LayerDrawable layerDrawable1 = (LayerDrawable) middleLayout1.getBackground().getCurrent();
        GradientDrawable shape1 = (GradientDrawable) layerDrawable1.findDrawableByLayerId(R.id.color_shape);

        // Only the 2-pixel outline is recolored; the shape's fill stays as it is.
        shape1.setStroke(2, ContextCompat.getColor(mContext, colorId));

        LayerDrawable layerDrawable2 = (LayerDrawable) middleLayout2.getBackground().getCurrent();
        GradientDrawable shape2 = (GradientDrawable) layerDrawable2.findDrawableByLayerId(R.id.color_shape);

        shape2.setStroke(2, ContextCompat.getColor(mContext, colorId));

        tradePlTxt.setTextColor(ContextCompat.getColor(mContext, colorId));
        tradeRateTxt.setTextColor(ContextCompat.getColor(mContext, colorId));

        // The top bar takes the color resource directly as its background.
        topHighLight.setBackgroundResource(colorId);
    }

    /**
     * Fills the totals and the P/L and rate texts; it changes no colors, which changeHighLight
     * sets on its own.
     */
    @Override
    public void changeValue(String totalBidPrice, String totalAskPrice, String tradePl, String tradeRate) {
        totalBidPriceTxt.setText(ConverterService.addKrw(totalBidPrice));
        totalAskPriceTxt.setText(ConverterService.addKrw(totalAskPrice));

        tradePlTxt.setText(ConverterService.addKrw(tradePl));
        tradeRateTxt.setText(ConverterService.addPercent(tradeRate));
    }

    /**
     * type "start" sets the start button and "end" the end button; any other value is ignored. No
     * query runs here; the search icon still has to be pressed.
     */
    @Override
    public void setCalendarDate(String type, String date) {
        if ("start".equals(type)) {
            startSearchBtn.setText(date);
        } else if ("end".equals(type)) {
            endSearchBtn.setText(date);
        }
    }

    /**
     * Queries whatever dates the buttons now show, such as dates set through setCalendarDate.
     * changeView(-1) clears the preset highlight because the period may no longer match any
     * preset.
     */
    @OnClick(R.id.search_img)
    public void searchBtnClick() {
        String startDate = (TextUtils.isEmpty(startSearchBtn.getText().toString())) ? "" : ConverterService.delDot(startSearchBtn.getText().toString());
        String endDate = (TextUtils.isEmpty(endSearchBtn.getText().toString())) ? "" : ConverterService.delDot(endSearchBtn.getText().toString());

        searchDayTxt.setText(DayService.makePeriod(startDate, endDate));

        // reload the list and clear the period button selection
        presenter.getProfitLossList(startDate, endDate);
        changeView(-1);
    }

    /**
     * Hands the current start and end texts, a reference date and a "start"/"end" key to
     * presenter.makeCalendar; setCalendarDate accepts the same keys. For the start button the
     * reference is the current end date, for the end button it is today.
     */
    @OnClick({R.id.search_btn1, R.id.search_btn2})
    public void searchDateClick(View view) {
        String originDate = "";
        String type = "";

        switch (view.getId()) {
            case R.id.search_btn1 :
                originDate = endSearchBtn.getText().toString();
                type = "start";
                break;

            case R.id.search_btn2 :
                originDate = DayService.getToday();
                type = "end";
                break;
        }

        String endDate = endSearchBtn.getText().toString();
        String sd = startSearchBtn.getText().toString();

        presenter.makeCalendar(sd, originDate, endDate, type);
    }

    /**
     * Flips daySetLayout between GONE and VISIBLE and keeps isClicked in step with it.
     */
    @OnClick(R.id.trade_list_day_set_txt)
    public void daySetClick() {
        if (isClicked) {
            // Hide
            daySetLayout.setVisibility(View.GONE);
            isClicked = false;
        } else {
            // Show
            daySetLayout.setVisibility(View.VISIBLE);
            isClicked = true;
        }
    }

    /**
     * The pager can call this before onCreateView has run; the null checks skip that case, since
     * onCreateView then sets today itself. Otherwise the period is reset to today, the today
     * button is highlighted and the list is reloaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // trade history may have changed, so reset to today and reload
            // The pager may show the page before it rebuilds the view; onCreateView then resets it.
            if (presenter != null && getView() != null) {
                // set today date
                String todayDate = DayService.getToday();

                searchDayTxt.setText(DayService.makePeriod(todayDate, todayDate));
                startSearchBtn.setText(todayDate);
                endSearchBtn.setText(todayDate);

                changeView(0);

                // getToday is called again here rather than reusing todayDate, and that result
                // feeds the query.
                String today = ConverterService.delDot(DayService.getToday());
                presenter.getProfitLossList(today, today);
            }
        }
    }
}
