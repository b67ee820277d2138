/*
 * Compares the typed PIN with the one held in GlobalApplication. Only on a match does it start an
 * auto-login through LoginService with the stored user id, the device spec and the address from
 * IPService.getIPAddress(true). A wrong or empty PIN shows a toast and leaves the screen as it is;
 * where the app goes after a match is up to LoginService.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Toast;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.IPService;
import io.miviria.app.android.service.LoginService;

/**
 * App-lock screen: the saved PIN leads to the same auto-login IntroActivity does.
 */
public class PasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        EditText pinEdit = findViewById(R.id.password_pin_edit);
        findViewById(R.id.password_confirm_btn).setOnClickListener(v -> {
            GlobalApplication app = GlobalApplication.getInstance();
            String pin = pinEdit.getText().toString();
            // An empty entry is refused before any comparison with the stored PIN.
            if (pin.isEmpty() || !pin.equals(app.getAppPassword())) {
                Toast.makeText(this, R.string.password_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            LoginService.getInstance(this, DataRepository.getInstance())
                    .autologin(app.getUserId_2(), app.getDeviceSpec(), IPService.getIPAddress(true));
        });
    }
}
