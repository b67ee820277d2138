/*
 * Shows one of three guide pages in a WebView, with a row of tab buttons above it that marks which
 * page is showing. ButterKnife binding fills the view fields and sends each tab click to its click
 * method. Each click method first restyles the tabs through changeView and then loads the matching
 * page through makeWebView. The register page is shown when the screen opens, and the Up/Home
 * action closes the screen.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ConverterService;

public class GuideActivity extends AppCompatActivity {

    /**
     * These package-private fields stay null until ButterKnife.bind in onCreate assigns them.
     */
    Toolbar toolbar;
    WebView webView;
    Button regiBtn;
    Button tradeInfoBtn;
    Button walletInfoBtn;
    LinearLayout btnLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        // This must come after setContentView so the views exist, and before changeView, which
        // reads btnLayout.
        ButterKnife.bind(this);
        ActivityService.setToolbar(this, toolbar, false, true);
        // The index is a child position in btnLayout, so pairing 0 with register, 1 with trade and
        // 2 with wallet depends on the layout listing the buttons in that order.
        changeView(0);
        makeWebView("register");
    }

    public void registerInfoClick() {
        changeView(0);
        makeWebView("register");
    }

    public void tradeInfoClick() {
        changeView(1);
        makeWebView("trade");
    }

    public void walletInfoClick() {
        changeView(2);
        makeWebView("wallet");
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        // Returning false reports any other menu item as unhandled.
        return false;
    }

    /**
     * Every child of btnLayout is cast to Button, so a child of another type would throw
     * ClassCastException. For example, index 1 with three children gives the second child the
     * underline background and base text color, and gives the first and third the plain background
     * and hint color. An index outside the child range leaves all buttons plain.
     */
    private void changeView(int index) {
        Button btn;
        for (int i = 0; i < btnLayout.getChildCount(); i++) {
            if (index == i) {
                btn = (Button) btnLayout.getChildAt(i);
                btn.setBackgroundResource(R.drawable.base_blue_bot_line);
                btn.setTextColor(ContextCompat.getColor(this,R.color.base_text_color));
            } else {
                btn = (Button) btnLayout.getChildAt(i);
                btn.setBackgroundResource(R.color.base_activity_color);
                btn.setTextColor(ContextCompat.getColor(this,R.color.base_hint_text_color));
            }
        }
    }

    private void makeWebView(String type) {
        // A type string that matches no case leaves the WebView as it was.
        switch (type) {
            case "register" :
                ConverterService.webViewSetting(this,
                        "https://www.exchange.example/mobile/infomation",
                        webView);
                break;
            case "trade" :
                ConverterService.webViewSetting(this,
                        "https://www.exchange.example/mobile/dealinfo",
                        webView);
                break;
            case "wallet" :
                ConverterService.webViewSetting(this,
                        "https://www.exchange.example/mobile/walletinfo",
                        webView);
                break;
        }
    }

}
