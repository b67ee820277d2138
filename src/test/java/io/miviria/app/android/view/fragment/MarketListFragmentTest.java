/*
 * Plain JUnit test of MarketListFragment.arrange. It parses four coins from lenient JSON with
 * Gson, filters and sorts them, and returns the resulting order as space-separated symbols.
 */
package io.miviria.app.android.view.fragment;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

import io.miviria.app.android.R;
import io.miviria.app.android.service.http.item.MarketItem;

public class MarketListFragmentTest {

    private static String symbols(String query, int sortId, boolean reversed) {
        MarketItem[] coins = new Gson().fromJson("[{symbol:BTC,name:Bitcoin,lastPrice:52000,volume:1250,changeRate:4},"
                + "{symbol:ETH,name:Ethereum,lastPrice:3000,volume:84000,changeRate:-3.2},{symbol:XRP,name:Ripple,lastPrice:8,volume:98,changeRate:0},"
                + "{symbol:LTC,name:Litecoin,lastPrice:950,volume:4500,changeRate:5.5}]", MarketItem[].class);
        StringBuilder text = new StringBuilder();
        for (MarketItem coin : MarketListFragment.arrange(Arrays.asList(coins), query, sortId, reversed)) {
            text.append(coin.getSymbol()).append(' ');
        }
        return text.toString();
    }

    @Test
    public void searchMatchesNameOrSymbolAndEachHeaderSortsItsColumn() {
        // Sort id 0 keeps the input order; the name header sorts Bitcoin, Ethereum, Litecoin,
        // Ripple.
        assertEquals("BTC ETH XRP LTC ", symbols("", 0, false));
        assertEquals("BTC ETH LTC XRP ", symbols("", R.id.coin_name_layout, false));
        // Volume ascending: 98, 1250, 4500, 84000.
        assertEquals("XRP BTC LTC ETH ", symbols("", R.id.vol_layout, false));
        // Last price ascending: 8, 950, 3000, 52000.
        assertEquals("XRP LTC ETH BTC ", symbols("", R.id.last_price_layout, false));
        // Change rate ascending is −3.2, 0, 4, 5.5; reversed gives the opposite order.
        assertEquals("ETH XRP BTC LTC ", symbols("", R.id.yester_day_layout, false));
        assertEquals("LTC BTC XRP ETH ", symbols("", R.id.yester_day_layout, true));
        // "CoIn" matches Bitcoin and Litecoin whatever the case, and they are then ordered by
        // price, 950 before 52000; "xr" matches only the XRP symbol.
        assertEquals("LTC BTC ", symbols("CoIn", R.id.last_price_layout, false));
        assertEquals("XRP ", symbols("xr", 0, false));
    }
}
