/*
 * Connects ErrorPopupActivity's finish button to finishAppClick through a debouncing click
 * listener, which ignores repeat taps until the current one is processed. The button is kept in a
 * field so unbind can remove the listener later. No activity fields are assigned, and unbind
 * throws if it is called twice.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class ErrorPopupActivity_ViewBinding implements Unbinder {
  private ErrorPopupActivity target;

  private View view2131296449;

  @UiThread
  public ErrorPopupActivity_ViewBinding(ErrorPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorPopupActivity_ViewBinding(final ErrorPopupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.error_finish_btn, "method 'finishAppClick'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAppClick();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorPopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases its reference to the activity before the view reference is
    // dropped.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
