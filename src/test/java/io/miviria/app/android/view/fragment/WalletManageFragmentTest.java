/*
 * Robolectric test that hosts each WalletManageBase variant for one coin and checks its balance
 * figures. It also covers a pull-to-refresh after a send, the deposit-address dialog and its copy
 * to the clipboard, and the screens the wallet opens. host does not log in, so the test calls
 * TestSupport.loggedIn before hosting.
 */
package io.miviria.app.android.view.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.data.DataRepository;

@RunWith(RobolectricTestRunner.class)
public class WalletManageFragmentTest {

    /**
     * The symbol travels in the fragment arguments; commitNow adds the fragment at once, and the
     * wait lets its asynchronous balance load fill totalCoinTxt.
     */
    private static <F extends WalletManageBase> F host(F fragment, String symbol) {
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        fragment.setArguments(args);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestSupport.waitUntil(() -> fragment.totalCoinTxt.length() > 0);
        return fragment;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the newest toast, which is left over from an earlier action if this click raised
     * none.
     */
    private static String click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsOneCoinsWalletAndItsActions() {
        GlobalApplication app = TestSupport.loggedIn();
        WalletManageFragment2 f = host(new WalletManageFragment2(), "BTC");
        // Both variants show the same six figures; the KRW values are 0.5 × 52,000,000 =
        // 26,000,000 and 0.1 × 52,000,000 = 5,200,000.
        for (WalletManageBase w : new WalletManageBase[]{f, host(new WalletManageFragment(), "BTC")}) {
            assertEquals(asList("0.5 BTC", "0.1 BTC", "0.1 BTC", "0.4 BTC", "26,000,000 KRW", "5,200,000 KRW"), asList(text(w.totalCoinTxt),
                    text(w.pdngQtyTxt), text(w.matcPdngQtyTxt), text(w.wthrAbleQtyTxt), text(w.krwTxt), text(w.pdngKrwTxt)));
        }
        // The second variant also shows the withdrawable 0.4 in KRW, 0.4 × 52,000,000 =
        // 20,800,000, and lists two transactions.
        assertEquals(asList("20,800,000 KRW", View.GONE, 2), asList(text(f.ownKrwTxt), f.noListLayout.getVisibility(), f.recyclerView.getAdapter().getItemCount()));
        // XRP has no transactions, so its empty-list layout shows.
        assertEquals(View.VISIBLE, host(new WalletManageFragment2(), "XRP").noListLayout.getVisibility());

        // Sends 0.1 BTC through the repository, so the refresh below has new data to fetch.
        DataRepository.getInstance().send(app.getUid(), app.getSessionId(), "BTC", "1Elsewhere", "0.1", 0).blockingFirst();
        f.swipeRefreshLayout.setRefreshing(true);
        // The listener is taken from the layout by reflection and called as a swipe would call it;
        // setting refreshing first gives the test something to wait on, since the fragment clears
        // it when the load ends.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(f.swipeRefreshLayout, "mListener").onRefresh();
        TestSupport.waitUntil(() -> !f.swipeRefreshLayout.isRefreshing());
        // 0.5 less the 0.1 sent and a 0.0002 fee leaves 0.3998, and the send adds a third
        // transaction.
        assertEquals(asList("0.3998 BTC", 3), asList(text(f.totalCoinTxt), f.recyclerView.getAdapter().getItemCount()));

        click(f.recvLayout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The receive dialog shows the deposit address; its positive button copies that address to
        // the clipboard and shows a toast.
        assertEquals(asList("1MvBtcDepositAddr7Qx", "Address copied.", "1MvBtcDepositAddr7Qx"), asList(text(dialog.findViewById(android.R.id.message)),
                click(dialog.getButton(AlertDialog.BUTTON_POSITIVE)), f.getContext().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()));

        // Tapping the coin image sets the app-wide symbol and name and then opens the trade
        // screen.
        click(f.symbolImg);
        assertEquals(asList("io.miviria.app.android.view.TradeActivty", "BTC", "Bitcoin"), asList(
                shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName(), app.getSymbol(), app.getSymbolName()));
        click(f.sendLayout);
        // The send button opens the send screen with the symbol as its "symbol" extra.
        Intent send = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(asList("io.miviria.app.android.view.SendActivity", "BTC"), asList(send.getComponent().getClassName(), send.getStringExtra("symbol")));
        assertEquals("This feature isn't available in this app.", click(f.xxxFeatureArea));
    }
}
