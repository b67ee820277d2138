package io.miviria.app.android.service;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The log-in screen's spinner shown while a request runs.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
