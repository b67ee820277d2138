/*
 * Finds ExchangeActivity's two spinners by id, checks that each is a Spinner, and stores them in
 * the activity's fields. unbind sets those fields back to null. It clears its target first, so a
 * repeat call throws IllegalStateException.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target, View source) {
    this.target = target;

    target.exchangeSpinner = Utils.findRequiredViewAsType(source, R.id.exchange_exchange_spinner, "field 'exchangeSpinner'", Spinner.class);
    target.receiveSpinner = Utils.findRequiredViewAsType(source, R.id.exchange_receive_spinner, "field 'receiveSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeSpinner = null;
    target.receiveSpinner = null;
  }
}
