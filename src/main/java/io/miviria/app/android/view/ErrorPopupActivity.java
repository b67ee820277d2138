/*
 * Shows an error screen with two exits, the finish button and the back key. Both call finishApp on
 * the application object instead of just closing this activity.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;

public class ErrorPopupActivity extends AppCompatActivity {

	private GlobalApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_popup);
		ButterKnife.bind(this);

		app = GlobalApplication.getInstance();
	}

	@OnClick(R.id.error_finish_btn)
	public void finishAppClick() {

		app.finishApp(this);

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the default back behaviour of finishing only this
		// activity does not run.
		app.finishApp(this);

	}
}
