/*
 * Shows a chart page in a web view, loading the URL passed as the "candleUrl" extra. The toolbar
 * title is built from the symbol and symbol name held by the application object. If no usable URL
 * was passed, the activity finishes right after setting the title; the home item also closes it.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ConverterService;

public class GraphDetailActivity extends AppCompatActivity {

	@BindView(R.id.graph_detail_webview) WebView webView;
	@BindView(R.id.graph_detail_toolbar) Toolbar toolbar;
	@BindView(R.id.graph_toolbar_title_txt) TextView titleTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_graph_detail);
		ButterKnife.bind(this);

		ActivityService.setToolbar(this, toolbar, false, true);

        String urlString = "";

        // A null extra and an empty extra both leave urlString empty, which triggers the early
        // finish below.
        if(getIntent().getStringExtra("candleUrl") != null && !"".equals(getIntent().getStringExtra("candleUrl"))){
            urlString = getIntent().getStringExtra("candleUrl");
		}

		// Null symbol values become empty strings before they are combined into the title text.
		String symbol = GlobalApplication.getInstance().getSymbol() == null ? "" : GlobalApplication.getInstance().getSymbol();
		String symbolName = GlobalApplication.getInstance().getSymbolName() == null ? "" : GlobalApplication.getInstance().getSymbolName();

		titleTxt.setText(ConverterService.textChangeToCoinText(symbol, symbolName));

        if("".equals(urlString)){
            // finish only schedules the activity to close, so the return is needed to keep the
            // empty URL from being loaded.
            finish();
            return;
        }
        ConverterService.webViewSetting(this, urlString, webView);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			case android.R.id.home:
				finish();
				return true;
			default:
				return false;
		}
	}
}
