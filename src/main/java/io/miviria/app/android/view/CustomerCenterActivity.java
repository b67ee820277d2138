/*
 * Shows a customer-center menu with four tappable rows. Each row opens
 * CustomerCenterDetailActivity with a different "type" extra ("consult", "alliance", "cert" or
 * "logout"), and that screen uses the value to choose its web page and title. ButterKnife binds
 * the views in onCreate, and the toolbar's home item closes the screen.
 */
package io.miviria.app.android.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.miviria.app.android.R;
import io.miviria.app.android.service.ActivityService;

public class CustomerCenterActivity extends AppCompatActivity {

	@BindView(R.id.toolbar_customer) Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_center);
		// Binding must come after setContentView, because the views are looked up in the inflated
		// layout; this call also attaches the click handlers below.
		ButterKnife.bind(this);

		ActivityService.setToolbar(this, toolbar, false, true);
	}

	@OnClick(R.id.customer_consultation_layout)
	public void consultClick() {
		// FLAG_ACTIVITY_SINGLE_TOP means no new instance is created if
		// CustomerCenterDetailActivity is already at the top of the task.
		startActivity(new Intent(this, CustomerCenterDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("type", "consult"));
	}

	@OnClick(R.id.customer_alliance_layout)
	public void allianceClick() {
		startActivity(new Intent(this, CustomerCenterDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("type", "alliance"));
	}

	@OnClick(R.id.customer_certification_layout)
	public void certificationClick() {
		startActivity(new Intent(this, CustomerCenterDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("type", "cert"));
	}

	@OnClick(R.id.customer_logout_layout)
	public void logoutClick() {
		startActivity(new Intent(this, CustomerCenterDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("type", "logout"));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the toolbar's home item is handled here; returning false leaves every other item to
		// default handling.
		switch(item.getItemId()){
			case android.R.id.home:
				finish();
				return true;
			default:
				return false;
		}
	}
}
