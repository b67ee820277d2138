/*
 * Assigns DeviceManageActivity's toolbar, user-info text and RecyclerView fields from views found
 * by id. It throws if any view is missing or has another type. unbind sets the fields back to null
 * and clears its target first, so a second call throws IllegalStateException.
 */
package io.miviria.app.android.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class DeviceManageActivity_ViewBinding implements Unbinder {
  private DeviceManageActivity target;

  @UiThread
  public DeviceManageActivity_ViewBinding(DeviceManageActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManageActivity_ViewBinding(DeviceManageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_device_manage, "field 'toolbar'", Toolbar.class);
    target.userInfoTxt = Utils.findRequiredViewAsType(source, R.id.device_manage_user_info_txt, "field 'userInfoTxt'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.device_manage_recv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.userInfoTxt = null;
    target.recyclerView = null;
  }
}
