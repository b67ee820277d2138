/*
 * Shows the app-lock state read from GlobalApplication and offers a single button whose action
 * depends on that state. When the lock is on, the PIN fields are hidden and the button switches it
 * off in preferences and in memory. When it is off, the two typed PINs must match and have at
 * least four characters; the PIN and the "Y" flag are then saved and mirrored in
 * GlobalApplication. The activity finishes after either change but stays open on a refused PIN.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.SharedPreferenceService;

/**
 * Turns the app lock on with a PIN typed twice, or off when it is on; saved for the next start.
 */
public class AppSecurityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_security);
        ActivityService.setToolbar(this, findViewById(R.id.toolbar_app_security), false, true);

        GlobalApplication app = GlobalApplication.getInstance();
        SharedPreferenceService out = SharedPreferenceService.getInstance(this);
        // Captured once at creation, so the click handler acts on the state as it was when the
        // screen opened.
        boolean on = app.isChecked();
        ((TextView) findViewById(R.id.app_security_state_txt)).setText(on ? R.string.app_security_on : R.string.app_security_off);
        findViewById(R.id.app_security_pin_layout).setVisibility(on ? View.GONE : View.VISIBLE);
        Button button = findViewById(R.id.app_security_btn);
        button.setText(on ? R.string.app_security_turn_off : R.string.app_security_turn_on);
        button.setOnClickListener(v -> {
            String pin = ((EditText) findViewById(R.id.app_security_pin_edit)).getText().toString();
            String rePin = ((EditText) findViewById(R.id.app_security_re_pin_edit)).getText().toString();
            if (on) {
                out.setCheckStatus("N");
                app.setChecked(false);
            } else if (pin.length() < 4 || !pin.equals(rePin)) {
                Toast.makeText(this, R.string.app_security_pin_refused, Toast.LENGTH_SHORT).show();
                return;
            } else {
                out.setDevicePassword(pin);
                out.setCheckStatus("Y");
                app.setChecked(true);
                app.setAppPassword(pin);
            }
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled; any other item returns false.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
