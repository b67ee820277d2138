/*
 * Robolectric tests drive the send screen for a logged-in test session. open builds SendActivity
 * with a "symbol" extra and waits for the balance to load. click presses a view, drains the main
 * looper and returns the newest toast. texts reads several labels in order. One test walks a BTC
 * send through fee choice, the address book and confirmation, then reads the wallet back from the
 * repository; the other presses send once for each missing or wrong input and checks each refusal
 * message.
 */
package io.miviria.app.android.view;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.TestSupport;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.http.item.WalletDetailItem;

@RunWith(RobolectricTestRunner.class)
public class SendActivityTest {

    /**
     * setup() takes the activity through create, start and resume, but the balance arrives later,
     * so waiting for a non-empty tv_holding_total lets the caller assert on loaded figures.
     */
    private static SendActivity open(String symbol) {
        SendActivity a = Robolectric.buildActivity(SendActivity.class, new Intent().putExtra("symbol", symbol)).setup().get();
        TestSupport.waitUntil(() -> a.tv_holding_total.length() > 0);
        return a;
    }

    private static String click(View view) {
        view.performClick();
        // Idling runs the work the click posted, so a toast it raises exists before it is read; if
        // the click raised none, the returned text is whatever toast came last.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> texts(TextView... views) {
        return java.util.Arrays.stream(views).map(v -> v.getText().toString()).toList();
    }

    @Test
    public void sendMovesTheBalance() {
        GlobalApplication app = TestSupport.loggedIn();
        SendActivity a = open("BTC");
        // Opening state: 0.4 BTC held and a 0.0002 fee at the default speed.
        assertEquals(asList("0.4", "0.0002", "BTC"), texts(a.tv_holding_total, a.sendFeeTxt, a.qtySymbolTxt));
        a.spdSelectSpinner.setSelection(2);
        // With speed position 2 the fee becomes 0.001, and the max button fills in the holding
        // less that fee: 0.4 − 0.001 = 0.399.
        click(a.findViewById(R.id.wallet_send_max_btn));
        assertEquals(asList("0.001", "0.399"), texts(a.sendFeeTxt, a.qtyEdTxt));
        a.qtyEdTxt.setText("0.1");
        // The total adds the fee, 0.1 + 0.001 = 0.101, and its KRW value is 0.101 × 52,000,000 =
        // 5,252,000.
        assertEquals(asList("0.101", "5,252,000 KRW"), texts(a.totalQtyTxt, a.totalQtyKrwTxt));

        // The address-book button opens a list dialog; clicking its first row copies that saved
        // address into addrEdTxt.
        click(a.findViewById(R.id.send_addr_book_btn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("1OtherBtcWalletAddr9", a.addrEdTxt.getText().toString());
        // ckImg is the confirmation tick that send requires, as the last refusal in the other test
        // shows.
        click(a.ckImg);
        click(a.wallet_send_btn);
        // The send completes asynchronously and the screen finishes itself once it succeeds.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("Sent.", ShadowToast.getTextOfLatestToast());
        // Reads the wallet back from the repository to check the balance and that the third
        // transaction is recorded as a withdraw.
        WalletDetailItem d = DataRepository.getInstance().getWalletDetail(app.getUid(), app.getSessionId(), "BTC").blockingFirst().getData();
        assertEquals(asList(0.399, "withdraw"), asList(d.getTotalQty(), d.getTransactions().get(2).getType()));
    }

    @Test
    public void refusesEachFaultySend() {
        TestSupport.loggedIn();
        SendActivity a = open("BTC");
        // Each click below meets the next check that fails, so the order of inputs matters:
        // address first, then quantity, balance and tick.
        assertEquals("Enter the address to send to.", click(a.wallet_send_btn));
        click(a.findViewById(R.id.toolbar_wallet_send_qr_code_img));
        // The QR button starts a scanner for a result; feeding back RESULT_OK with a SCAN_RESULT
        // extra puts the scanned text into the address field.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "1ScannedAddr"));
        assertEquals(asList("com.google.zxing.client.android.SCAN", "1ScannedAddr"), asList(scan.getAction(), a.addrEdTxt.getText().toString()));
        assertEquals("Enter a quantity above zero.", click(a.wallet_send_btn));
        a.qtyEdTxt.setText("0.4");
        // 0.4 plus the 0.0002 fee makes 0.4002, more than the 0.4 held.
        assertEquals("The balance is not enough for this quantity and its fee.", click(a.wallet_send_btn));
        // 0.3998 + 0.0002 = 0.4 equals the holding exactly, which passes the balance check, so the
        // only thing left to refuse is the missing tick.
        a.qtyEdTxt.setText("0.3998");
        assertEquals("Tick the box to confirm the address and the amount.", click(a.wallet_send_btn));
        // BTC hides the gas section, while a fresh ETH screen shows its ETH-only section.
        assertEquals(asList(View.GONE, View.VISIBLE), asList(a.gasLayout.getVisibility(), open("ETH").sendEthLayout.getVisibility()));
        // A sum below zero, here 0.0001 − 0.0002, comes out as "0" rather than a negative amount.
        assertEquals("0", SendActivity.add(0.0001, -0.0002).toPlainString());
    }
}
