package io.miviria.app.android.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.http.item.LoginItem;
import io.miviria.app.android.service.http.item.ResultItem;
import io.miviria.app.android.view.LoginActivity;
import io.miviria.app.android.view.MainActivity;
import io.miviria.app.android.view.contract.LoginContract;
import io.miviria.app.android.view.domain.Device;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The one path every log-in ends in: on success the session is saved and MainActivity opens in a
 * new task; a refusal is shown on the attached view, or sends the user to LoginActivity when no
 * view is attached.
 */
public class LoginService {

    private final Context context;
    private final DataRepository repository;
    private LoginContract.View view;

    private LoginService(Context context, DataRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Each caller gets its own service bound to its context, so no view of an earlier screen is
     * left attached.
     */
    public static LoginService getInstance(Context context, DataRepository repository) {
        return new LoginService(context, repository);
    }

    public void attachView(LoginContract.View view) {
        this.view = view;
    }

    /**
     * Re-checks the saved session (GlobalApplication's uid and session id) with the server.
     */
    public void autologin(String id, Device device, String ip) {
        GlobalApplication app = GlobalApplication.getInstance();
        subscribe(repository.autologin(id, app.getUid(), app.getSessionId(), ip, device), id, app.getUserPw());
    }

    /**
     * Logs in the account a sign-in service returned.
     */
    public void snsLogin(String email, String type, Device device, String ip) {
        subscribe(repository.snsLogin(email, type, ip, device), email, "");
    }

    private void subscribe(Observable<ResultItem<LoginItem>> call, String userId, String userPw) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        loginSuccess(result.getData(), userId, userPw);
                    } else {
                        refuse(result.getMessage());
                    }
                }, error -> refuse(error.getMessage()));
    }

    public void loginSuccess(LoginItem item, String userId, String userPw) {
        SharedPreferenceService out = SharedPreferenceService.getInstance(context);
        out.setUserId(userId);
        out.setUserPassword(userPw);
        out.setUid(item.getUid());
        out.setSessionId(item.getSessionId());

        GlobalApplication app = GlobalApplication.getInstance();
        app.setUserId(userId);
        app.setUserPw(userPw);
        app.setUid(item.getUid());
        app.setSessionId(item.getSessionId());
        app.setTmsService(new TmsService(repository));

        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Activity behind = view instanceof Activity ? (Activity) view : context instanceof Activity ? (Activity) context : null;
        if (behind != null) {
            behind.finish();
        }
    }

    private void refuse(String message) {
        LogService.d("login refused : " + message);
        if (view != null) {
            view.showToast(message);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
