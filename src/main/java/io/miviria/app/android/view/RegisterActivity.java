package io.miviria.app.android.view;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class RegisterActivity extends AppCompatActivity {

    Toolbar toolbar;
    ImageView termsCheckBox;
    ImageView myInfoCheckBox;
    EditText userIdEdTxt;
    EditText userNickEdTxt;
    EditText userPwEdTxt;
    EditText userRePwEdTxt;
    EditText userMobileEdTxt;
    TextView duplicateTxt;
    TextView passwordCheckTxt;
    TextView rePasswordCheckTxt;
    EditText recommEdtxt;

    public void termsClick() {
    }

    public void myInfoClick() {
    }

    public void showTermsClick() {
    }

    public void cancelClick() {
    }

    public void joinBtnClick() {
    }

}
