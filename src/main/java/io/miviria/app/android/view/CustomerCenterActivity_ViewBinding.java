/*
 * Connects CustomerCenterActivity to its layout. The constructor finds the toolbar and four row
 * views by id, stores the toolbar in the activity's field, and attaches click listeners that call
 * the matching activity method. Each clickable view is kept in its own field so unbind can detach
 * its listener later.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class CustomerCenterActivity_ViewBinding implements Unbinder {
  private CustomerCenterActivity target;

  private View view2131296422;

  private View view2131296420;

  private View view2131296421;

  private View view2131296424;

  @UiThread
  public CustomerCenterActivity_ViewBinding(CustomerCenterActivity target) {
    // The one-argument form uses the window's decor view as the search root, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCenterActivity_ViewBinding(final CustomerCenterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this throws with a message naming the
    // field, so the field is never left null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_customer, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.customer_consultation_layout, "method 'consultClick'");
    view2131296422 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been processed,
    // so a quick double tap calls consultClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_alliance_layout, "method 'allianceClick'");
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allianceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_certification_layout, "method 'certificationClick'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.certificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_logout_layout, "method 'logoutClick'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCenterActivity target = this.target;
    // Because target is set to null just below, a second unbind call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing each listener drops that anonymous listener's reference to the activity; the view
    // reference is then released as well.
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
