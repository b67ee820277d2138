/*
 * Connects a TradeListFragment to the views under its root view and sends their clicks back to it,
 * then undoes all of that in unbind. The constructor looks up each required view and stores nine
 * of them in the fragment's fields. It also attaches a DebouncingOnClickListener to ten clickable
 * views and keeps each of those views in its own view... field, so unbind can later detach the
 * listener. The six buttons from trade_list_today_btn to trade_list_year_btn all go to dayClick,
 * and search_btn1 and search_btn2 both go to searchDateClick, so those handlers get the clicked
 * View to tell the buttons apart. unbind may run only once; afterwards the fragment's view fields
 * and the kept views are all null.
 */
package io.miviria.app.android.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class TradeListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that this binding fills and calls into; unbind sets it to null, and a second
   * unbind call detects that null.
   */
  private TradeListFragment target;

  /**
   * Each view... field keeps one clickable view only so unbind can clear its listener. search_img,
   * the six period buttons and trade_list_day_set_txt have no field on the fragment, so these
   * fields are the only references to them here.
   */
  private View view2131296898;

  private View view2131296891;

  private View view2131296892;

  private View view2131297096;

  private View view2131297123;

  private View view2131297124;

  private View view2131297128;

  private View view2131297116;

  private View view2131297119;

  private View view2131297127;

  public TradeListFragment_ViewBinding(final TradeListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trade_list_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noListTxt = Utils.findRequiredViewAsType(source, R.id.trade_list_no_list_txt, "field 'noListTxt'", TextView.class);
    target.daySetLayout = Utils.findRequiredViewAsType(source, R.id.trade_list_day_set_layout, "field 'daySetLayout'", ConstraintLayout.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.trade_list_day_layout, "field 'dayLayout'", ConstraintLayout.class);
    target.searchDayTxt = Utils.findRequiredViewAsType(source, R.id.trade_list_search_day_txt, "field 'searchDayTxt'", TextView.class);
    // search_btn1 is both stored as startSearchBtn and wired to searchDateClick, so it is found
    // once as a plain View and then cast, and that one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.search_btn1, "field 'startSearchBtn' and method 'searchDateClick'");
    target.startSearchBtn = Utils.castView(view, R.id.search_btn1, "field 'startSearchBtn'", Button.class);
    view2131296891 = view;
    // The clicked view is passed through because search_btn1 and search_btn2 share
    // searchDateClick.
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
    target.transTpSpinner = Utils.findRequiredViewAsType(source, R.id.trade_list_spinner, "field 'transTpSpinner'", Spinner.class);
    target.symbolSpinner = Utils.findRequiredViewAsType(source, R.id.trade_list_symbol_spinner, "field 'symbolSpinner'", Spinner.class);
    // search_img gets only a click handler and no field; searchBtnClick takes no argument, so the
    // clicked View is dropped.
    view = Utils.findRequiredView(source, R.id.search_img, "method 'searchBtnClick'");
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnClick();
      }
    });
    // This button and the next five (trade_list_week_btn through trade_list_year_btn) all call
    // dayClick with the clicked view, which is the only way dayClick learns which one was pressed.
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
    // trade_list_day_set_txt is the last lookup, so if any earlier required view is missing, the
    // constructor throws before this listener is set.
    view = Utils.findRequiredView(source, R.id.trade_list_day_set_txt, "method 'daySetClick'");
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daySetClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target once and nulling the field at once makes a second call throw
    // IllegalStateException instead of touching views that are already null.
    TradeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the torn-down view tree.
    target.recyclerView = null;
    target.noListTxt = null;
    target.daySetLayout = null;
    target.dayLayout = null;
    target.searchDayTxt = null;
    target.startSearchBtn = null;
    target.endSearchBtn = null;
    target.transTpSpinner = null;
    target.symbolSpinner = null;

    // Each kept view loses its listener before it is nulled, because the anonymous listeners
    // capture target; these pairs are independent, so their order is free.
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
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
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
  }
}
