/*
 * Sends the log-in request with the device spec and, on the main thread, either hands the server's
 * data with the entered id and password to LoginService or shows the refusal. attachView must be
 * called before login, because login uses the view without a null check. detachView disposes a
 * pending request so no callback reaches a released view.
 */
package io.miviria.app.android.view.presenter;

import android.content.Context;

import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.LoginService;
import io.miviria.app.android.view.contract.LoginContract;
import io.miviria.app.android.view.domain.Device;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter {

    private final DataRepository repository;
    private final Context context;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private LoginContract.View view;

    public LoginPresenter(DataRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    public void attachView(LoginContract.View view) {
        this.view = view;
    }

    public void detachView() {
        disposable.clear();
        view = null;
    }

    /**
     * Shows the progress while the server checks the e-mail and password; a success goes through
     * LoginService, a refusal shows the server's message.
     */
    public void login(String userId, String userPw, String ip, Device device) {
        view.Progress();
        disposable.add(repository.login(userId, userPw, ip, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Progress is closed before the result is examined, and also on failure, so it
                    // never stays open after the request ends.
                    view.ProgressClose();
                    if (result.isOk()) {
                        LoginService loginService = LoginService.getInstance(context, repository);
                        // LoginService gets this same view before loginSuccess, so it can report
                        // to it.
                        loginService.attachView(view);
                        loginService.loginSuccess(result.getData(), userId, userPw);
                    } else {
                        view.showToast(result.getMessage());
                    }
                }, error -> {
                    view.ProgressClose();
                    view.showToast(error.getMessage());
                }));
    }
}
