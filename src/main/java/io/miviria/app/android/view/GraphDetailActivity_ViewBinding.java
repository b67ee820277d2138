/*
 * Assigns GraphDetailActivity's web view, toolbar and title text from views found by id. If a view
 * is missing or has the wrong type, it throws with a message naming the field. unbind sets those
 * fields back to null and throws if it is called after they are already cleared.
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

public class GraphDetailActivity_ViewBinding implements Unbinder {
  private GraphDetailActivity target;

  @UiThread
  public GraphDetailActivity_ViewBinding(GraphDetailActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GraphDetailActivity_ViewBinding(GraphDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.graph_detail_webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.graph_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.graph_toolbar_title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    GraphDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.titleTxt = null;
  }
}
