/*
 * Collects the sign-up fields, checks them on the device and registers the account through
 * DataRepository, reporting each outcome as a toast. A watcher on both password fields updates the
 * password labels as the user types. Leaving the id field asks the server whether that id is
 * taken. The agreement boxes are plain images whose state lives in two booleans flipped by the
 * click handlers, and joinBtnClick checks those booleans last. Every server call joins one
 * CompositeDisposable that onDestroy disposes, so no result reaches the views after the screen is
 * gone.
 */
package io.miviria.app.android.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Pattern;

import butterknife.ButterKnife;

import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.LogService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sign-up form. The password needs 8 or more characters with a letter, a digit and a special
 * character; a registered account returns to the log-in screen.
 */
public class RegisterActivity extends AppCompatActivity {

    /**
     * Three lookaheads require one ASCII letter, one digit and one character that is neither, and
     * .{8,} with matches() requires eight or more characters in all. For example, "abc12345" fails
     * for lack of a special character and "abc1234!" passes; a space or an accented letter counts
     * as special.
     */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*\\d)(?=.*[^A-Za-z\\d]).{8,}");
    private static final String TERMS_URL = "https://www.exchange-host.example/mobile/terms";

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

    /**
     * Agreement state for the two image check boxes; the images only mirror these flags.
     */
    private boolean termsChecked;
    private boolean myInfoChecked;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        ActivityService.setToolbar(this, toolbar, false, null);

        // One watcher serves both fields and always reads both, so typing in either field
        // refreshes both labels. The mismatch label already shows while the confirmation is still
        // empty.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String pw = userPwEdTxt.getText().toString();
                passwordCheckTxt.setText(PASSWORD.matcher(pw).matches() ? R.string.register_pw_ok : R.string.register_pw_rule);
                rePasswordCheckTxt.setText(pw.equals(userRePwEdTxt.getText().toString()) ? R.string.register_re_pw_ok : R.string.register_re_pw_mismatch);
            }
        };
        userPwEdTxt.addTextChangedListener(passwordWatcher);
        userRePwEdTxt.addTextChangedListener(passwordWatcher);
        // The duplicate check runs only when focus leaves a non-empty id field, not on each
        // keystroke.
        userIdEdTxt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && userIdEdTxt.length() > 0) {
                checkId(userIdEdTxt.getText().toString());
            }
        });
    }

    private void checkId(String userId) {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the label can be set. A server refusal shows the server's own message; a failed request
        // is only logged and leaves the label unchanged.
        disposable.add(DataRepository.getInstance().checkId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> duplicateTxt.setText(result.isOk() ? getString(R.string.register_id_ok) : result.getMessage()),
                        error -> LogService.e(error.getMessage())));
    }

    private boolean check(ImageView box, boolean on) {
        box.setBackgroundResource(on ? R.drawable.checkbox_on : R.drawable.checkbox_off);
        return on;
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void termsClick() {
        termsChecked = check(termsCheckBox, !termsChecked);
    }

    public void myInfoClick() {
        myInfoChecked = check(myInfoCheckBox, !myInfoChecked);
    }

    public void showTermsClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_URL)));
    }

    public void cancelClick() {
        finish();
    }

    /** Checks the form in order, each refusal with its own toast, then registers on the server. */
    public void joinBtnClick() {
        String id = userIdEdTxt.getText().toString();
        String nick = userNickEdTxt.getText().toString();
        String pw = userPwEdTxt.getText().toString();
        String rePw = userRePwEdTxt.getText().toString();
        String mobile = userMobileEdTxt.getText().toString();
        // 0 means no refusal, which works because generated resource ids are never 0. The else-if
        // chain keeps only the first failing check, so each toast names one problem.
        int refusal = 0;
        if (id.isEmpty() || nick.isEmpty() || pw.isEmpty() || rePw.isEmpty() || mobile.isEmpty()) {
            refusal = R.string.register_fill_all;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(id).matches()) {
            refusal = R.string.register_email_form;
        } else if (!PASSWORD.matcher(pw).matches()) {
            refusal = R.string.register_pw_rule;
        } else if (!pw.equals(rePw)) {
            refusal = R.string.register_re_pw_mismatch;
        } else if (!termsChecked || !myInfoChecked) {
            refusal = R.string.register_agree_all;
        }
        if (refusal != 0) {
            toast(getString(refusal));
            return;
        }
        // The recommender field is optional and is sent as typed, even when empty. On success the
        // activity finishes and returns to the screen that started it.
        disposable.add(DataRepository.getInstance().register(id, nick, pw, mobile, recommEdtxt.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        toast(getString(R.string.register_done));
                        finish();
                    } else {
                        toast(result.getMessage());
                    }
                }, error -> toast(error.getMessage())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
