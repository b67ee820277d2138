/*
 * Shows one device per row in the shared list layout.
 */
package io.miviria.app.android.view.adapater;

import android.content.Context;
import android.view.View;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.DeviceListItem;

import java.util.ArrayList;

public class DeviceManageAdapter extends BaseListAdapter<DeviceListItem> {

    public DeviceManageAdapter(Context context, ArrayList<DeviceListItem> items) {
        super(context, items, R.layout.item_list_row);
    }

    @Override
    protected void bind(View row, DeviceListItem item, int position) {
        // The title joins model and OS version, so model X1 and version 9 give "X1 (Android 9)".
        // The detail holds the IP and app version, and the value holds the date.
        setRow(row, item.getModel() + " (Android " + item.getOsVersion() + ")",
                item.getIp() + "  app " + item.getAppVersion(), item.getDate());
    }
}
