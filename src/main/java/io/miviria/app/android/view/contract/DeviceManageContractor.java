/*
 * The single callback a device-management view offers: showing a message as a toast.
 */
package io.miviria.app.android.view.contract;

public interface DeviceManageContractor {

    interface View {
        void showToast(String message);
    }
}
