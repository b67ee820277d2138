/*
 * Robolectric tests of the trade screen for a logged-in session. open routes RxJava's io scheduler
 * to trampoline so server calls run on the calling thread, sets the app-wide symbol and name, and
 * swaps in a TmsService that records every setMsgWhat value before building TradeActivty. tearDown
 * drains the main looper and then resets the RxJava hooks so the override does not outlive the
 * test. The tests cover the tabs and their live quotes, favourite toggling against server state,
 * the error screen when the server cannot be reached, and the chart, graph and notification
 * screens.
 */
package io.miviria.app.android.view;

import static io.miviria.app.android.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import io.miviria.app.android.*;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.TmsService;
import io.miviria.app.android.view.fragment.TradePendingFragment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.ServerSocket;

/** Server calls run inline, so idling the main looper delivers their answers. */
@RunWith(RobolectricTestRunner.class)
public class TradeActivtyTest {

    /**
     * Last value the screen passed to the trade message service's setMsgWhat; tabs are told apart
     * by it.
     */
    private int msgWhat;
    private GlobalApplication app;

    private TradeActivty open(String symbol, String name) {
        // The hook must be installed before the activity is built, or its first server calls would
        // run on a real io thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = loggedIn();
        app.setSymbol(symbol);
        app.setSymbolName(name);
        // The subclass calls super after recording, so the service behaves as usual and only gains
        // the tap on msgWhat.
        app.setTmsService(new TmsService(DataRepository.getInstance()) {
            @Override
            public void setMsgWhat(int what) {
                msgWhat = what;
                super.setMsgWhat(what);
            }
        });
        return Robolectric.buildActivity(TradeActivty.class).setup().get();
    }

    @After
    public void tearDown() {
        // Idling before the reset lets queued main-looper work finish while the trampoline hook
        // still applies.
        idle();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Server's favourites, star on, latest toast. */
    private String favourite(TradeActivty trade) {
        // Joins three facts with spaces: the favourites list as the server returns it, whether the
        // star's background was created from btn_star_on, and the latest toast, which is null
        // before any toast.
        return DataRepository.getInstance().getFavorite(app.getUid(), app.getSessionId()).blockingFirst() + " "
                + (shadowOf(trade.toolbarFavoriteBtn.getBackground()).getCreatedFromResId() == R.drawable.btn_star_on)
                + " " + ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void tabsAndLiveQuotes() {
        TradeActivty trade = open("BTC", "Bitcoin");
        // The title joins name and symbol, and the screen has three tabs.
        assertEquals("Bitcoin(BTC) 3", text(trade.toolbarTitleTxt) + " " + trade.tabLayout.getTabCount());
        idle();
        // After loading, the pager rests on page 1, the sell page, and the service was last told
        // 2; tab 0 switches to buy with 1, and the pending tab 2 leaves the value at 1.
        assertEquals("1 2 BTC Sell 52,010,000 KRW, last 52,000,000 KRW", trade.tradeViewPager.getCurrentItem() + " " + msgWhat + " " + text(trade.fragmentsList.get(1).getView()));
        click(trade.tabLayout.getTabAt(0).view);
        assertEquals("1 BTC Buy 51,990,000 KRW, last 52,000,000 KRW", msgWhat + " " + text(trade.fragmentsList.get(0).getView()));
        click(trade.tabLayout.getTabAt(2).view);
        assertTrue(msgWhat == 1 && trade.tradeViewPager.getCurrentItem() == 2 && trade.fragmentsList.get(2) instanceof TradePendingFragment);
    }

    @Test
    public void favourite() {
        TradeActivty eth = open("ETH", "Ethereum");
        // ETH starts as a server-side favourite with the star on and no toast yet.
        assertEquals("[\"ETH\"] true null", favourite(eth));
        click(eth.toolbarFavoriteBtn);
        assertEquals("[] false Removed from favourites.", favourite(eth));
        click(eth.toolbarFavoriteBtn);
        assertEquals("[\"ETH\"] true Added to favourites.", favourite(eth));
        // Removes ETH on the server behind the screen's back, so the next click asks to remove a
        // favourite that is already gone; the server refuses, the toast says so, and the star
        // still turns off.
        DataRepository.getInstance().setFav(app.getUid(), app.getSessionId(), "ETH", "D").blockingFirst();
        click(eth.toolbarFavoriteBtn);
        assertEquals("[] false Could not remove from favourites.", favourite(eth));
        // open logs in again; the list then holds ETH but not BTC, so the BTC screen shows its
        // star off.
        assertTrue(favourite(open("BTC", "Bitcoin")).startsWith("[\"ETH\"] false"));
    }

    /** The favourite call has no error consumer; failing to reach the server ends on the error screen. */
    @Test
    public void unreachableServerOpensTheErrorScreen() throws Exception {
        TradeActivty trade = open("ETH", "Ethereum");
        // The current API address is saved so the finally block can put it back.
        String api = System.getProperty("miviria.api");
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so calls to that address are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("miviria.api", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        // Clearing the repository singleton means the next use creates a new one instead of
        // reusing the one built for the old address.
        ReflectionHelpers.setStaticField(DataRepository.class, "instance", null);
        try {
            click(trade.toolbarFavoriteBtn);
        } finally {
            // Restoring in finally, and clearing the singleton again, gives later tests a
            // repository for the normal address even if the click throws.
            System.setProperty("miviria.api", api);
            ReflectionHelpers.setStaticField(DataRepository.class, "instance", null);
        }
        // The failed call ends with ErrorPopupActivity being started from the trade screen.
        assertEquals(ErrorPopupActivity.class.getName(), shadowOf(trade).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chartGraphAndNotifications() {
        TradeActivty trade = open("BTC", "Bitcoin");
        click(trade.findViewById(R.id.trade_toolbar_chart_btn));
        // The chart button starts a screen whose "candleUrl" carries the symbol as "simbol" and
        // the user id.
        assertEquals("http://www.tradehost.example/mobile/chartFull?simbol=BTC&uid=" + app.getUid(),
                shadowOf(trade).getNextStartedActivity().getStringExtra("candleUrl"));
        click(trade.ibtn_graph);
        // The graph button's intent is used to build the graph screen, which loads the symbol's
        // chart page.
        TradeGraphActivity graph = Robolectric.buildActivity(TradeGraphActivity.class, shadowOf(trade).getNextStartedActivity()).setup().get();
        assertEquals("https://www.exchange-host.example/mobile/chart?simbol=BTC", shadowOf(graph.webView).getLastLoadedUrl());
        assertTrue(Robolectric.buildActivity(GraphDetailActivity.class).setup().get().isFinishing());

        click(trade.findViewById(R.id.trade_toolbar_notify_btn));
        TradeNotifyActivity notify = Robolectric.buildActivity(TradeNotifyActivity.class, shadowOf(trade).getNextStartedActivity()).setup().get();
        RecyclerView list = notify.findViewById(R.id.trade_notify_recv);
        // A detached RecyclerView creates no rows until it is laid out; 500 by 500 pixels gives it
        // room to bind its rows.
        list.layout(0, 0, 500, 500);
        // Two notifications are listed, and the first row's title describes a BTC sell order.
        assertEquals("2 BTC sell order placed: 0.1 at 55,000,000 KRW", list.getChildCount() + " " + text(list.getChildAt(0).findViewById(R.id.row_title)));
        shadowOf(trade).clickMenuItem(android.R.id.home);
        assertTrue(trade.isFinishing());
    }
}
