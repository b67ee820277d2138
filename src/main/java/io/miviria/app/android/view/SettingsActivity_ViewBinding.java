/*
 * Connects SettingsActivity to its layout and routes clicks on the update text and the security
 * row to updateClick and appSecurityClick. The constructor fills six activity fields and keeps
 * both clickable views, so unbind can remove their listeners after clearing the fields.
 */
package io.miviria.app.android.view;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view7f0903bf;

  private View view7f0900a3;

  /**
   * Searches from the window's decor view, so the content view must already be set;
   * SettingsActivity binds right after setContentView.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and throws, naming the quoted field or method, if the id is missing or
   * the view has a different class.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_setting, "field 'toolbar'", Toolbar.class);
    target.onOffTxt = Utils.findRequiredViewAsType(source, R.id.setting_on_off_txt, "field 'onOffTxt'", TextView.class);
    target.orderAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.setting_order_alarm_switch, "field 'orderAlarmSwitch'", SwitchCompat.class);
    target.currentVersionTxt = Utils.findRequiredViewAsType(source, R.id.setting_current_version_txt, "field 'currentVersionTxt'", TextView.class);
    target.latestVersionTxt = Utils.findRequiredViewAsType(source, R.id.setting_latest_version_txt, "field 'latestVersionTxt'", TextView.class);
    // updateTxt is both a field, so its visibility can be set after the version check, and a click
    // source for updateClick.
    view = Utils.findRequiredView(source, R.id.setting_update_txt, "field 'updateTxt' and method 'updateClick'");
    target.updateTxt = Utils.castView(view, R.id.setting_update_txt, "field 'updateTxt'", TextView.class);
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClick();
      }
    });
    // The security row has no activity field; this stored reference is the only one kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.setting_app_security_layout, "method 'appSecurityClick'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appSecurityClick();
      }
    });
  }

  /**
   * Clears target first, so calling unbind again throws instead of touching the views twice.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.onOffTxt = null;
    target.orderAlarmSwitch = null;
    target.currentVersionTxt = null;
    target.latestVersionTxt = null;
    target.updateTxt = null;

    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
