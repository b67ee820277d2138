/*
 * Shows the settings screen: whether the app lock is on, the installed app version, and the store
 * version fetched in the background, with an update link shown only when the store version is
 * newer. onCreate shows a progress dialog, binds views, reads the installed version, then starts a
 * VersionCheckService whose callback fills the texts and closes the dialog. onDestroy cancels that
 * check and closes the dialog. The lock text is refreshed in onStart too, so coming back to the
 * screen shows the current state.
 */
package io.miviria.app.android.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.ProgressDialogService;
import io.miviria.app.android.service.VersionCheckService;

public class SettingsActivity extends AppCompatActivity {

    /**
     * These package-private view fields are assigned by the binding class in the same package when
     * ButterKnife.bind runs in onCreate; they are null before that call.
     */
    Toolbar toolbar;

    TextView onOffTxt;

    SwitchCompat orderAlarmSwitch;

    TextView currentVersionTxt;

    TextView latestVersionTxt;

    TextView updateTxt;

    /**
     * Created in onCreate and used again by updateClick and onDestroy.
     */
    private VersionCheckService versionCheckService;
    private ProgressDialog progressDialog;

    /**
     * storeVersion is set only in a successful callback; deviceVersion is read from the package
     * manager in onCreate.
     */
    private String storeVersion;
    private String deviceVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // The dialog is shown before the version check starts and is dismissed in both the success
        // and failure branches of the callback, or in onDestroy if the screen closes first.
        progressDialog = ProgressDialogService.makeProgressDialog(this, getString(R.string.setting_app_version_searching), false);
        progressDialog.show();

        // Binding comes after setContentView and before the toolbar and lock text are used, since
        // those fields stay null until this runs.
        ButterKnife.bind(this);
        ActivityService.setToolbar(this, toolbar, false, true);
        setAppLockOnOff();

        // 현재 버전 표시하기
        try {

            deviceVersion = getPackageManager().getPackageInfo
                    (this.getPackageName(), 0).versionName;
            LogService.d(" 버전 체크  기기버전 :  " + deviceVersion);
        } catch (PackageManager.NameNotFoundException e) {

            LogService.e( "디바이스 체크 에러 :" + e.getMessage());
            // On this path deviceVersion stays null and the current-version text is blanked.
            currentVersionTxt.setText("");
        }

        // The callback receives a success flag and a result map; only its marketVersion entry is
        // read.
        versionCheckService = new VersionCheckService((isSuccess, result) -> {

            if(isSuccess) {

                storeVersion = result.get("marketVersion");

                // 현재버전 < 구글마켓 버전 : 업데이트 버튼 보이기, 현재버전 표시하기
                if (compareVersions(deviceVersion, storeVersion) < 0) {
                    updateTxt.setVisibility(View.VISIBLE);
                } else {
                    updateTxt.setVisibility(View.GONE);
                }

                currentVersionTxt.setText(deviceVersion);
                latestVersionTxt.setText(storeVersion);
                progressDialog.dismiss();

            } else {
                LogService.d( "버전 체크 오류" );
                progressDialog.dismiss();
            }

        }, getPackageName());

        // execute runs last, after the dialog is showing and the callback is in place.
        versionCheckService.execute();

    } // end of onCreate

    /**
     * Compares dotted versions part by part as numbers, so 1.9 comes before 1.10.
     */
    private static int compareVersions(String a, String b) {
        // Splits on a literal dot; parts missing from the shorter version count as 0, so 1.2 and
        // 1.2.0 compare equal, and each part must parse as an integer.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * Leaving before the store answers cancels the check and closes its dialog.
     */
    @Override
    protected void onDestroy() {
        versionCheckService.cancel();
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Reached through the binding's click listener on the security layout.
     */
    public void appSecurityClick() {

        startActivity(new Intent(this, AppSecurityActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Repeats on every return to the screen, so a lock state changed elsewhere is shown when
        // the user comes back.
        setAppLockOnOff();
    }

    public void updateClick(){
        String marketUrl = versionCheckService.getMarketUrl();

        // A null or empty URL opens nothing, and a device with no app to handle the link only logs
        // the error.
        if(marketUrl != null && !"".equals(marketUrl)) {

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
            } catch (ActivityNotFoundException anf) {
                LogService.e( anf.getMessage());
            }
        }
    }

    // 현재 보안기능 ON/OFF 상태를 텍스트로 나태냄.
    private void setAppLockOnOff() {

        GlobalApplication globalApplication = GlobalApplication.getInstance();

        // The ON state is shown in red and OFF in blue.
        if (globalApplication.isChecked()) {
            onOffTxt.setText("ON");
            onOffTxt.setTextColor(ContextCompat.
                    getColor(this, R.color.tradeFragmentRed));
        } else {
            onOffTxt.setText("OFF");
            onOffTxt.setTextColor(ContextCompat.
                    getColor(this, R.color.tradeFragmentBlue));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow is handled, closing the screen; other items return false
        // so normal menu handling continues.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return false;
    }
}
