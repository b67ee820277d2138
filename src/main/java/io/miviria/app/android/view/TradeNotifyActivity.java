/*
 * Shows the signed-in user's notifications in a RecyclerView. onCreate builds an adapter over an
 * empty list, then fetches the notifications with the app's uid and session id and passes them to
 * setItems, which replaces the rows. A server refusal shows its message as a toast, while a failed
 * request is only logged and leaves the list empty. onDestroy disposes the pending request.
 */
package io.miviria.app.android.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.http.item.NotifyItem;
import io.miviria.app.android.view.adapater.BaseListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's notifications from the server: message and date per row.
 */
public class TradeNotifyActivity extends AppCompatActivity {

    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_notify);
        ActivityService.setToolbar(this, findViewById(R.id.trade_notify_toolbar), false, true);

        // An anonymous subclass supplies bind. The shared row's value text stays empty because a
        // notification carries only a message and a date.
        BaseListAdapter<NotifyItem> adapter = new BaseListAdapter<NotifyItem>(this, new ArrayList<>(), R.layout.item_list_row) {
            @Override
            protected void bind(View row, NotifyItem item, int position) {
                setRow(row, item.getMessage(), item.getDate(), "");
            }
        };
        RecyclerView recyclerView = findViewById(R.id.trade_notify_recv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        GlobalApplication app = GlobalApplication.getInstance();
        disposable.add(DataRepository.getInstance().getNotifyList(app.getUid(), app.getSessionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The result arrives on the main thread, where changing the adapter is
                        // allowed.
                        adapter.setItems(result.getData());
                    } else {
                        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> LogService.e(error.getMessage())));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen; other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
