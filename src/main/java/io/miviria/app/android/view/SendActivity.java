/*
 * Prepares and submits a coin withdrawal. onCreate reads the coin symbol from the intent and
 * fetches the balance, KRW price, per-speed fees and past addresses into fields that update,
 * sendBtnClick and maxBtnClick later read. Typing a quantity or changing the speed both call
 * update, which redraws the fee and total in coin and in KRW. sendBtnClick refuses on the device
 * before asking the server to send. The address can also come from a QR scanner app or from the
 * address-book dialog.
 */
package io.miviria.app.android.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ConverterService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the coin of the "symbol" extra to an address: balance and fees from the server, the
 * speed picks the fee, and the send is checked here before the server does it.
 */
public class SendActivity extends AppCompatActivity {

    private static final int QR_REQUEST = 1;

    TextView termsTxt;
    Toolbar toolbar;
    TextView addrEdTxt;
    EditText qtyEdTxt;
    TextView sendFeeTxt;
    TextView sendSpdEdTxt;
    TextView gasLimitEdTxt;
    TextView totalQtyTxt;
    ImageView ckImg;
    TextView feeSymbolTxt;
    TextView qtySymbolTxt;
    Spinner spdSelectSpinner;
    LinearLayout sendEthLayout;
    LinearLayout gasLayout;
    TextView gasPriceTxt;
    TextView sendFeeKrwTxt;
    TextView totalQtyKrwTxt;
    View weightView;
    LinearLayout linear_mcvw_holding;
    Button wallet_send_btn;
    LinearLayout send_agree1;
    ScrollView send_agree2;
    TextView tv_holding_min;
    TextView tv_holding_total;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private String symbol;
    private double balance;
    private double krwPrice;
    /**
     * Three zero fees let fee() return a value for the first three speed positions before the
     * server answers; the server's list then replaces this one.
     */
    private List<Double> fees = Arrays.asList(0d, 0d, 0d);
    private List<String> addresses = new ArrayList<>();
    private boolean agreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        ButterKnife.bind(this);
        ActivityService.setToolbar(this, toolbar, false, true);

        symbol = getIntent().getStringExtra("symbol");
        feeSymbolTxt.setText(symbol);
        qtySymbolTxt.setText(symbol);
        // The ETH-only layouts show only when the symbol is exactly ETH; a missing extra is null
        // and hides them.
        int eth = "ETH".equals(symbol) ? View.VISIBLE : View.GONE;
        sendEthLayout.setVisibility(eth);
        gasLayout.setVisibility(eth);

