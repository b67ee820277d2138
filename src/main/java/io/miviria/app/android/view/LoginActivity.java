/*
 * Login screen that offers email and password login plus Google, Naver and Kakao sign-in. Email
 * login is checked against the previously stored email and then handed to LoginPresenter.
 * LoginPresenter and the shared LoginService are both attached to this activity and report back
 * through the LoginContract.View methods showToast, Progress and ProgressClose. Results from the
 * Kakao and Google flows come back through onActivityResult, and the stored email is prefilled
 * into the id field.
 */
package io.miviria.app.android.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.kakao.auth.Session;
import com.nhn.android.naverlogin.ui.view.OAuthLoginButton;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.enums.SocialType;
import io.miviria.app.android.factory.Social;
import io.miviria.app.android.factory.SocialFactory;
import io.miviria.app.android.service.IPService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.LoginService;
import io.miviria.app.android.service.ProgressDialog;
import io.miviria.app.android.service.SharedPreferenceService;
import io.miviria.app.android.view.contract.LoginContract;
import io.miviria.app.android.view.domain.Device;
import io.miviria.app.android.view.presenter.LoginPresenter;

public class LoginActivity extends AppCompatActivity implements LoginContract.View {

    /**
     * onActivityResult compares the request code with this value to send a result to the Google
     * handler.
     */
    private static final int RC_SIGN_IN_GOOGLE = 1002;

    /**
     * ButterKnife assigns the four view fields in onCreate.
     */
    OAuthLoginButton naverBtn;

    LinearLayout loginLayout;

    EditText loginIdEdTxt;

    EditText passwordEdtxt;

    private LoginPresenter presenter;
    private Context mContext;
    private Social google;
    private Social kakao;
    private Social naver;

    /**
     * loginService is a shared instance from getInstance, and this screen attaches itself to it as
     * the view.
     */
    LoginService loginService;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);
        mContext = this;
//        Kakao
        kakao = new SocialFactory().createSocial(SocialType.KAKAO, this);
//        Google
        google = new SocialFactory().createSocial(SocialType.GOOGLE, this);
//        Naver
        naver = new SocialFactory().createSocial(SocialType.NAVER, this);
        presenter = new LoginPresenter(DataRepository.getInstance(), this);
        presenter.attachView(this);
//        ProgressDialog
        progressDialog = new ProgressDialog(this);
        loginService = LoginService.getInstance(getApplicationContext(), DataRepository.getInstance());
        loginService.attachView(this);
//        Previous Email info
        String email = GlobalApplication.getInstance().getUserId_2();
        // The id field is prefilled only with a non-null, non-empty value.
        if (!"".equals(email) && email != null) {
            loginIdEdTxt.setText(email);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        String email = GlobalApplication.getInstance().getUserId_2();
        if (!"".equals(email) && email != null) {
            loginIdEdTxt.setText(email);
        }

        // The Google session is logged out each time the screen stops.
        google.logout();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
//         Kakao
        if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data))
            return;
        if (requestCode == RC_SIGN_IN_GOOGLE)
            google.afterLogin(data);

        // super receives every result that the Kakao session did not consume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the activity is destroyed.
        presenter.detachView();
    }

    public void googleClick() {
        google.login();
    }

    public void naverClick() {
        naver.login();
    }

    public void loginInClick() {

        String userId = loginIdEdTxt.getText().toString();
        String userPw = passwordEdtxt.getText().toString();

        // Both fields must be non-empty; otherwise a toast is shown and both fields are cleared.
        if (!"".equals(userId) && !"".equals(userPw)) {
            GlobalApplication app = GlobalApplication.getInstance();
            SharedPreferenceService out = SharedPreferenceService.getInstance(this);
            Device device = app.getDeviceSpec();
            String email;
            // The stored email comes from the application when it holds one, and otherwise from
            // shared preferences.
            if (app.getUserId_2() == null) {
                email = out.getUserId();
            } else {
                email = app.getUserId_2();
            }
            String ip = IPService.getIPAddress(true);
            LogService.d("ip " + ip + " userId : " + email);
            // Login proceeds only if the typed id matches the stored email or no email is stored.
            // For example, stored "a" and typed "b" shows the duplicate-id toast and sends no
            // request.
            if (email.equals(userId) || "".equals(email)) {
                presenter.login(userId, userPw, ip, device);
            } else {
                showToast(getString(R.string.alert_no_duplicate_id));
            }
        } else {
            Toast.makeText(mContext, getString(R.string.alert_id_pw_check), Toast.LENGTH_SHORT).show();
            loginIdEdTxt.setText("");
            passwordEdtxt.setText("");
        }
    }

    public void findEmailClick() {
        // CLEAR_TOP is set, and the "type" extra is "email" here and "pw" in findPwClick.
        startActivity(new Intent(this, FindPwIdActivity.class).putExtra("type", "email").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void findPwClick() {
        startActivity(new Intent(this, FindPwIdActivity.class).putExtra("type", "pw").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void registerClick() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Progress() {
        progressDialog.show();
    }

    @Override
    public void ProgressClose() {
        progressDialog.dismiss();
    }
}
