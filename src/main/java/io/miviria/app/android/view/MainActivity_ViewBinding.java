/*
 * Binds the views of MainActivity's layout to the activity's fields and routes their clicks to its
 * handler methods, using the Butter Knife Unbinder contract. The constructor runs once: it looks
 * up each view by resource id under a root view, casts it, stores it in a field of the target, and
 * for clickable views attaches a debouncing listener that calls a target method. Views with
 * listeners are also kept in this object's own fields so that unbind can later detach those
 * listeners. Construction must come after the activity's layout exists, and unbind may be called
 * only once; a second call throws.
 */
package io.miviria.app.android.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import io.miviria.app.android.R;

/**
 * Holds the bound activity plus one reference per view that received a click listener; it owns
 * nothing else, so all its state is cleared by unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here as its marker that the
   * bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Each of these fields is the same view object as the target's matching field (where one
   * exists), kept here only so unbind can remove the listener after the target's fields have been
   * nulled.
   */
  private View searchXBtnView;
  private View alarmListBtnView;
  private View tradeMarketBtnView;
  private View investmentListBtnView;
  private View investmentStatusBtnView;
  private View walletBtnView;
  private View myInfoBtnView;
  private View xBtnView;
  private View ownCoinBtnView;
  private View shoppingView;
  private View ibtnExpandView;
  private View ibtnNoexpandView;
  private View latestLoginLayoutView;
  private View linkCopyLayoutView;
  private View deviceManageLayoutView;
  /**
   * From here on the views are bound only for their click method and have no target field, so this
   * object holds the only reference the binding keeps to them.
   */
  private View logoutBtnView;
  private View myInfoLayoutView;
  private View noticeLayoutView;
  private View termsLayoutView;
  private View customerCenterView;
  private View settingLayoutView;
  /**
   * These four sort headers all route to the single handler sortClick; separate fields are still
   * needed because each view has its own listener to detach.
   */
  private View coinNameLayoutView;
  private View volLayoutView;
  private View lastPriceLayoutView;
  private View yesterDayLayoutView;

  /**
   * Uses the window's decor view as the search root, so every view in the window is reachable; if
   * the activity has not set its content yet, the first required lookup finds nothing and throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException whose message includes the
   * quoted field or method description, and a view of the wrong class fails the cast. If an
   * exception is thrown midway, fields assigned before it stay set on the target while later ones
   * stay unassigned.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // Stored before any lookup so this binding keeps its target for the later unbind call.
    this.target = target;

    // Scratch reference reused for each clickable view: it is found untyped, cast separately for
    // the target field, then given its listener.
    View view;
    // findRequiredViewAsType combines lookup and cast; the description string only feeds the error
    // message, so a bad id reports which field failed.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tradeListTabLayout = Utils.findRequiredViewAsType(source, R.id.trade_list_tab_layout, "field 'tradeListTabLayout'", TabLayout.class);
    target.tradeStatusTabLayout = Utils.findRequiredViewAsType(source, R.id.trade_status_tab_layout, "field 'tradeStatusTabLayout'", TabLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.navigationLayout = Utils.findRequiredViewAsType(source, R.id.navigation_view_layout, "field 'navigationLayout'", LinearLayout.class);
    target.walletLayout = Utils.findRequiredViewAsType(source, R.id.main_wallet_layout, "field 'walletLayout'", LinearLayout.class);
    target.walletRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_recycler_view, "field 'walletRecyclerView'", RecyclerView.class);
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainViewPager'", ViewPager.class);
    target.tradeListViewPager = Utils.findRequiredViewAsType(source, R.id.trade_list_vp, "field 'tradeListViewPager'", ViewPager.class);
    target.tradeStatusViewPager = Utils.findRequiredViewAsType(source, R.id.trade_status_vp, "field 'tradeStatusViewPager'", ViewPager.class);
    target.tradeListLayout = Utils.findRequiredViewAsType(source, R.id.trade_list_layout, "field 'tradeListLayout'", LinearLayout.class);
    target.tradeStatusLayout = Utils.findRequiredViewAsType(source, R.id.trade_status_layout, "field 'tradeStatusLayout'", LinearLayout.class);
    target.myInfoLayout = Utils.findRequiredViewAsType(source, R.id.my_info_layout, "field 'myInfoLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.main_toolbar_txt, "field 'toolbarText'", TextView.class);
    // For a view with both a field and a handler, the description names both, so one failure
    // message points at either use of the id.
    view = Utils.findRequiredView(source, R.id.main_search_x_btn, "field 'searchXBtn' and method 'onClickXBtn'");
    target.searchXBtn = Utils.castView(view, R.id.main_search_x_btn, "field 'searchXBtn'", ImageButton.class);
    searchXBtnView = view;
    // The anonymous listener reads the final constructor parameter target rather than this.target,
    // which is why that parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Butter Knife's debouncing listener drops a click that arrives before the previous one
        // has been handled, so a fast double tap normally reaches this handler once.
        target.onClickXBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_alarm_list_btn, "field 'alarmListBtn' and method 'onClickAlarmListBtn'");
    target.alarmListBtn = Utils.castView(view, R.id.main_alarm_list_btn, "field 'alarmListBtn'", ImageButton.class);
    alarmListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlarmListBtn();
      }
    });
    // A plain field with no listener; only views wired to a method get an entry in this object's
    // own fields.
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.search_txt, "field 'searchTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.main_trade_market_btn, "field 'tradeMarketBtn' and method 'onClickTradeMarket'");
    target.tradeMarketBtn = Utils.castView(view, R.id.main_trade_market_btn, "field 'tradeMarketBtn'", ImageButton.class);
    tradeMarketBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTradeMarket();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_investment_list_btn, "field 'investmentListBtn' and method 'onClickInvestmentList'");
    target.investmentListBtn = Utils.castView(view, R.id.main_investment_list_btn, "field 'investmentListBtn'", ImageButton.class);
    investmentListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvestmentList();
      }
    });
    // Same pattern as the buttons above: find, cast to ImageButton, remember for unbind, then
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.main_investment_status_btn, "field 'investmentStatusBtn' and method 'onClickInvestmentStatus'");
    target.investmentStatusBtn = Utils.castView(view, R.id.main_investment_status_btn, "field 'investmentStatusBtn'", ImageButton.class);
    investmentStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInvestmentStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wallet_btn, "field 'walletBtn' and method 'onClickMyWallet'");
    target.walletBtn = Utils.castView(view, R.id.main_wallet_btn, "field 'walletBtn'", ImageButton.class);
    walletBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_myinfo_btn, "field 'myInfoBtn' and method 'onClickMyInfo'");
    target.myInfoBtn = Utils.castView(view, R.id.main_myinfo_btn, "field 'myInfoBtn'", ImageButton.class);
    myInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyInfo();
      }
    });
    // The four navigation images are bound for display only; their clicks are handled through the
    // separate layout views wired further down.
    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.navigation_view_notice_img, "field 'noticeImg'", ImageView.class);
    target.termsImg = Utils.findRequiredViewAsType(source, R.id.navigation_view_terms_img, "field 'termsImg'", ImageView.class);
    target.customerImg = Utils.findRequiredViewAsType(source, R.id.navigation_view_customer_img, "field 'customerImg'", ImageView.class);
    target.settingImg = Utils.findRequiredViewAsType(source, R.id.navigation_view_setting_img, "field 'settingImg'", ImageView.class);
    // Cast to Button rather than ImageButton, so the layout must declare this id as a Button or
    // one of its subclasses, or the cast throws.
    view = Utils.findRequiredView(source, R.id.main_navi_x_btn, "field 'xBtn' and method 'xBtnClick'");
    target.xBtn = Utils.castView(view, R.id.main_navi_x_btn, "field 'xBtn'", Button.class);
    xBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xBtnClick();
      }
    });
    // Navigation text views are bound with no listeners and need no cleanup beyond nulling the
    // target field.
    target.naviNickTxt = Utils.findRequiredViewAsType(source, R.id.main_navi_nick, "field 'naviNickTxt'", TextView.class);
    target.naviTotalKrwTxt = Utils.findRequiredViewAsType(source, R.id.main_navi_my_total_money, "field 'naviTotalKrwTxt'", TextView.class);
    target.totalAmtTxt = Utils.findRequiredViewAsType(source, R.id.main_navi_total_amt_money, "field 'totalAmtTxt'", TextView.class);
    target.totalEvalTxt = Utils.findRequiredViewAsType(source, R.id.main_navi_total_eval_money, "field 'totalEvalTxt'", TextView.class);
    target.evalProfitTxt = Utils.findRequiredViewAsType(source, R.id.main_navi_eval_profit_money, "field 'evalProfitTxt'", TextView.class);
    target.updnRateTxt = Utils.findRequiredViewAsType(source, R.id.main_navi_updn_rate_money, "field 'updnRateTxt'", TextView.class);
    target.sortByCoinNameTxt = Utils.findRequiredViewAsType(source, R.id.main_sort_coin_name_txt, "field 'sortByCoinNameTxt'", TextView.class);
    target.sortByVolTxt = Utils.findRequiredViewAsType(source, R.id.main_sort_vol_txt, "field 'sortByVolTxt'", TextView.class);
    target.sortByLastPriceTxt = Utils.findRequiredViewAsType(source, R.id.main_sort_last_price_txt, "field 'sortByLastPriceTxt'", TextView.class);
    target.sortByYesterdayTxt = Utils.findRequiredViewAsType(source, R.id.main_sort_yesterday_txt, "field 'sortByYesterdayTxt'", TextView.class);
    target.walletCountTxt = Utils.findRequiredViewAsType(source, R.id.wallet_count_txt, "field 'walletCountTxt'", TextView.class);
    // The field is named for a button but the handler it calls is ownCoinLayoutClick; the binding
    // links them only through this id.
    view = Utils.findRequiredView(source, R.id.wallet_own_coin_btn, "field 'ownCoinBtn' and method 'ownCoinLayoutClick'");
    target.ownCoinBtn = Utils.castView(view, R.id.wallet_own_coin_btn, "field 'ownCoinBtn'", Button.class);
    ownCoinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ownCoinLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shopping, "field 'shopping' and method 'onClickShopping'");
    target.shopping = Utils.castView(view, R.id.btn_shopping, "field 'shopping'", ImageButton.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopping();
      }
    });
    // The expand and no-expand buttons are two separate views, each with its own handler, rather
    // than one toggle.
    view = Utils.findRequiredView(source, R.id.ibtn_expand, "field 'ibtn_expand' and method 'onClickExpanding'");
    target.ibtn_expand = Utils.castView(view, R.id.ibtn_expand, "field 'ibtn_expand'", ImageButton.class);
    ibtnExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpanding();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_noexpand, "field 'ibtn_noexpand' and method 'onClickNoExpanding'");
    target.ibtn_noexpand = Utils.castView(view, R.id.ibtn_noexpand, "field 'ibtn_noexpand'", ImageButton.class);
    ibtnNoexpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoExpanding();
      }
    });
    // Only the no-expand container is bound as a field; its show or hide logic lives in the
    // target's handlers.
    target.linear_noexpand = Utils.findRequiredViewAsType(source, R.id.linear_noexpand, "field 'linear_noexpand'", LinearLayout.class);
    // The id relativelayout is cast to RelativeLayout, so changing that element's type in the
    // layout breaks this cast.
    target.marketLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'marketLayout'", RelativeLayout.class);
    target.shoppingLayout = Utils.findRequiredViewAsType(source, R.id.main_shopping_layout, "field 'shoppingLayout'", LinearLayout.class);
    // The WebView and its back, forward, refresh and home images are bound as plain fields; no
    // click wiring for them is made in this binding.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.lin_webview = Utils.findRequiredViewAsType(source, R.id.lin_webview, "field 'lin_webview'", LinearLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_forward = Utils.findRequiredViewAsType(source, R.id.img_forward, "field 'img_forward'", ImageView.class);
    target.img_refresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'img_refresh'", ImageView.class);
    target.img_home = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'img_home'", ImageView.class);
    // A LinearLayout serves as the click target here, so taps anywhere inside the row reach
    // loginRecordClick.
    view = Utils.findRequiredView(source, R.id.my_info_login_record_layout, "field 'latestLoginLayout' and method 'loginRecordClick'");
    target.latestLoginLayout = Utils.castView(view, R.id.my_info_login_record_layout, "field 'latestLoginLayout'", LinearLayout.class);
    latestLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginRecordClick();
      }
    });
    // Same row pattern: the whole layout is clickable and calls linkCopyClick.
    view = Utils.findRequiredView(source, R.id.my_info_recommend_link_copy, "field 'linkCopyLayout' and method 'linkCopyClick'");
    target.linkCopyLayout = Utils.castView(view, R.id.my_info_recommend_link_copy, "field 'linkCopyLayout'", LinearLayout.class);
    linkCopyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkCopyClick();
      }
    });
    // Same row pattern: the whole layout calls deviceManageClick.
    view = Utils.findRequiredView(source, R.id.my_info_device_manage_layout, "field 'deviceManageLayout' and method 'deviceManageClick'");
    target.deviceManageLayout = Utils.castView(view, R.id.my_info_device_manage_layout, "field 'deviceManageLayout'", LinearLayout.class);
    deviceManageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deviceManageClick();
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.my_info_phone_txt, "field 'phoneTxt'", TextView.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.my_info_email_txt, "field 'emailTxt'", TextView.class);
    target.myInfoNickTxt = Utils.findRequiredViewAsType(source, R.id.my_info_nick_name_txt, "field 'myInfoNickTxt'", TextView.class);
    target.secureGradeTxt = Utils.findRequiredViewAsType(source, R.id.my_info_secure_grade_txt, "field 'secureGradeTxt'", TextView.class);
    target.feeGradeTxt = Utils.findRequiredViewAsType(source, R.id.my_info_fee_grade_txt, "field 'feeGradeTxt'", TextView.class);
    // PieChart comes from the MPAndroidChart library, so the layout must declare that chart class
    // at this id.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.main_wallet_pie_chart, "field 'pieChart'", PieChart.class);
    // The description names only a method, so no target field is set and the view is kept only in
    // logoutBtnView.
    view = Utils.findRequiredView(source, R.id.my_info_logout_btn, "method 'logoutClick'");
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // Click-only binding: the navigation my-info layout calls myInfoClick.
    view = Utils.findRequiredView(source, R.id.navigation_view_my_info_layout, "method 'myInfoClick'");
    myInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfoClick();
      }
    });
    // The notice layout's clicks go to onClickCoinStatus; the id and handler names differ, so
    // renaming either must keep this pairing.
    view = Utils.findRequiredView(source, R.id.navigation_view_notice_layout, "method 'onClickCoinStatus'");
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCoinStatus();
      }
    });
    // Click-only binding for the terms entry in the navigation view.
    view = Utils.findRequiredView(source, R.id.navigation_view_terms, "method 'onClickTerms'");
    termsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTerms();
      }
    });
    // Click-only binding for the customer-center entry.
    view = Utils.findRequiredView(source, R.id.navigation_view_customer_center, "method 'onClickCustomer'");
    customerCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomer();
      }
    });
    // Click-only binding for the settings entry.
    view = Utils.findRequiredView(source, R.id.navigation_view_setting, "method 'onClickSetting'");
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    // The four sort headers pass the clicked view p0 through, so sortClick can tell them apart;
    // for example a tap on vol_layout hands over that view, whose id the handler can compare
    // against R.id.vol_layout.
    view = Utils.findRequiredView(source, R.id.coin_name_layout, "method 'sortClick'");
    coinNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    // Second of the four headers sharing sortClick.
    view = Utils.findRequiredView(source, R.id.vol_layout, "method 'sortClick'");
    volLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    // Third header sharing sortClick.
    view = Utils.findRequiredView(source, R.id.last_price_layout, "method 'sortClick'");
    lastPriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    // Last header sharing sortClick; once this completes, every field used by unbind has been
    // assigned.
    view = Utils.findRequiredView(source, R.id.yester_day_layout, "method 'sortClick'");
    yesterDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared right below while the local is still needed
    // to null the target's fields.
    MainActivity target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding no longer refers to the activity.
    this.target = null;

    // Nulling the target's fields lets the activity drop its view references after teardown; code
    // in the activity that runs later sees null here.
    target.drawerLayout = null;
    target.tabLayout = null;
    target.tradeListTabLayout = null;
    target.tradeStatusTabLayout = null;
    target.mainLayout = null;
    target.navigationLayout = null;
    target.walletLayout = null;
    target.walletRecyclerView = null;
    target.mainViewPager = null;
    target.tradeListViewPager = null;
    target.tradeStatusViewPager = null;
    target.tradeListLayout = null;
    target.tradeStatusLayout = null;
    target.myInfoLayout = null;
    target.toolbar = null;
    target.toolbarText = null;
    // These buttons' views are still held by this object's listener fields, which the second pass
    // clears.
    target.searchXBtn = null;
    target.alarmListBtn = null;
    target.searchTxt = null;
    target.tradeMarketBtn = null;
    target.investmentListBtn = null;
    target.investmentStatusBtn = null;
    target.walletBtn = null;
    target.myInfoBtn = null;
    target.noticeImg = null;
    target.termsImg = null;
    target.customerImg = null;
    target.settingImg = null;
    target.xBtn = null;
    target.naviNickTxt = null;
    target.naviTotalKrwTxt = null;
    target.totalAmtTxt = null;
    target.totalEvalTxt = null;
    target.evalProfitTxt = null;
    target.updnRateTxt = null;
    target.sortByCoinNameTxt = null;
    target.sortByVolTxt = null;
    target.sortByLastPriceTxt = null;
    target.sortByYesterdayTxt = null;
    target.walletCountTxt = null;
    target.ownCoinBtn = null;
    target.shopping = null;
    target.ibtn_expand = null;
    target.ibtn_noexpand = null;
    target.linear_noexpand = null;
    target.marketLayout = null;
    target.shoppingLayout = null;
    target.webView = null;
    target.lin_webview = null;
    target.img_back = null;
    target.img_forward = null;
    target.img_refresh = null;
    target.img_home = null;
    target.latestLoginLayout = null;
    target.linkCopyLayout = null;
    target.deviceManageLayout = null;
    target.phoneTxt = null;
    target.emailTxt = null;
    target.myInfoNickTxt = null;
    target.secureGradeTxt = null;
    target.feeGradeTxt = null;
    // Last target field; fields bound only for clicks, such as the logout and sort views, never
    // had target fields and are cleared only in the pass below.
    target.pieChart = null;

    // Each listener holds the activity through its captured target, so removing the listener
    // breaks that link from the view back to the activity before the reference is dropped.
    searchXBtnView.setOnClickListener(null);
    searchXBtnView = null;
    alarmListBtnView.setOnClickListener(null);
    alarmListBtnView = null;
    tradeMarketBtnView.setOnClickListener(null);
    tradeMarketBtnView = null;
    investmentListBtnView.setOnClickListener(null);
    investmentListBtnView = null;
    investmentStatusBtnView.setOnClickListener(null);
    investmentStatusBtnView = null;
    walletBtnView.setOnClickListener(null);
    walletBtnView = null;
    myInfoBtnView.setOnClickListener(null);
    myInfoBtnView = null;
    xBtnView.setOnClickListener(null);
    xBtnView = null;
    ownCoinBtnView.setOnClickListener(null);
    ownCoinBtnView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    ibtnExpandView.setOnClickListener(null);
    ibtnExpandView = null;
    ibtnNoexpandView.setOnClickListener(null);
    ibtnNoexpandView = null;
    // The three info rows follow the same detach-then-null order as the buttons.
    latestLoginLayoutView.setOnClickListener(null);
    latestLoginLayoutView = null;
    linkCopyLayoutView.setOnClickListener(null);
    linkCopyLayoutView = null;
    deviceManageLayoutView.setOnClickListener(null);
    deviceManageLayoutView = null;
    // The logout view is reachable only through this field, so this is the one place its listener
    // is removed.
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    myInfoLayoutView.setOnClickListener(null);
    myInfoLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    termsLayoutView.setOnClickListener(null);
    termsLayoutView = null;
    customerCenterView.setOnClickListener(null);
    customerCenterView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    // The four sort headers each had their own listener instance, so each is detached separately
    // even though all call the same handler.
    coinNameLayoutView.setOnClickListener(null);
    coinNameLayoutView = null;
    volLayoutView.setOnClickListener(null);
    volLayoutView = null;
    lastPriceLayoutView.setOnClickListener(null);
    lastPriceLayoutView = null;
    // Last listener cleared; after this the object holds no views and no target, and any further
    // unbind call throws.
    yesterDayLayoutView.setOnClickListener(null);
    yesterDayLayoutView = null;
  }
}
