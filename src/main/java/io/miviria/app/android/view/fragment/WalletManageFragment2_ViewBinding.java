/*
 * Binds the views of a wallet screen layout to fields of a WalletManageFragment2 and sends taps on
 * five of them to the fragment's handler methods. The constructor looks up each view by resource
 * id under the given root and assigns it to the matching field. Where a handler exists, it also
 * attaches a debounced click listener and keeps that view here. unbind may run only once, after
 * binding: it drops the fragment reference, nulls every field the constructor set and detaches the
 * five listeners.
 */
package io.miviria.app.android.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.miviria.app.android.R;

public class WalletManageFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call and
   * throw.
   */
  private WalletManageFragment2 target;

  /**
   * Each of these five fields keeps the view that got a click listener, so unbind can still detach
   * it after the fragment's own field for that view has been nulled.
   */
  private View sendLayoutClickView;
  private View recvLayoutClickView;
  private View symbolImgClickView;
  private View tokenBtnClickView;
  private View xxxFeatureAreaClickView;

  /**
   * source is the root searched for every id; each required lookup throws IllegalStateException,
   * with the quoted field name in its message, if the id is absent or the view has another type,
   * so a layout lacking any of these ids fails here and not on first use.
   */
  public WalletManageFragment2_ViewBinding(final WalletManageFragment2 target, View source) {
    this.target = target;

    target.totalCoinTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_total_coin_txt, "field 'totalCoinTxt'", TextView.class);
    target.sendImg = Utils.findRequiredViewAsType(source, R.id.wallet_management_send_img, "field 'sendImg'", ImageView.class);
    // For clickable views, lookup and cast are split: the untyped View is kept for the listener
    // and its later removal, and the cast copy goes to the fragment field.
    View sendLayoutView = Utils.findRequiredView(source, R.id.wallet_management_send_btn_layout, "field 'sendLayout' and method 'sendBtnClick'");
    target.sendLayout = Utils.castView(sendLayoutView,R.id.wallet_management_send_btn_layout, "field 'sendLayout'", RelativeLayout.class);

    sendLayoutClickView = sendLayoutView;
    // The listener calls the final target parameter, not this.target, so it keeps reaching the
    // fragment until unbind removes it; DebouncingOnClickListener drops a repeat tap that arrives
    // before its reset runs.
    sendLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBtnClick();
      }
    });

    View recvLayoutView = Utils.findRequiredView(source, R.id.wallet_management_receive_btn_layout, "field 'recvLayout' and method 'receiveBtnClick'");
    target.recvLayout = Utils.castView(recvLayoutView,R.id.wallet_management_receive_btn_layout, "field 'recvLayout'", RelativeLayout.class);

    recvLayoutClickView = recvLayoutView;
    recvLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiveBtnClick();
      }
    });

    target.recvImg = Utils.findRequiredViewAsType(source, R.id.wallet_management_receive_img, "field 'recvImg'", ImageView.class);
    target.pdngQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_pending_qty_txt, "field 'pdngQtyTxt'", TextView.class);
    target.pdngKrwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_pending_to_krw_txt, "field 'pdngKrwTxt'", TextView.class);
    target.krwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_coin_to_krw_txt, "field 'krwTxt'", TextView.class);
    // Here the image itself takes the tap, while for send and receive the whole surrounding
    // RelativeLayout does.
    View symbolImgView = Utils.findRequiredView(source, R.id.wallet_management_symbol_img, "field 'symbolImg' and method 'symbolClick'");
    target.symbolImg = Utils.castView(symbolImgView,R.id.wallet_management_symbol_img, "field 'symbolImg'", ImageView.class);

    symbolImgClickView = symbolImgView;
    symbolImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.symbolClick();
      }
    });

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_management_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tokenBtnLayout = Utils.findRequiredViewAsType(source, R.id.wallet_management_token_layout, "field 'tokenBtnLayout'", LinearLayout.class);
    // The description strings only feed error messages; this one names the field
    // wallet_management_token_btn, while the handler is tokenClick.
    View tokenBtnView = Utils.findRequiredView(source, R.id.wallet_management_token_btn, "field 'wallet_management_token_btn' and method 'tokenClick'");
    target.wallet_management_token_btn = Utils.castView(tokenBtnView,R.id.wallet_management_token_btn, "field 'wallet_management_token_btn'", Button.class);

    tokenBtnClickView = tokenBtnView;
    tokenBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tokenClick();
      }
    });

    // From here to the end, only the xxxFeatureArea view gets a listener; the others are bound for
    // display, so unbind only nulls them.
    target.qtyLayout = Utils.findRequiredViewAsType(source, R.id.wallet_manage_qty_layout, "field 'qtyLayout'", ConstraintLayout.class);
    target.wthrAbleQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_wthr_able_qty_txt, "field 'wthrAbleQtyTxt'", TextView.class);
    target.matcPdngQtyTxt = Utils.findRequiredViewAsType(source, R.id.wallet_management_matc_pdng_qty_txt, "field 'matcPdngQtyTxt'", TextView.class);
    target.krwLayout = Utils.findRequiredViewAsType(source, R.id.wallet_management_krw_layout, "field 'krwLayout'", LinearLayout.class);
    target.totalCoinLayout = Utils.findRequiredViewAsType(source, R.id.wallet_management_total_coin_layout, "field 'totalCoinLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wallet_manage_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noListLayout = Utils.findRequiredViewAsType(source, R.id.wallet_management_no_list_layout, "field 'noListLayout'", LinearLayout.class);
    target.ownKrwTxt = Utils.findRequiredViewAsType(source, R.id.wallet_manage_own_krw_txt, "field 'ownKrwTxt'", TextView.class);
    // This second set of KRW views uses its own ids with a 2 suffix, so the layout must hold both
    // sets for binding to succeed.
    target.krwLayout2 = Utils.findRequiredViewAsType(source, R.id.wallet_management_krw_layout2, "field 'krwLayout2'", LinearLayout.class);
    target.ownKrwTxt2 = Utils.findRequiredViewAsType(source, R.id.wallet_manage_own_krw_txt2, "field 'ownKrwTxt2'", TextView.class);
    target.krwTxt2 = Utils.findRequiredViewAsType(source, R.id.wallet_management_coin_to_krw_txt2, "field 'krwTxt2'", TextView.class);
    target.pdngKrwTxt2 = Utils.findRequiredViewAsType(source, R.id.wallet_pending_to_krw_txt2, "field 'pdngKrwTxt2'", TextView.class);
    // The fifth and last clickable view; its listener calls xxxFeatureAreaClick.
    View xxxFeatureAreaView = Utils.findRequiredView(source, R.id.wallet_xxx_feature_area, "field 'xxxFeatureArea' and method 'xxxFeatureAreaClick'");
    target.xxxFeatureArea = Utils.castView(xxxFeatureAreaView,R.id.wallet_xxx_feature_area, "field 'xxxFeatureArea'", LinearLayout.class);

    xxxFeatureAreaClickView = xxxFeatureAreaView;
    xxxFeatureAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xxxFeatureAreaClick();
      }
    });

    target.xxxFeatureText = Utils.findRequiredViewAsType(source, R.id.wallet_xxx_feature_text, "field 'xxxFeatureText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first means a second call fails at the null
    // check before any field or listener is touched.
    WalletManageFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding these views after its view
    // hierarchy is gone.
    target.totalCoinTxt = null;
    target.sendImg = null;
    target.sendLayout = null;
    target.recvLayout = null;
    target.recvImg = null;
    target.pdngQtyTxt = null;
    target.pdngKrwTxt = null;
    target.krwTxt = null;
    target.symbolImg = null;
    target.recyclerView = null;
    target.tokenBtnLayout = null;
    target.wallet_management_token_btn = null;
    target.qtyLayout = null;
    target.wthrAbleQtyTxt = null;
    target.matcPdngQtyTxt = null;
    target.krwLayout = null;
    target.totalCoinLayout = null;
    target.swipeRefreshLayout = null;
    target.noListLayout = null;
    target.ownKrwTxt = null;
    target.krwLayout2 = null;
    target.ownKrwTxt2 = null;
    target.krwTxt2 = null;
    target.pdngKrwTxt2 = null;
    target.xxxFeatureArea = null;
    target.xxxFeatureText = null;

    // Removing each listener releases the anonymous instance that holds the fragment; none of
    // these views is null here, because the constructor sets all five and the check above stops a
    // second pass.
    sendLayoutClickView.setOnClickListener(null);
    sendLayoutClickView = null;
    recvLayoutClickView.setOnClickListener(null);
    recvLayoutClickView = null;
    symbolImgClickView.setOnClickListener(null);
    symbolImgClickView = null;
    tokenBtnClickView.setOnClickListener(null);
    tokenBtnClickView = null;
    xxxFeatureAreaClickView.setOnClickListener(null);
    xxxFeatureAreaClickView = null;
  }
}
