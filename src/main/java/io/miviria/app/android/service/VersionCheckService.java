/*
 * Fetches the app's store details page on an IO thread, pulls the first version token out of the
 * HTML with a regular expression and hands it to a Callback on the main thread. execute starts one
 * check and keeps its Disposable so cancel can stop the delivery. Any failure, whether connecting,
 * reading or finding no match, ends in onResult(false) with an empty map.
 */
package io.miviria.app.android.service;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the app's version from its store page in the background and reports it on the main
 * thread as "marketVersion". The store's address is the system property miviria.store.
 */
public class VersionCheckService {

    /**
     * Receives true with a map holding "marketVersion", or false with an empty map; either way it
     * runs on the main thread.
     */
    public interface Callback {
        void onResult(boolean isSuccess, Map<String, String> result);
    }

    /**
     * Captures the first run of characters that are neither '<' nor whitespace after
     * softwareVersion, an optional quote and '>'; e.g. softwareVersion">  1.2.3 </div> yields
     * 1.2.3.
     */
    private static final Pattern VERSION = Pattern.compile("softwareVersion\"?>\\s*([^<\\s]+)");

    private final Callback callback;
    private final String marketUrl;
    private Disposable check;

    public VersionCheckService(Callback callback, String packageName) {
        this.callback = callback;
        // The property is read once, at construction, so setting it later does not change this
        // instance's address.
        this.marketUrl = System.getProperty("miviria.store", "https://play.google.com")
                + "/store/apps/details?id=" + packageName;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void execute() {
        // fromCallable runs readMarketVersion only when subscribed, on the io scheduler; an
        // exception it throws reaches the error branch below.
        check = Observable.fromCallable(this::readMarketVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(version -> {
                    Map<String, String> result = new HashMap<>();
                    result.put("marketVersion", version);
                    callback.onResult(true, result);
                }, error -> {
                    LogService.e(error.getMessage());
                    callback.onResult(false, new HashMap<>());
                });
    }

    public void cancel() {
        // Does nothing when execute has not run yet.
        if (check != null) {
            check.dispose();
        }
    }

    private String readMarketVersion() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(marketUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; every chunk before that is
            // appended to page.
            for (int n; (n = in.read(buffer)) > 0; ) {
                page.write(buffer, 0, n);
            }
            Matcher matcher = VERSION.matcher(page.toString("UTF-8"));
            // A page without the pattern is turned into an error so the caller gets
            // onResult(false).
            if (!matcher.find()) {
                throw new IllegalStateException("no version on " + marketUrl);
            }
            return matcher.group(1);
        } finally {
            // Runs whether the read succeeded or threw.
            connection.disconnect();
        }
    }
}
