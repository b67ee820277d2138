/*
 * Wires a SendActivity to its layout: the constructor finds twenty-four views by id and stores
 * them on the activity. It also attaches debounced click listeners to five of them that call the
 * activity's handlers for the checkbox, send button, QR code, max button and address book. unbind
 * undoes this in one pass, nulling the activity fields and then removing the listeners through the
 * views kept in this object. A second unbind throws because the target is already cleared.
 */
package io.miviria.app.android.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class SendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null before clearing anything
   * else.
   */
  private SendActivity target;

  /**
   * These five fields exist only so unbind can detach each listener from its view; the checkbox
   * and send button views are also activity fields, the other three are held only here.
   */
  private View view7f09005a;

  private View view7f090308;

  private View view7f09027d;

  private View view7f09009e;

  private View view7f0902e3;

  public SendActivity_ViewBinding(SendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws immediately, and the
   * quoted text names the field or method involved.
   */
  public SendActivity_ViewBinding(final SendActivity target, View source) {
    this.target = target;

    View view;
    target.termsTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_terms, "field 'termsTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_wallet_send, "field 'toolbar'", Toolbar.class);
    // addrEdTxt and the speed and gas-limit fields are checked only as TextView, so the layout may
    // hold a TextView or any subclass of it there.
    target.addrEdTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_addr_edtxt, "field 'addrEdTxt'", TextView.class);
    target.qtyEdTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_qty_edtxt, "field 'qtyEdTxt'", EditText.class);
    target.sendFeeTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_fee_txt, "field 'sendFeeTxt'", TextView.class);
    target.sendSpdEdTxt = Utils.findRequiredViewAsType(source, R.id.send_send_spd_edtxt, "field 'sendSpdEdTxt'", TextView.class);
    target.gasLimitEdTxt = Utils.findRequiredViewAsType(source, R.id.send_gas_limit_edtxt, "field 'gasLimitEdTxt'", TextView.class);
    target.totalQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_total_qty_txt, "field 'totalQtyTxt'", TextView.class);
    // Looked up with findRequiredView rather than the typed form because the same view is needed
    // both as the ImageView field and as a listener target.
    view = Utils.findRequiredView(source, R.id.wallet_send_checkbox_img, "field 'ckImg' and method 'checkBoxClick'");
    target.ckImg = Utils.castView(view, R.id.wallet_send_checkbox_img, "field 'ckImg'", ImageView.class);
    view7f09005a = view;
    // The debounce ignores repeated taps until the main thread re-enables clicks, so one fast
    // double tap calls checkBoxClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxClick();
      }
    });
    target.feeSymbolTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_fee_symbol_txt, "field 'feeSymbolTxt'", TextView.class);
    target.qtySymbolTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_qty_symbol_txt, "field 'qtySymbolTxt'", TextView.class);
    target.spdSelectSpinner = Utils.findRequiredViewAsType(source, R.id.send_spd_select_spinner, "field 'spdSelectSpinner'", Spinner.class);
    target.sendEthLayout = Utils.findRequiredViewAsType(source, R.id.send_eth_layout, "field 'sendEthLayout'", LinearLayout.class);
    target.gasLayout = Utils.findRequiredViewAsType(source, R.id.send_gas_layout, "field 'gasLayout'", LinearLayout.class);
    target.gasPriceTxt = Utils.findRequiredViewAsType(source, R.id.send_gas_price_txt, "field 'gasPriceTxt'", TextView.class);
    target.sendFeeKrwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_fee_krw_txt, "field 'sendFeeKrwTxt'", TextView.class);
    target.totalQtyKrwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_send_total_qty_krw_txt, "field 'totalQtyKrwTxt'", TextView.class);
    // weightView is bound as a plain View, so no class check is made for it.
    target.weightView = Utils.findRequiredView(source, R.id.send_weight_view, "field 'weightView'");
    target.linear_mcvw_holding = Utils.findRequiredViewAsType(source, R.id.linear_mcvw_holding, "field 'linear_mcvw_holding'", LinearLayout.class);
    // The send button gets the same double binding as the checkbox; debouncing here keeps a double
    // tap from calling sendBtnClick twice.
    view = Utils.findRequiredView(source, R.id.wallet_send_btn, "field 'wallet_send_btn' and method 'sendBtnClick'");
    target.wallet_send_btn = Utils.castView(view, R.id.wallet_send_btn, "field 'wallet_send_btn'", Button.class);
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBtnClick();
      }
    });
    target.send_agree1 = Utils.findRequiredViewAsType(source, R.id.send_agree1, "field 'send_agree1'", LinearLayout.class);
    // send_agree2 is checked against ScrollView while send_agree1 is checked against LinearLayout,
    // so changing either container's class in the layout breaks the lookup.
    target.send_agree2 = Utils.findRequiredViewAsType(source, R.id.send_agree2, "field 'send_agree2'", ScrollView.class);
    target.tv_holding_min = Utils.findRequiredViewAsType(source, R.id.tv_holding_min, "field 'tv_holding_min'", TextView.class);
    target.tv_holding_total = Utils.findRequiredViewAsType(source, R.id.tv_holding_total, "field 'tv_holding_total'", TextView.class);
    // The last three views only trigger handlers and get no activity field; the stored reference
    // is what unbind uses.
    view = Utils.findRequiredView(source, R.id.toolbar_wallet_send_qr_code_img, "method 'qrCodeClick'");
    view7f09027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_send_max_btn, "method 'maxBtnClick'");
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maxBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_addr_book_btn, "method 'addrBookClick'");
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addrBookClick();
      }
    });
  }

  /**
   * Clears the activity's view fields first, then removes each listener through the stored views,
   * so the listeners' captured activity is released by the views.
   */
  @Override
  public void unbind() {
    SendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsTxt = null;
    target.toolbar = null;
    target.addrEdTxt = null;
    target.qtyEdTxt = null;
    target.sendFeeTxt = null;
    target.sendSpdEdTxt = null;
    target.gasLimitEdTxt = null;
    target.totalQtyTxt = null;
    target.ckImg = null;
    target.feeSymbolTxt = null;
    target.qtySymbolTxt = null;
    target.spdSelectSpinner = null;
    target.sendEthLayout = null;
    target.gasLayout = null;
    target.gasPriceTxt = null;
    target.sendFeeKrwTxt = null;
    target.totalQtyKrwTxt = null;
    target.weightView = null;
    target.linear_mcvw_holding = null;
    target.wallet_send_btn = null;
    target.send_agree1 = null;
    target.send_agree2 = null;
    target.tv_holding_min = null;
    target.tv_holding_total = null;

    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f09027d.setOnClickListener(null);
    view7f09027d = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
  }
}
