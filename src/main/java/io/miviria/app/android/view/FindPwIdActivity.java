/*
 * Opens an in-app web page for recovering a password or an email address, chosen by the "type"
 * extra, and sets the toolbar title to match. The toolbar's home item closes the screen.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ConverterService;

public class FindPwIdActivity extends AppCompatActivity {

	@BindView(R.id.find_webview) WebView webView;
	@BindView(R.id.toolbar_guide) Toolbar toolbar;
	@BindView(R.id.title_txt) TextView titleTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_pw_id);
		ButterKnife.bind(this);

		ActivityService.setToolbar(this, toolbar, false, true);


		// A missing or empty "type" gives an empty URL. "pw" selects the password page, and any
		// other non-empty value selects the email page; for example, "id" loads findEmail.
		String url = TextUtils.isEmpty(getIntent().getStringExtra("type")) ? "" :
				getIntent().getStringExtra("type").equals("pw") ?
				"https://www.exchange-host.example/mobile/findPw1" : "https://www.exchange-host.example/mobile/findEmail";

		// The title follows the same rule: empty when the type is missing, otherwise the password
		// or email string resource.
		String title = TextUtils.isEmpty(getIntent().getStringExtra("type")) ? "" :
				getString(getIntent().getStringExtra("type").equals("pw") ? R.string.login_find_pw : R.string.find_email);

		titleTxt.setText(title);
		ConverterService.webViewSetting(this, url, webView);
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
