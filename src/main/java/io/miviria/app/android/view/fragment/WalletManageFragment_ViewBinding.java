/*
 * Binds the views of a wallet screen layout to fields of a WalletManageFragment and sends taps on
 * the send, receive, symbol and token views to the fragment's handlers. The constructor finds each
 * view by resource id and stores it on the fragment. For the four clickable views it also attaches
 * a debounced listener and keeps the view here. unbind, allowed once, clears the fragment
 * reference, nulls the fields and detaches those four listeners.
 */
package io.miviria.app.android.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class WalletManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks a binding that has been cleared.
   */
  private WalletManageFragment target;

  /**
   * These four fields keep the views that carry click listeners, so unbind can detach them
   * independently of the fragment's fields.
   */
  private View sendBtnClickView;
  private View receiveBtnClickView;
  private View symbolImgClickView;
  private View tokenBtnClickView;

  /**
   * Each required lookup under source throws IllegalStateException, naming the field, if the id is
   * missing or the view has the wrong type.
   */
  public WalletManageFragment_ViewBinding(final WalletManageFragment target, View source) {
    this.target = target;

    target.totalCoinTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_total_coin_txt, "field 'totalCoinTxt'", TextView.class);
    // Lookup and cast are split so the untyped View can serve both the listener and its later
    // removal.
    View sendBtnView = Utils.findRequiredView(source, R.id.wallet_management_send_btn, "field 'sendBtn' and method 'sendBtnClick'");
    target.sendBtn = Utils.castView(sendBtnView, R.id.wallet_management_send_btn, "field 'sendBtn'", Button.class);

    sendBtnClickView = sendBtnView;
    // The listener captures the final target parameter, so it keeps calling sendBtnClick until
    // unbind detaches it; repeat taps before the debounce reset are dropped.
    sendBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBtnClick();
      }
    });

    View receiveBtnView = Utils.findRequiredView(source, R.id.wallet_management_receive_btn, "field 'receiveBtn' and method 'receiveBtnClick'");
    target.receiveBtn = Utils.castView(receiveBtnView,R.id.wallet_management_receive_btn, "field 'receiveBtn'", Button.class);

    receiveBtnClickView = receiveBtnView;
    receiveBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveBtnClick();
      }
    });

    target.pdngQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_pending_qty_txt, "field 'pdngQtyTxt'", TextView.class);
    target.pdngKrwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_pending_to_krw_txt, "field 'pdngKrwTxt'", TextView.class);
    target.krwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_coin_to_krw_txt, "field 'krwTxt'", TextView.class);
    // Unlike the two buttons, the symbol is an ImageView that takes taps directly.
    View symbolImgView = Utils.findRequiredView(source, R.id.wallet_management_symbol_img, "field 'symbolImg' and method 'symbolClick'");
    target.symbolImg = Utils.castView(symbolImgView, R.id.wallet_management_symbol_img, "field 'symbolImg'", ImageView.class);

    symbolImgClickView = symbolImgView;
    symbolImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.symbolClick();
      }
    });
    
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_management_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The token view is bound as a Button in the field tokenBtn; its taps go to tokenClick.
    View tokenBtnView = Utils.findRequiredView(source, R.id.wallet_management_token_btn, "field 'tokenBtn' and method 'tokenClick'");
    target.tokenBtn = Utils.castView(tokenBtnView,R.id.wallet_management_token_btn, "field 'tokenBtn'", Button.class);

    tokenBtnClickView = tokenBtnView;
    tokenBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tokenClick();
      }
    });

    // The remaining views get no listener; they are only stored for display and later nulled by
    // unbind.
    target.wthrAbleQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_wthr_able_qty_txt, "field 'wthrAbleQtyTxt'", TextView.class);
    target.matcPdngQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_matc_pdng_qty_txt, "field 'matcPdngQtyTxt'", TextView.class);
    target.noKrwKdpLayout = Utils.findRequiredViewAsType(source, R.id.wallet_not_krw_kdp_layout, "field 'noKrwKdpLayout'", LinearLayout.class);
    target.krwLayout = Utils.findRequiredViewAsType(source, R.id.wallet_management_krw_layout, "field 'krwLayout'", LinearLayout.class);
    target.totalCoinLayout = Utils.findRequiredViewAsType(source, R.id.wallet_management_total_coin_layout, "field 'totalCoinLayout'", LinearLayout.class);
    target.pdngLayout = Utils.findRequiredViewAsType(source, R.id.wallet_manage_pdng_layout, "field 'pdngLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wallet_manage_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noListTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_no_list_txt, "field 'noListTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a repeated call throw at the check without
    // touching fields or listeners.
    WalletManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to these views.
    target.totalCoinTxt = null;
    target.sendBtn = null;
    target.receiveBtn = null;
    target.pdngQtyTxt = null;
    target.pdngKrwTxt = null;
    target.krwTxt = null;
    target.symbolImg = null;
    target.recyclerView = null;
    target.tokenBtn = null;
    target.wthrAbleQtyTxt = null;
    target.matcPdngQtyTxt = null;
    target.noKrwKdpLayout = null;
    target.krwLayout = null;
    target.totalCoinLayout = null;
    target.pdngLayout = null;
    target.swipeRefreshLayout = null;
    target.noListTxt = null;

    // Detaching releases each anonymous listener and, with it, its hold on the fragment; all four
    // views are set by the constructor, so none is null here.
    sendBtnClickView.setOnClickListener(null);
    sendBtnClickView = null;
    receiveBtnClickView.setOnClickListener(null);
    receiveBtnClickView = null;
    symbolImgClickView.setOnClickListener(null);
    symbolImgClickView = null;
    tokenBtnClickView.setOnClickListener(null);
    tokenBtnClickView = null;
  }
}
