/*
 * Opens the parent chart screen for the app's current symbol by putting a candleUrl extra into the
 * intent.
 */
package io.miviria.app.android.view;

import android.os.Bundle;

import io.miviria.app.android.GlobalApplication;

/**
 * GraphDetailActivity for the current symbol's chart page.
 */
public class TradeGraphActivity extends GraphDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the extra is already in the intent when the parent's
        // onCreate runs.
        getIntent().putExtra("candleUrl", "https://www.exchange-host.example/mobile/chart?simbol="
                + GlobalApplication.getInstance().getSymbol());
        super.onCreate(savedInstanceState);
    }
}
