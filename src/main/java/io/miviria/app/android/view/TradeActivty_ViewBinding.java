/*
 * Connects TradeActivty's annotated fields and click methods to the views of its layout. The
 * constructor looks up each required view by id, assigns it to the activity's field and attaches
 * debouncing click listeners that call onClickFavorite, onClickGoGraph, notifyBtnClick and
 * onClickChart, keeping the clicked views in fields. unbind reverses this once: it nulls the
 * activity's view fields and removes each stored listener, and a second call throws.
 */
package io.miviria.app.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class TradeActivty_ViewBinding implements Unbinder {
  private TradeActivty target;

  /**
   * The four view fields keep the clicked views so unbind can remove their listeners.
   */
  private View view2131297207;

  private View view2131297208;

  private View view2131297209;

  private View view2131297206;

  @UiThread
  public TradeActivty_ViewBinding(TradeActivty target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeActivty_ViewBinding(final TradeActivty target, View source) {
    this.target = target;

    View view;
    // The text arguments name the field or method, so a failed lookup reports what it was looking
    // for.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.trade_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tradeViewPager = Utils.findRequiredViewAsType(source, R.id.trade_vp, "field 'tradeViewPager'", ViewPager.class);
    // One lookup serves both the favorite field and its click method; castView then checks that
    // the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.trade_toolbar_favorite_btn, "field 'toolbarFavoriteBtn' and method 'onClickFavorite'");
    target.toolbarFavoriteBtn = Utils.castView(view, R.id.trade_toolbar_favorite_btn, "field 'toolbarFavoriteBtn'", ImageButton.class);
    view2131297207 = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a quick
    // double tap sends one favorite request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavorite();
      }
    });
    target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.trade_toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.trade_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.trade_toolbar_go_graph, "field 'ibtn_graph' and method 'onClickGoGraph'");
    target.ibtn_graph = Utils.castView(view, R.id.trade_toolbar_go_graph, "field 'ibtn_graph'", ImageButton.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoGraph();
      }
    });
    // The notify and chart buttons have click methods but no field, so only a listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.trade_toolbar_notify_btn, "method 'notifyBtnClick'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_toolbar_chart_btn, "method 'onClickChart'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeActivty target = this.target;
    // target is nulled before the fields, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tradeViewPager = null;
    target.toolbarFavoriteBtn = null;
    target.toolbarTitleTxt = null;
    target.toolbar = null;
    target.ibtn_graph = null;

    // Detaching each listener stops the views from calling back into the activity.
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
