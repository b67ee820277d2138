/*
 * Connects GuideActivity's view fields to its layout, wires the three tab buttons to their click
 * methods, and undoes both in unbind. The constructor looks up each view by id and fails at once
 * if one is missing or has the wrong type. It keeps each clickable view in its own field so that
 * unbind can later remove that view's listener. unbind works once and clears the activity's fields
 * along with the listeners.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * This reference lets unbind reach the activity's fields; once it is null, the bindings count as
   * cleared.
   */
  private GuideActivity target;

  /**
   * Each of the three view fields below holds one tab button, so unbind can remove its click
   * listener.
   */
  private View view2131296514;

  private View view2131296515;

  private View view2131296516;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // The window's decor view is the search root, so this constructor needs the content view to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_guide, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.guide_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.guide_register_info_btn, "field 'regiBtn' and method 'registerInfoClick'");
    target.regiBtn = Utils.castView(view, R.id.guide_register_info_btn, "field 'regiBtn'", Button.class);
    view2131296514 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not run registerInfoClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_trade_info_btn, "field 'tradeInfoBtn' and method 'tradeInfoClick'");
    target.tradeInfoBtn = Utils.castView(view, R.id.guide_trade_info_btn, "field 'tradeInfoBtn'", Button.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tradeInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_wallet_info_btn, "field 'walletInfoBtn' and method 'walletInfoClick'");
    target.walletInfoBtn = Utils.castView(view, R.id.guide_wallet_info_btn, "field 'walletInfoBtn'", Button.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletInfoClick();
      }
    });
    // btnLayout is bound last, but changeView reads it only after binding finishes in onCreate.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.guide_btn_layout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.regiBtn = null;
    target.tradeInfoBtn = null;
    target.walletInfoBtn = null;
    target.btnLayout = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity, and
    // nulling the fields drops the views themselves.
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}
