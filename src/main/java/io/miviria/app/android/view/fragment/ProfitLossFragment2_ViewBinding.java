/*
 * Connects ProfitLossFragment2's bound fields and click handlers to the views of an inflated
 * layout, and later undoes that link. The constructor looks up each required view by id in source,
 * stores it in the fragment's field, and gives each clickable view a DebouncingOnClickListener
 * that calls the matching fragment method. The ten clickable views are also kept in fields here so
 * unbind can reach them. unbind clears the fragment's fields and those listeners, and can run only
 * once.
 */
package io.miviria.app.android.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

/**
 * ButterKnife.bind returns an instance of this type, which the fragment keeps as its Unbinder and
 * calls in onDestroyView.
 */
public class ProfitLossFragment2_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private ProfitLossFragment2 target;

  /**
   * This field and the nine below hold the views that got click listeners, kept only so unbind can
   * remove those listeners.
   */
  private View view2131296891;

  private View view2131296892;

  private View view2131297124;

  private View view2131297127;

  private View view2131297116;

  private View view2131297123;

  private View view2131297119;

  private View view2131297128;

  private View view2131296898;

  private View view2131297096;

  /**
   * Each findRequired lookup throws if the id is missing from source or the view has another type,
   * so the layout must contain every listed view.
   */
  @UiThread
  public ProfitLossFragment2_ViewBinding(final ProfitLossFragment2 target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.profit_loss_recv, "field 'recyclerView'", RecyclerView.class);
    target.tradePlTxt = Utils.findRequiredViewAsType(source, R.id.profit_loss_trade_pl_txt, "field 'tradePlTxt'", TextView.class);
    target.tradeRateTxt = Utils.findRequiredViewAsType(source, R.id.profit_loss_rate_txt, "field 'tradeRateTxt'", TextView.class);
    target.topHighLight = Utils.findRequiredViewAsType(source, R.id.profit_loss_top_highlight, "field 'topHighLight'", TextView.class);
    target.daySetLayout = Utils.findRequiredViewAsType(source, R.id.trade_list_day_set_layout, "field 'daySetLayout'", ConstraintLayout.class);
    target.searchDayTxt = Utils.findRequiredViewAsType(source, R.id.trade_list_search_day_txt, "field 'searchDayTxt'", TextView.class);
    target.middleLayout1 = Utils.findRequiredViewAsType(source, R.id.middle_layout1, "field 'middleLayout1'", ConstraintLayout.class);
    target.middleLayout2 = Utils.findRequiredViewAsType(source, R.id.middle_layout2, "field 'middleLayout2'", ConstraintLayout.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.trade_list_day_layout, "field 'dayLayout'", ConstraintLayout.class);
    // search_btn1 is both a field and a click target, so it is found once, then cast to Button for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.search_btn1, "field 'startSearchBtn' and method 'searchDateClick'");
    target.startSearchBtn = Utils.castView(view, R.id.search_btn1, "field 'startSearchBtn'", Button.class);
    view2131296891 = view;
    // The debouncing listener drops a click that comes while an earlier click from such a listener
    // is still being handled, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn2, "field 'endSearchBtn' and method 'searchDateClick'");
    target.endSearchBtn = Utils.castView(view, R.id.search_btn2, "field 'endSearchBtn'", Button.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchDateClick(p0);
      }
    });
    target.totalBidPriceTxt = Utils.findRequiredViewAsType(source, R.id.profit_loss_total_bid_price_txt, "field 'totalBidPriceTxt'", TextView.class);
    target.totalAskPriceTxt = Utils.findRequiredViewAsType(source, R.id.profit_loss_total_ask_price_txt, "field 'totalAskPriceTxt'", TextView.class);
    // The period buttons are bound only for clicks, so no fragment field is set; the view is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.trade_list_today_btn, "method 'dayClick'");
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_list_week_btn, "method 'dayClick'");
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_list_mon_btn, "method 'dayClick'");
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_list_three_mon_btn, "method 'dayClick'");
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_list_six_mon_btn, "method 'dayClick'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_list_year_btn, "method 'dayClick'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dayClick(p0);
      }
    });
    // searchBtnClick takes no View, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.search_img, "method 'searchBtnClick'");
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_list_day_set_txt, "method 'daySetClick'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daySetClick();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call; target is nulled before the cleanup so a repeat
   * call fails at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfitLossFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment fields so it holds no views from the destroyed layout.
    target.recyclerView = null;
    target.tradePlTxt = null;
    target.tradeRateTxt = null;
    target.topHighLight = null;
    target.daySetLayout = null;
    target.searchDayTxt = null;
    target.middleLayout1 = null;
    target.middleLayout2 = null;
    target.dayLayout = null;
    target.startSearchBtn = null;
    target.endSearchBtn = null;
    target.totalBidPriceTxt = null;
    target.totalAskPriceTxt = null;

    // Removes each listener; each one captured target, so leaving them would tie the views to the
    // fragment.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
