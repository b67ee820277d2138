/*
 * Static helpers for screens: loading a WebView, building chart URLs, and formatting numbers and
 * coin names as display text.
 */
package io.miviria.app.android.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ConverterService {

    public static void webViewSetting(Context context, String url, WebView webView) {
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to a
        // browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * base?k=v&k=v with each key and value URL-encoded.
     */
    public static String makeChartUrl(String base, ContentValues params) {
        StringBuilder url = new StringBuilder(base);
        String separator = "?";
        for (String key : params.keySet()) {
            // For example, base chart with symbol=BTC and range=1d gives
            // chart?symbol=BTC&range=1d; the pairs follow the key set's iteration order.
            url.append(separator).append(Uri.encode(key)).append('=').append(Uri.encode(params.getAsString(key)));
            separator = "&";
        }
        return url.toString();
    }

    public static String textChangeToCoinText(String symbol, String symbolName) {
        return symbolName + "(" + symbol + ")";
    }

    public static String delDot(String date) {
        // Turns dotted yyyy.MM.dd text into the yyyyMMdd form that the trade-list calls take.
        return date.replace(".", "");
    }

    public static String addKrw(String value) {
        // For example, 1234567.891 gives 1,234,567.89 KRW, with at most two decimals; a
        // non-numeric value throws NumberFormatException.
        return new DecimalFormat("#,##0.##").format(new BigDecimal(value)) + " KRW";
    }

    public static String addPercent(String value) {
        return value + " %";
    }
}
