/*
 * Finds FindPwIdActivity's web view, toolbar and title text by id, checks each view's type, and
 * assigns them to the activity's fields. unbind sets the fields back to null. Because it clears
 * its target first, a second call throws IllegalStateException.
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

public class FindPwIdActivity_ViewBinding implements Unbinder {
  private FindPwIdActivity target;

  @UiThread
  public FindPwIdActivity_ViewBinding(FindPwIdActivity target) {
    // Uses the decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwIdActivity_ViewBinding(FindPwIdActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.find_webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_guide, "field 'toolbar'", Toolbar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPwIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.titleTxt = null;
  }
}
