/*
 * Exercises MainActivity after a real login: the market list, the bottom panels, the drawer, my
 * info, the wallet and the web panel. start waits until the drawer's nickname is filled, which
 * shows that the user's data has arrived. state packs texts and visibility into one string, so a
 * single assert can check many views at once. panel taps a button and reports the toolbar title
 * followed by the six panel layouts. next consumes one started intent and checks its class.
 */
package io.miviria.app.android.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.service.SharedPreferenceService;
import io.miviria.app.android.view.adapater.MainPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The base of every mobile web page URL the app loads.
     */
    private static final String WEB = "https://www.exchange-host.example/mobile/";

    private GlobalApplication app;
    private MainActivity main;

    @Before
    public void start() {
        app = TestSupport.loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitUntil(() -> main.naviNickTxt.length() > 0);
    }

    private void click(View view) {
        view.performClick();
        // Advancing one second also runs any delayed work the tap scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Text views give their text, other views V (shown) or -. */
    private static String state(View... views) {
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            // isShown also needs every ancestor to be visible. Texts get a trailing space and
            // flags get no separator; for example, the toolbar "History" with only the trade list
            // shown gives "History -V----".
            text.append(view instanceof TextView ? ((TextView) view).getText() + " " : view.isShown() ? "V" : "-");
        }
        return text.toString();
    }

    private String panel(int id) {
        click(main.findViewById(id));
        // The flags follow this order: market, trade list, trade status, wallet, my info, shop.
        return state(main.toolbarText, main.marketLayout, main.tradeListLayout, main.tradeStatusLayout, main.walletLayout, main.myInfoLayout, main.shoppingLayout);
    }

    private static String page(ViewPager pager, int position) {
        Fragment page = ((MainPagerAdapter) pager.getAdapter()).getItem(position);
        // The "pending" argument is appended after a space, and a page without arguments adds an
        // empty string, so TradeListFragment yields "TradeListFragment ".
        return page.getClass().getSimpleName() + " " + (page.getArguments() == null ? "" : page.getArguments().getString("pending"));
    }

    /** Robolectric does not draw, so the drawer's slide (run from draw) is finished by hand. */
    private boolean drawerOpen() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll moves the drawer's slide forward, which would otherwise happen only while
        // drawing.
        main.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return main.drawerLayout.isDrawerOpen(main.navigationLayout);
    }

    @Test
    public void marketListsSearchesSortsAndOpensTrade() {
        RecyclerView list = main.findViewById(R.id.market_list_recycler_view);
        // The server's seed lists four markets.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // The filter matches "ltc" without regard to case and leaves one row.
        main.searchTxt.setText("ltc");
        assertEquals(1, list.getAdapter().getItemCount());
        click(main.searchXBtn);
        View volume = main.findViewById(R.id.vol_layout);
        // The volume header flips the sort: the first tap puts Bitcoin on top and the second puts
        // Ripple on top.
        click(volume);
        assertEquals("Bitcoin(BTC) ", state(list.getChildAt(0).findViewById(R.id.row_title)));
        click(volume);
        assertEquals("Ripple(XRP) ", state(list.getChildAt(0).findViewById(R.id.row_title)));
        click(main.ibtn_expand);
        // Expanding hides the compact row and the expand button and shows the collapse button;
        // collapsing restores them.
        assertEquals("--V", state(main.linear_noexpand, main.ibtn_expand, main.ibtn_noexpand));
        click(main.ibtn_noexpand);
        assertEquals("VV-", state(main.linear_noexpand, main.ibtn_expand, main.ibtn_noexpand));
        click(list.getChildAt(0));
        next(TradeActivty.class);
        // Tapping a row stores its symbol and name on the application before the trade screen
        // opens.
        assertEquals("XRP Ripple", app.getSymbol() + " " + app.getSymbolName());
    }

    @Test
    public void bottomButtonsShowOnePanelEach() {
        assertEquals("History -V----", panel(R.id.main_investment_list_btn));
        assertEquals("TradeListFragment ProfitLossFragment2 ", page(main.tradeListViewPager, 0) + page(main.tradeListViewPager, 1));
        main.tradeListTabLayout.getTabAt(1).select();
        // Selecting the second tab moves the pager to it.
        assertEquals(1, main.tradeListViewPager.getCurrentItem());
        assertEquals("Orders --V---", panel(R.id.main_investment_status_btn));
        // trim drops the trailing space that state and page add.
        assertEquals("TradePendingFragment2 pending", page(main.tradeStatusViewPager, 0).trim());
        assertEquals("Wallet ---V--", panel(R.id.main_wallet_btn));
        assertEquals("My info ----V-", panel(R.id.main_myinfo_btn));
        assertEquals("Shop -----V", panel(R.id.btn_shopping));
        assertEquals("Market V-----", panel(R.id.main_trade_market_btn));
    }

    @Test
    public void drawerShowsTotalsAndOpensItsRows() {
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(drawerOpen());
        // The totals come from the server's seed, formatted in KRW, with a percentage for the
        // rate.
        assertEquals("miviria 39,500,000 KRW 32,800,000 KRW 38,000,000 KRW 5,200,000 KRW 15.85 % ",
                state(main.naviNickTxt, main.naviTotalKrwTxt, main.totalAmtTxt, main.totalEvalTxt, main.evalProfitTxt, main.updnRateTxt));
        click(main.xBtn);
        assertFalse(drawerOpen());
        assertEquals("My info ----V-", panel(R.id.navigation_view_my_info_layout));
        // The terms and notices rows show the shop panel and load their page in its web view.
        assertEquals("Terms -----V" + WEB + "terms", panel(R.id.navigation_view_terms) + shadowOf(main.webView).getLastLoadedUrl());
        assertEquals("Notices -----V" + WEB + "notice", panel(R.id.navigation_view_notice_layout) + shadowOf(main.webView).getLastLoadedUrl());
        // These rows start other activities instead of switching panels.
        panel(R.id.navigation_view_customer_center);
        next(CustomerCenterActivity.class);
        panel(R.id.navigation_view_setting);
        next(SettingsActivity.class);
        panel(R.id.navigation_view_guide);
        next(GuideActivity.class);
    }

    @Test
    public void myInfoShowsUserCopiesLinkAndLogsOut() {
        String uid = app.getUid();
        // The session is saved to preferences so that the splash check at the end proves logout
        // cleared it.
        SharedPreferenceService.getInstance(app).setUid(uid);
        SharedPreferenceService.getInstance(app).setSessionId(app.getSessionId());
        assertEquals("010-1234-5678 " + TestSupport.EMAIL + " miviria 2 1 ",
                state(main.phoneTxt, main.emailTxt, main.myInfoNickTxt, main.secureGradeTxt, main.feeGradeTxt));
        click(main.deviceManageLayout);
        assertEquals("miviria", next(DeviceManageActivity.class).getStringExtra("userName"));
        click(main.latestLoginLayout);
        // The login-record page carries the user's uid in its query.
        assertTrue(shadowOf(main.webView).getLastLoadedUrl().matches(WEB + "loginRecord\\?.*uid=" + uid + ".*"));
        click(main.linkCopyLayout);
        // The copied referral link ends with the user's uid.
        assertTrue(((ClipboardManager) main.getSystemService(MainActivity.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString().endsWith("recomm=" + uid));
        assertEquals("Referral link copied.", ShadowToast.getTextOfLatestToast());
        panel(R.id.my_info_logout_btn);
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletListsTogglesOwnedAndOpensCoin() {
        RecyclerView list = main.walletRecyclerView;
        click(main.walletBtn);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // The pie chart holds only the coins that have a balance, with their values.
        assertEquals("4 coins {BTC=2.6E7, ETH=1.2E7}", main.walletCountTxt.getText() + " " + main.pieChart.getData());
        click(main.ownCoinBtn);
        // The owned filter leaves 2 of the 4 coins; the next tap shows all coins again.
        assertEquals("2 coins 2", state(main.walletCountTxt) + list.getAdapter().getItemCount());
        click(main.ownCoinBtn);
        click(list.getChildAt(0));
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.main_wallet_detail);
        // Tapping a coin opens its detail fragment for that symbol and hides the list.
        assertEquals("WalletManageFragment2 BTC -", detail.getClass().getSimpleName() + " " + detail.getArguments().getString("symbol") + " " + state(list));
        // Back closes the detail fragment and shows the list again.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4 coins V", state(main.walletCountTxt, list));
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.main_wallet_detail));
        click(list.getChildAt(0));
        assertEquals("Market V-----", panel(R.id.main_trade_market_btn));
        // With the market panel showing, back finishes the activity even though a wallet row was
        // tapped just before.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void webPanelButtonsActOnWebViewAndAlarmOpensNotify() {
        click(main.shopping);
        // The WebView's shadow counts navigation calls and records loaded URLs.
        var web = shadowOf(main.webView);
        assertEquals(WEB + "shop", web.getLastLoadedUrl());
        // Two history entries let both back and forward act.
        web.pushEntryToHistory("a");
        web.pushEntryToHistory("b");
        // These taps need no idle, because the shadow counts the calls as they happen.
        main.img_back.performClick();
        main.img_forward.performClick();
        main.img_refresh.performClick();
        assertEquals("1 1 1", web.getGoBackInvocations() + " " + web.getGoForwardInvocations() + " " + web.getReloadInvocations());
        main.webView.loadUrl("b");
        // After another page has loaded, home returns to the shop URL.
        main.img_home.performClick();
        assertEquals(WEB + "shop", web.getLastLoadedUrl());
        click(main.alarmListBtn);
        next(TradeNotifyActivity.class);
    }
}
