/*
 * Robolectric tests of the order and trade-history fragments for a logged-in test session. host
 * adds a fragment to a bare FragmentActivity and keeps its view in root, which click(int) and
 * assertToast read, so host must run before either. click advances the main looper by 10 ms, which
 * also runs work posted with short delays. The tests cover cancelling all of a symbol's orders,
 * cancelling ticked orders, how the trade list follows period, type and symbol, and profit or loss
 * colouring with refused date ranges.
 */
package io.miviria.app.android.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import io.miviria.app.android.R;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.service.DayService;
import io.miviria.app.android.service.http.item.TradeListItem;
import io.miviria.app.android.view.TradeActivty;
import io.miviria.app.android.view.adapater.BaseListAdapter;
import io.miviria.app.android.view.adapater.Item.TradePendingItem;
import io.miviria.app.android.view.adapater.TradePendingAdapter;

@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentsTest {

    /**
     * Read once per test instance, since JUnit makes a new instance for each test; the date labels
     * are compared against it.
     */
    private final String today = DayService.getToday();
    /**
     * Set by host to the hosted fragment's view; null until host runs.
     */
    private View root;

    @Test
    public void tradeScreenCancelsAllOrdersOfItsSymbol() {
        // The symbol is set before the activity is built so the pending tab loads BTC orders.
        TestSupport.loggedIn().setSymbol("BTC");
        TradeActivty activity = Robolectric.buildActivity(TradeActivty.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.trade_tab_layout)).getTabAt(2).select();
        TradePendingFragment fragment = (TradePendingFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof TradePendingFragment).findFirst().get();
        // Two pending BTC orders at first; cancel-all empties the list and shows the empty label.
        TestSupport.waitUntil(() -> fragment.recyclerView.getAdapter().getItemCount() == 2);
        click(fragment.allCancelBtn);
        TestSupport.waitUntil(() -> fragment.noListTxt.getVisibility() == View.VISIBLE);
        // A second cancel-all with nothing left is refused with a toast instead of calling the
        // server.
        click(fragment.allCancelBtn);
        TestSupport.waitUntil(() -> "There is no order to cancel.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void investmentListCancelsTheTickedOrders() {
        TradePendingFragment2 fragment = new TradePendingFragment2();
        fragment.setArguments(new Bundle());
        // The "pending" argument is put in before host, so it is there when the fragment starts.
        fragment.getArguments().putString("pending", "pending");
        host(fragment);
        TradePendingAdapter rows = (TradePendingAdapter) fragment.recyclerView.getAdapter();
        TestSupport.waitUntil(() -> rows.getItemCount() == 3);

        // Cancelling with no row ticked only shows a toast.
        click(R.id.trade_pending_fragment_select_cancel);
        assertToast(R.string.pending_select_none);
        // The header toggle ticks every row, and a second press unticks them all.
        click(R.id.item_pending_all_select_layout);
        assertTrue(rows.getItems().stream().allMatch(TradePendingItem::isChecked));
        click(R.id.item_pending_all_select_layout);
        assertFalse(rows.getItems().stream().anyMatch(TradePendingItem::isChecked));
        // Ticks only the middle of the three rows; after cancelling, two remain and "o3" has moved
        // up to index 1, so the middle order is the one removed.
        click(fragment.recyclerView.getChildAt(1).findViewById(R.id.item_pending_check));
        click(R.id.trade_pending_fragment_select_cancel);
        TestSupport.waitUntil(() -> rows.getItemCount() == 2);
        assertToast(R.string.pending_cancel_done);
        assertEquals("o3", rows.getItems().get(1).getOrderId());
    }

    @Test
    public void tradeListFollowsPeriodTypeAndSymbol() {
        TradeListFragment fragment = host(new TradeListFragment());
        BaseListAdapter<?> rows = (BaseListAdapter<?>) fragment.recyclerView.getAdapter();
        // The default period shows one trade.
        TestSupport.waitUntil(() -> rows.getItemCount() == 1);
        click(R.id.trade_list_week_btn);
        TestSupport.waitUntil(() -> rows.getItemCount() == 2);
        // The week button sets the range to calDay(today, "week") ~ today and turns its own text
        // white; it is the second child of dayLayout.
        assertEquals(DayService.calDay(today, "week") + " ~ " + today, fragment.searchDayTxt.getText().toString());
        assertEquals(Color.WHITE, ((Button) fragment.dayLayout.getChildAt(1)).getCurrentTextColor());
        // Type position 1 leaves nothing in the week, so the empty label shows.
        fragment.transTpSpinner.setSelection(1);
        TestSupport.waitUntil(() -> fragment.noListTxt.getVisibility() == View.VISIBLE);
        click(R.id.trade_list_three_mon_btn);
        // Over three months, symbol position 2 narrows the list to a single ETH trade.
        fragment.symbolSpinner.setSelection(2);
        TestSupport.waitUntil(() -> rows.getItemCount() == 1 && "ETH".equals(((TradeListItem) rows.getItems().get(0)).getSymbol()));

        // the start picker opens at the end date: no ETH buy today
        click(R.id.search_btn1);
        // The end date is today, so accepting the start picker unchanged makes both ends today.
        pick(null);
        click(R.id.search_img);
        TestSupport.waitUntil(() -> fragment.noListTxt.getVisibility() == View.VISIBLE);
        assertEquals(today + " ~ " + today, fragment.searchDayTxt.getText().toString());
        // Each range check ends by confirming the date-setting panel still toggles.
        assertDaySetToggles(fragment.daySetLayout);
    }

    @Test
    public void profitLossColouredBySignAndCrossedPeriodsRefused() {
        ProfitLossFragment2 fragment = host(new ProfitLossFragment2());
        // today: one ETH sell below its average price
        waitForProfit(fragment, "-200,000 KRW", R.color.profit_loss_down_profit_color);
        // The total of asks for today is 3,000,000 KRW.
        assertEquals("3,000,000 KRW", fragment.totalAskPriceTxt.getText().toString());
        click(R.id.trade_list_week_btn);
        // Over the week the figure turns positive and takes the up colour.
        waitForProfit(fragment, "800,000 KRW", R.color.profit_loss_up_profit_color);

        click(R.id.search_btn1);
        pick("2099.01.01");
        // A start date after the end date is refused with a toast.
        assertToast(R.string.period_start_after_end);
        click(R.id.search_btn2);
        pick("2000.01.01");
        assertToast(R.string.period_end_before_start);
        // An end date before the start is refused as well, and the end button keeps showing today.
        assertEquals(today, fragment.endSearchBtn.getText().toString());
        // a week ago alone, when nothing was traded: flat
        click(R.id.search_btn2);
        pick(DayService.calDay(today, "week"));
        click(R.id.search_img);
        waitForProfit(fragment, "0 KRW", R.color.profit_loss_no_profit_color);

        assertDaySetToggles(fragment.daySetLayout);
        // Becoming visible again brings back today's figures, the same −200,000 as at the start.
        fragment.setUserVisibleHint(true);
        waitForProfit(fragment, "-200,000 KRW", R.color.profit_loss_down_profit_color);
        // the pager drops the page's view, then shows the page before it builds the view again
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        // The visible hint arrives while the fragment has no view; after attach it must still load
        // and show the figures.
        fragment.setUserVisibleHint(true);
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        waitForProfit(fragment, "-200,000 KRW", R.color.profit_loss_down_profit_color);
    }

    /**
     * commitNow adds the fragment synchronously, so its view exists when root is read straight
     * after.
     */
    private <F extends Fragment> F host(F fragment) {
        TestSupport.loggedIn();
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
        return fragment;
    }

    private void click(int id) {
        click(root.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** null takes the date the picker opened at. */
    private static void pick(String date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        if (date != null) {
            // Dates are "yyyy.MM.dd"; DatePicker months start at zero, so "2099.01.01" becomes
            // updateDate(2099, 0, 1).
            String[] ymd = date.split("\\.");
            picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        }
        // Only the positive button applies the chosen date; idling then runs the fragment's
        // handling of it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertToast(int message) {
        assertEquals(root.getContext().getString(message), ShadowToast.getTextOfLatestToast());
    }

    private void waitForProfit(ProfitLossFragment2 fragment, String profit, int colour) {
        // Waits for the text to change, then checks the colour once it has.
        TestSupport.waitUntil(() -> profit.equals(fragment.tradePlTxt.getText().toString()));
        assertEquals(ContextCompat.getColor(root.getContext(), colour), fragment.tradePlTxt.getCurrentTextColor());
    }

    private void assertDaySetToggles(View daySetLayout) {
        // The panel starts visible: the first press hides it and the second shows it again.
        click(R.id.trade_list_day_set_txt);
        assertEquals(View.GONE, daySetLayout.getVisibility());
        click(R.id.trade_list_day_set_txt);
        assertEquals(View.VISIBLE, daySetLayout.getVisibility());
    }
}
