package io.miviria.app.android.view;

import android.support.v7.app.AppCompatActivity;

public class TradeNotifyActivity extends AppCompatActivity {
}
