package io.miviria.app.android.view;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

public class SendActivity extends AppCompatActivity {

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

    public void checkBoxClick() {
    }

    public void sendBtnClick() {
    }

    public void qrCodeClick() {
    }

    public void maxBtnClick() {
    }

    public void addrBookClick() {
    }

}
