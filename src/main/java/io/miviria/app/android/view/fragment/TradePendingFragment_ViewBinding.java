/*
 * Fills TradePendingFragment's view fields and routes three clicks to it, then undoes this in
 * unbind. trade_pending_fragment_all_cancel goes to onClickAllCancel,
 * trade_pending_fragment_select_cancel to onClickSelectCancel and item_pending_all_select_layout
 * to allSelectClick. Each goes through a DebouncingOnClickListener, and each view is kept in a
 * view... field so unbind can clear it later.
 */
package io.miviria.app.android.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

/**
 * Binds TradePendingFragment's views. Unlike the TradePendingFragment2 binding, allCancelBtn is
 * both a field and the click target for onClickAllCancel.
 */
public class TradePendingFragment_ViewBinding implements Unbinder {
  private TradePendingFragment target;

  private View view2131297148;

  private View view2131297151;

  private View view2131296599;

  public TradePendingFragment_ViewBinding(final TradePendingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trade_pending_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noListTxt = Utils.findRequiredViewAsType(source, R.id.trade_pending_fragment_no_list_txt, "field 'noListTxt'", TextView.class);
    // Found once as a View and then cast to Button for the field, so a view that is not a Button
    // fails with a message naming allCancelBtn.
    view = Utils.findRequiredView(source, R.id.trade_pending_fragment_all_cancel, "field 'allCancelBtn' and method 'onClickAllCancel'");
    target.allCancelBtn = Utils.castView(view, R.id.trade_pending_fragment_all_cancel, "field 'allCancelBtn'", Button.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_pending_fragment_select_cancel, "method 'onClickSelectCancel'");
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCancel();
      }
    });
    // item_pending_all_select_layout has to exist in this fragment's layout, or the constructor
    // throws.
    view = Utils.findRequiredView(source, R.id.item_pending_all_select_layout, "method 'allSelectClick'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelectClick();
      }
    });
  }

  @Override
  public void unbind() {
    TradePendingFragment target = this.target;
    // A null target means unbind has already run, so it fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noListTxt = null;
    target.allCancelBtn = null;

    // Listeners are removed before the views are dropped, so the kept views no longer reach the
    // fragment through the anonymous listeners, which capture target.
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
