/*
 * Finds CustomerCenterDetailActivity's web view, toolbar and title text by id and assigns them to
 * the activity's fields; unbind sets those fields back to null. There are no click handlers, so
 * the only state this class keeps is the target. unbind clears the target first, so a second call
 * throws.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class CustomerCenterDetailActivity_ViewBinding implements Unbinder {
  private CustomerCenterDetailActivity target;

  @UiThread
  public CustomerCenterDetailActivity_ViewBinding(CustomerCenterDetailActivity target) {
    // The search starts from the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCenterDetailActivity_ViewBinding(CustomerCenterDetailActivity target,
      View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.customer_detail_webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_customer_detail, "field 'toolbar'", Toolbar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_customer_detail_title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerCenterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.titleTxt = null;
  }
}
