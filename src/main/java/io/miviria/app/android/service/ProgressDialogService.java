/*
 * Builds, but does not show, the platform ProgressDialog; callers call show() themselves.
 */
package io.miviria.app.android.service;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogService {

    public static ProgressDialog makeProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }
}
