/*
 * Binds two spinners and gives both the same ExchangeSpinnerAdapter. The adapter is built over a
 * list that starts empty and is not filled here, so both spinners show identical entries and start
 * with none.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.miviria.app.android.R;
import io.miviria.app.android.view.adapater.ExchangeSpinnerAdapter;
import io.miviria.app.android.view.adapater.Item.ExchangeSpinnerItem;

import java.util.ArrayList;

public class ExchangeActivity extends AppCompatActivity {

	@BindView(R.id.exchange_exchange_spinner) Spinner exchangeSpinner;
	@BindView(R.id.exchange_receive_spinner) Spinner receiveSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exchange);
		ButterKnife.bind(this);


		ArrayList<ExchangeSpinnerItem> items = new ArrayList<>();

		ExchangeSpinnerAdapter adapter = new ExchangeSpinnerAdapter(items, this);
		exchangeSpinner.setAdapter(adapter);
		// Because the two spinners share one adapter, any change to its items appears in both.
		receiveSpinner.setAdapter(adapter);


	}
}
