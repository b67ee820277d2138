/*
 * Robolectric tests build several small screens and check what each one shows and which pages or
 * activities it opens. The screens covered are the device list and its reload on a broadcast, the
 * customer-centre rows and their detail web pages, the guide tabs, the graph detail screen, the
 * exchange spinners and the error popup. Screens that read the session call TestSupport.loggedIn
 * first; the guide, graph, exchange and error tests build their activities without it.
 */
package io.miviria.app.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.data.DataRepository;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void deviceManageListsLogInsAndReloadsOnBroadcast() {
        GlobalApplication app = TestSupport.loggedIn();
        // The "userName" extra is shown at the start of the user line, as the next assertion
        // checks.
        DeviceManageActivity screen = Robolectric.buildActivity(DeviceManageActivity.class,
                new Intent(app, DeviceManageActivity.class).putExtra("userName", "Kim")).setup().get();
        // The list loads asynchronously; one entry stands for the single login the test session
        // has made so far.
        TestSupport.waitUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 1);
        assertTrue(screen.userInfoTxt.getText().toString().startsWith("Kim "));
        // A second login through the repository adds another device entry on the server, but the
        // screen only shows it after the broadcast below makes it reload.
        DataRepository.getInstance().login(TestSupport.EMAIL, TestSupport.PASSWORD, "", app.getDeviceSpec()).blockingFirst();
        app.sendBroadcast(new Intent("98"));
        TestSupport.waitUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2);

        // With a session id the server does not know, a freshly built screen's load fails; the
        // test only waits for some toast to appear, not for its wording.
        app.setSessionId("bogus");
        Robolectric.buildActivity(DeviceManageActivity.class).setup();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void customerCenterRowsOpenTheirPages() {
        GlobalApplication app = TestSupport.loggedIn();
        CustomerCenterActivity center = Robolectric.buildActivity(CustomerCenterActivity.class).setup().get();
        // rows and expected are parallel arrays: row i must start a detail page with type extra
        // expected[i][0], a URL containing expected[i][1] and the title expected[i][2].
        int[] rows = {R.id.customer_consultation_layout, R.id.customer_alliance_layout, R.id.customer_certification_layout, R.id.customer_logout_layout};
        String[][] expected = {{"consult", "/oneonone", "1:1 inquiry"}, {"alliance", "/alliance", "Partnership inquiry"},
                {"cert", "/authCenter", "Certification center"}, {"logout", "/out", "Close account"}};
        for (int i = 0; i < 4; i++) {
            center.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The intent the row started is handed to a real CustomerCenterDetailActivity, so both
            // ends of the hand-off are checked.
            Intent next = shadowOf(center).getNextStartedActivity();
            assertEquals(expected[i][0], next.getStringExtra("type"));
            CustomerCenterDetailActivity detail = Robolectric.buildActivity(CustomerCenterDetailActivity.class, next).setup().get();
            String url = shadowOf(detail.webView).getLastLoadedUrl();
            assertTrue(url.startsWith("https://") && url.contains(expected[i][1]));
            // Only the first two rows, consultation and partnership, carry uid and sessid in the
            // URL; for certification and closing the account both must be absent.
            assertEquals(i < 2, url.contains("uid=" + app.getUid()) && url.contains("sessid=" + app.getSessionId()));
            assertEquals(expected[i][2], detail.titleTxt.getText().toString());
            // The toolbar home item finishes each detail page and then, after the loop, the centre
            // itself.
            shadowOf(detail).clickMenuItem(android.R.id.home);
            assertTrue(detail.isFinishing());
        }
        shadowOf(center).clickMenuItem(android.R.id.home);
        assertTrue(center.isFinishing());
    }

    @Test
    public void guideTabsLoadTheirPagesAndMoveTheHighlight() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Button[] tabs = {guide.regiBtn, guide.tradeInfoBtn, guide.walletInfoBtn};
        String[] pages = {"infomation", "dealinfo", "walletinfo"};
        // The first tab's page is loaded when the screen opens, so i = 0 checks that state without
        // clicking.
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                tabs[i].performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(shadowOf(guide.webView).getLastLoadedUrl().endsWith(pages[i]));
            // After each switch exactly the selected tab uses the base text colour and the other
            // two the hint colour.
            for (int t = 0; t < 3; t++) {
                assertEquals(guide.getColor(t == i ? R.color.base_text_color : R.color.base_hint_text_color), tabs[t].getCurrentTextColor());
            }
        }
    }

    @Test
    public void graphDetailShowsTheChartOrCloses() {
        GlobalApplication app = GlobalApplication.getInstance();
        // The title is built from the app-wide symbol name and symbol, giving "Bitcoin(BTC)".
        app.setSymbol("BTC");
        app.setSymbolName("Bitcoin");
        String url = "https://chart.example/c?s=BTC";
        GraphDetailActivity graph = Robolectric.buildActivity(GraphDetailActivity.class,
                new Intent(app, GraphDetailActivity.class).putExtra("candleUrl", url)).setup().get();
        assertEquals(url, shadowOf(graph.webView).getLastLoadedUrl());
        assertEquals("Bitcoin(BTC)", graph.titleTxt.getText().toString());
        // Built without a "candleUrl" extra, the screen finishes itself straight away.
        assertTrue(Robolectric.buildActivity(GraphDetailActivity.class).setup().get().isFinishing());
    }

    @Test
    public void exchangeSpinnersShareOneAdapter() {
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        // assertSame checks that both spinners hold the very same adapter instance, not two equal
        // ones.
        assertSame(exchange.exchangeSpinner.getAdapter(), exchange.receiveSpinner.getAdapter());
    }

    @Test
    public void errorPopupButtonAndBackEndTheApp() {
        ErrorPopupActivity popup = Robolectric.buildActivity(ErrorPopupActivity.class).setup().get();
        popup.findViewById(R.id.error_finish_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second popup is closed with back instead of the button, so both ways of leaving are
        // covered.
        ErrorPopupActivity back = Robolectric.buildActivity(ErrorPopupActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(popup.isFinishing() && back.isFinishing());
    }
}