        ArrayAdapter<CharSequence> speeds = ArrayAdapter.createFromResource(this, R.array.send_speeds, android.R.layout.simple_spinner_item);
        speeds.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spdSelectSpinner.setAdapter(speeds);
        spdSelectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                update();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        qtyEdTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        });

        GlobalApplication app = GlobalApplication.getInstance();
        // The fields are set before update runs, so the redraw uses the server's fees and price. A
        // refusal or a failure only shows a toast and keeps the zero defaults.
        disposable.add(DataRepository.getInstance().getSendInfo(app.getUid(), app.getSessionId(), symbol)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        balance = result.getData().getBalance();
                        krwPrice = result.getData().getKrwPrice();
                        fees = result.getData().getFees();
                        addresses = result.getData().getAddresses();
                        // add(balance, 0) only formats here: a balance of 0.0001 shows as 0.0001,
                        // where the double's own string would be 1.0E-4.
                        tv_holding_total.setText(add(balance, 0).toPlainString());
                        update();
                    } else {
                        toast(result.getMessage());
                    }
                }, error -> toast(error.getMessage())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /** a + b in exact decimals, never below zero: total = add(qty, fee), max = add(balance, -fee). */
    static BigDecimal add(double a, double b) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 + 0.2 gives 0.3,
        // not 0.30000000000000004. max clamps a negative sum to 0, and stripTrailingZeros with
        // toPlainString turns 1.50 into 1.5 and keeps 100 as 100 rather than 1E+2.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).max(BigDecimal.ZERO).stripTrailingZeros();
    }

    private double fee() {
        // The spinner position indexes the fee list directly, so the list must follow the order of
        // the speed entries.
        return fees.get(spdSelectSpinner.getSelectedItemPosition());
    }

    private double qty() {
        // Empty or unparsable text, such as "" or ".", counts as 0. update then shows a total of
        // just the fee, and sendBtnClick refuses the send.
        try {
            return Double.parseDouble(qtyEdTxt.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Fee, total and their KRW values for the typed quantity and the picked speed. */
    private void update() {
        BigDecimal total = add(qty(), fee());
        sendFeeTxt.setText(add(fee(), 0).toPlainString());
        gasPriceTxt.setText(add(fee(), 0).toPlainString());
        totalQtyTxt.setText(total.toPlainString());
        // The KRW values multiply by the price as doubles; the total is rounded through BigDecimal
        // first, so its KRW value matches the coin total shown.
        sendFeeKrwTxt.setText(ConverterService.addKrw(String.valueOf(fee() * krwPrice)));
        totalQtyKrwTxt.setText(ConverterService.addKrw(String.valueOf(total.doubleValue() * krwPrice)));
    }

    public void checkBoxClick() {
        agreed = !agreed;
        ckImg.setBackgroundResource(agreed ? R.drawable.checkbox_on : R.drawable.checkbox_off);
    }

    public void sendBtnClick() {
        String address = addrEdTxt.getText().toString().trim();
        // The checks run in order and the first failure picks the toast. For example, with balance
        // 1.0, quantity 0.999 and fee 0.002, the total 1.001 exceeds the balance and is refused.
        int refusal = address.isEmpty() ? R.string.send_no_address
                : qty() <= 0 ? R.string.send_no_qty
                : add(qty(), fee()).compareTo(BigDecimal.valueOf(balance)) > 0 ? R.string.send_too_much
                : !agreed ? R.string.send_no_agree : 0;
        if (refusal != 0) {
            toast(getString(refusal));
            return;
        }
        GlobalApplication app = GlobalApplication.getInstance();
        // The server receives the quantity text as typed and the speed position, not the fee or
        // total computed here.
        disposable.add(DataRepository.getInstance().send(app.getUid(), app.getSessionId(), symbol, address,
                        qtyEdTxt.getText().toString(), spdSelectSpinner.getSelectedItemPosition())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isOk()) {
                        toast(getString(R.string.send_done));
                        finish();
                    } else {
                        toast(result.getMessage());
                    }
                }, error -> toast(error.getMessage())));
    }

    /** Asks a QR scanner app for the address; onActivityResult fills it in. */
    public void qrCodeClick() {
        try {
            // The scanner is started by its intent action; if no app handles it,
            // ActivityNotFoundException is thrown and a toast reports it.
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), QR_REQUEST);
        } catch (ActivityNotFoundException e) {
            toast(getString(R.string.send_no_scanner));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == QR_REQUEST && resultCode == RESULT_OK) {
            // SCAN_RESULT carries the scanned text. A cancelled scan returns another result code
            // and leaves the address unchanged.
            addrEdTxt.setText(data.getStringExtra("SCAN_RESULT"));
        }
    }

    public void maxBtnClick() {
        // Balance minus the current fee, clamped at 0: balance 1.5 with fee 0.001 gives 1.499, and
        // balance 0.0005 with fee 0.001 gives 0. Setting the text fires the quantity watcher,
        // which runs update.
        qtyEdTxt.setText(add(balance, -fee()).toPlainString());
    }

    /** The addresses sent to before; the one picked fills the address. */
    public void addrBookClick() {
        // which is the tapped row's index into addresses, the same list the dialog's strings came
        // from.
        new AlertDialog.Builder(this)
                .setTitle(R.string.send_addr_book)
                .setItems(addresses.toArray(new String[0]), (dialog, which) -> addrEdTxt.setText(addresses.get(which)))
                .show();
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
