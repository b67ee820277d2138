/*
 * Displays an in-app web page chosen by the "type" extra that CustomerCenterActivity sends.
 * onCreate binds the views and sets up the toolbar, then makeWebView picks a URL and a toolbar
 * title for that type. For "consult" and "alliance" the URL is built from the stored session id
 * and user id, while "cert" and "logout" load fixed URLs. The toolbar's home item closes the
 * screen.
 */
package io.miviria.app.android.view;

import android.content.ContentValues;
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

public class CustomerCenterDetailActivity extends AppCompatActivity {

	@BindView(R.id.customer_detail_webview) WebView webView;
	@BindView(R.id.toolbar_customer_detail) Toolbar toolbar;
	@BindView(R.id.toolbar_customer_detail_title_txt) TextView titleTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_center_detail);
		ButterKnife.bind(this);

		ActivityService.setToolbar(this, toolbar, false, true);

		// The "type" extra must be present: getStringExtra returns null when it is absent, and
		// switching on a null String in makeWebView throws NullPointerException.
		makeWebView(getIntent().getStringExtra("type"));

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

	private void makeWebView(String type) {
		// A missing uid or session id becomes an empty string, so the parameter map always holds
		// both the "sessid" and "uid" keys.
		String uid = GlobalApplication.getInstance().getUid() == null ? "" : GlobalApplication.getInstance().getUid();
		String sessionId = GlobalApplication.getInstance().getSessionId() == null ? "" : GlobalApplication.getInstance().getSessionId();

		ContentValues paramMap = new ContentValues();
		paramMap.put("sessid", sessionId);
		paramMap.put("uid", uid);

		String urlString;
		// Any type other than the four listed falls to default, which leaves the web view unloaded
		// and keeps the title from the layout.
		switch (type){
			case "consult":
				urlString = ConverterService.makeChartUrl("https://www.exchange-host.example/mobile/oneonone", paramMap);
				ConverterService.webViewSetting(this,urlString, webView);

				titleTxt.setText(getString(R.string.customer_center_man_to_man));
				break;
			case "alliance":
				urlString = ConverterService.makeChartUrl("https://www.exchange-host.example/mobile/alliance", paramMap);
				ConverterService.webViewSetting(this, urlString, webView);

				titleTxt.setText(getString(R.string.customer_center_cert_alliance));
				break;
			case "cert":
				// This case and "logout" pass a fixed URL, so paramMap built above is not used for
				// them.
				ConverterService.webViewSetting(this, "https://www.exchange-host.example/mobile/authCenter", webView);

				titleTxt.setText(getString(R.string.customer_center_cert_txt));
				break;
			case "logout":
				ConverterService.webViewSetting(this,"https://www.exchange-host.example/mobile/out", webView);
				titleTxt.setText(getString(R.string.customer_center_cert_log_out));
				break;
			default:
				break;
		}
	}
}
