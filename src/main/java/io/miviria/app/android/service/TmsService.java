package io.miviria.app.android.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.http.item.MarketItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Real-time quotes for the trade screen. While a handler is set it polls the market list every
 * few seconds and sends the handler the quote (a MarketItem) of GlobalApplication's symbol, as a
 * Message whose what is the current message id.
 */
public class TmsService {

    private static final long POLL_MILLIS = 3000;

    private final DataRepository repository;
    private final Handler poller = new Handler(Looper.getMainLooper());
    private final CompositeDisposable disposable = new CompositeDisposable();
    private Handler handler;
    private int msgWhat;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            disposable.add(repository.getMarketList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        String symbol = GlobalApplication.getInstance().getSymbol();
                        for (MarketItem item : result.getData()) {
                            if (handler != null && item.getSymbol().equals(symbol)) {
                                handler.sendMessage(Message.obtain(handler, msgWhat, item));
                            }
                        }
                    }, error -> LogService.e(error.getMessage())));
            poller.postDelayed(this, POLL_MILLIS);
        }
    };

    public TmsService(DataRepository repository) {
        this.repository = repository;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    /**
     * The handler of the visible trade tab; null stops the polling.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
        poller.removeCallbacks(poll);
        disposable.clear();
        if (handler != null) {
            poll.run();
        }
    }
}
