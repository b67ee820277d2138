/*
 * Loads the user's log-in devices into the adapter given at construction, using the uid and
 * session id fixed there. A message reaches the view only while one is attached. detachView
 * disposes any pending load, so no result arrives after it.
 */
package io.miviria.app.android.view.presenter;

import android.content.Context;

import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.view.adapater.DeviceManageAdapter;
import io.miviria.app.android.view.contract.DeviceManageContractor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceManagePresenter {

    private final String uid;
    private final String sessionId;
    private final DataRepository repository;
    private final DeviceManageAdapter adapter;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * null before attachView and after detachView, hence the checks before each toast.
     */
    private DeviceManageContractor.View view;

    public DeviceManagePresenter(String uid, String sessionId, DataRepository repository, Context context, DeviceManageAdapter adapter) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.repository = repository;
        this.adapter = adapter;
    }

    public void attachView(DeviceManageContractor.View view) {
        this.view = view;
    }

    public void detachView() {
        disposable.clear();
        view = null;
    }

    /**
     * Fills the adapter with the devices the user logged in from; a refusal is shown as a toast.
     */
    public void getDeviceList() {
        disposable.add(repository.getDeviceList(uid, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The presenter holds the adapter itself, so rows are set whether or not a
                        // view is attached.
                        adapter.setItems(result.getData());
                    } else if (view != null) {
                        view.showToast(result.getMessage());
                    }
                }, error -> {
                    if (view != null) {
                        view.showToast(error.getMessage());
                    }
                }));
    }
}
