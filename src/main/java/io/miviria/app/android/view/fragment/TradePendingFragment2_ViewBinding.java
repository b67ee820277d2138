/*
 * Binds TradePendingFragment2's three view fields from its root view and hooks two clicks:
 * item_pending_all_select_layout goes to allSelectClick and trade_pending_fragment_select_cancel
 * goes to onClickSelectCancel. allCancelBtn is looked up only as a field here, so clicking it
 * calls nothing on the fragment. unbind nulls the fields, removes both listeners and throws if
 * called a second time.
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

public class TradePendingFragment2_ViewBinding implements Unbinder {
  private TradePendingFragment2 target;

  /**
   * view2131296599 and view2131297151 keep the two clicked views so unbind can remove their
   * listeners.
   */
  private View view2131296599;

  private View view2131297151;

  public TradePendingFragment2_ViewBinding(final TradePendingFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the error message
    // names the field or method.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.trade_pending_fragment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noListTxt = Utils.findRequiredViewAsType(source, R.id.trade_pending_fragment_no_list_txt, "field 'noListTxt'", TextView.class);
    target.allCancelBtn = Utils.findRequiredViewAsType(source, R.id.trade_pending_fragment_all_cancel, "field 'allCancelBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.item_pending_all_select_layout, "method 'allSelectClick'");
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelectClick();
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
  }

  @Override
  public void unbind() {
    TradePendingFragment2 target = this.target;
    // A null target means unbind has already run, so it fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noListTxt = null;
    target.allCancelBtn = null;

    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
  }
}
