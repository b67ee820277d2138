/*
 * Hosts the post-log-in screen as sibling panels, one visible at a time, switched by the click
 * methods through showPanel, which also pops any open wallet detail. Server data comes through
 * load, which runs each call on an IO thread, hands OK data to a display method on the main thread
 * and toasts refusals. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroy. The wallet panel keeps the last loaded list and redraws from it when the held-only
 * filter toggles.
 */
package io.miviria.app.android.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.SharedPreferenceService;
import io.miviria.app.android.service.http.item.ResultItem;
import io.miviria.app.android.service.http.item.UserInfoItem;
import io.miviria.app.android.service.http.item.WalletItem;
import io.miviria.app.android.view.adapater.MainPagerAdapter;
import io.miviria.app.android.view.adapater.WalletListAdapter;
import io.miviria.app.android.view.fragment.MarketListFragment;
import io.miviria.app.android.view.fragment.ProfitLossFragment2;
import io.miviria.app.android.view.fragment.TradeListFragment;
import io.miviria.app.android.view.fragment.TradePendingFragment2;
import io.miviria.app.android.view.fragment.WalletManageFragment2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen after log-in: one panel at a time (market, investment list, investment status,
 * wallet, my info, web) picked by the bottom buttons, and a drawer with the user's asset totals.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * View references used by every method below; ButterKnife.bind(this) in onCreate runs before
     * any of them is touched.
     */
    DrawerLayout drawerLayout;
    TabLayout tabLayout;
    TabLayout tradeListTabLayout;
    TabLayout tradeStatusTabLayout;
    LinearLayout mainLayout;
    LinearLayout navigationLayout;
    LinearLayout walletLayout;
    RecyclerView walletRecyclerView;
    ViewPager mainViewPager;
    ViewPager tradeListViewPager;
    ViewPager tradeStatusViewPager;
    LinearLayout tradeListLayout;
    LinearLayout tradeStatusLayout;
    LinearLayout myInfoLayout;
    Toolbar toolbar;
    TextView toolbarText;
    ImageButton searchXBtn;
    ImageButton alarmListBtn;
    EditText searchTxt;
    ImageButton tradeMarketBtn;
    ImageButton investmentListBtn;
    ImageButton investmentStatusBtn;
    ImageButton walletBtn;
    ImageButton myInfoBtn;
    ImageView noticeImg;
    ImageView termsImg;
    ImageView customerImg;
    ImageView settingImg;
    Button xBtn;
    TextView naviNickTxt;
    TextView naviTotalKrwTxt;
    TextView totalAmtTxt;
    TextView totalEvalTxt;
    TextView evalProfitTxt;
    TextView updnRateTxt;
    TextView sortByCoinNameTxt;
    TextView sortByVolTxt;
    TextView sortByLastPriceTxt;
    TextView sortByYesterdayTxt;
    TextView walletCountTxt;
    Button ownCoinBtn;
    ImageButton shopping;
    ImageButton ibtn_expand;
    ImageButton ibtn_noexpand;
    LinearLayout linear_noexpand;
    RelativeLayout marketLayout;
    LinearLayout shoppingLayout;
    WebView webView;
    LinearLayout lin_webview;
    ImageView img_back;
    ImageView img_forward;
    ImageView img_refresh;
    ImageView img_home;
    LinearLayout latestLoginLayout;
    LinearLayout linkCopyLayout;
    LinearLayout deviceManageLayout;
    TextView phoneTxt;
    TextView emailTxt;
    TextView myInfoNickTxt;
    TextView secureGradeTxt;
    TextView feeGradeTxt;
    PieChart pieChart;


    /**
     * Base of the web pages; callers append a path such as "shop" or "notice" with no separating
     * slash, so the trailing slash must stay.
     */
    private static final String WEB = "https://www.exchange-host.example/mobile/";

    /**
     * Collects every load subscription so that onDestroy can dispose them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private MarketListFragment marketFragment;
    private WalletListAdapter walletAdapter;
    /**
     * Last wallet list from the server; showWallet filters it, so toggling ownCoinOnly needs no
     * new request.
     */
    private List<WalletItem> walletItems = new ArrayList<>();
    /**
     * false lists every coin; true lists only coins whose quantity is above zero.
     */
    private boolean ownCoinOnly;
    /**
     * Set by showUserInfo; it stays null until user info arrives, and linkCopyClick copies
     * whatever it holds at that moment.
     */
    private String recommendLink;
    /**
     * Page the web panel's home button loads; each showWeb call replaces it.
     */
    private String webHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        ActivityService.setToolbar(this, toolbar, false, true);

        marketFragment = new MarketListFragment();
        Bundle pending = new Bundle();
        pending.putString("pending", "pending");
        TradePendingFragment2 pendingFragment = new TradePendingFragment2();
        // Arguments are set before the pager attaches the fragment, so it can read them when it is
        // created.
        pendingFragment.setArguments(pending);
        setPager(tabLayout, mainViewPager, Arrays.asList(getString(R.string.main_market_tab)), marketFragment);
        setPager(tradeListTabLayout, tradeListViewPager, Arrays.asList(getString(R.string.main_trade_list_tab),
                getString(R.string.profit_loss)), new TradeListFragment(), new ProfitLossFragment2());
        setPager(tradeStatusTabLayout, tradeStatusViewPager, Arrays.asList(getString(R.string.fragment_title_pending)), pendingFragment);

        // Every edit, including the clearing done by onClickXBtn, re-filters the market list with
        // the whole current text.
        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                marketFragment.search(s.toString());
            }
        });

        walletAdapter = new WalletListAdapter(this, new ArrayList<>());
        // A row tap swaps the wallet list for that coin's detail page.
        walletAdapter.setOnRowClick(item -> showWalletDetail(item.getSymbol()));
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        walletRecyclerView.setAdapter(walletAdapter);

        img_back.setOnClickListener(v -> webView.goBack());
        img_forward.setOnClickListener(v -> webView.goForward());
        img_refresh.setOnClickListener(v -> webView.reload());
        img_home.setOnClickListener(v -> webView.loadUrl(webHome));
        findViewById(R.id.navigation_view_guide).setOnClickListener(v -> {
            startActivity(new Intent(this, GuideActivity.class));
            // Closes the drawer after starting the guide, so the drawer is shut when the user
            // comes back.
            xBtnClick();
        });

        // The market panel shows first; user info loads in the background and fills the drawer and
        // my-info views when it arrives.
        onClickTradeMarket();
        load(DataRepository.getInstance().getUserInfo(GlobalApplication.getInstance().getUid(),
                GlobalApplication.getInstance().getSessionId()), this::showUserInfo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home icon opens the drawer instead of navigating up.
            drawerLayout.openDrawer(navigationLayout);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Back while a coin's wallet page shows returns to the wallet list. */
    @Override
    public void onBackPressed() {
        // closeWalletDetail returns true only when it popped a detail page, so back leaves the
        // activity only when no detail page is open.
        if (!closeWalletDetail()) {
            super.onBackPressed();
        }
    }

    /** Leaves a coin's wallet page for the wallet list; false when none shows. */
    private boolean closeWalletDetail() {
        // In this activity only showWalletDetail adds back-stack entries, so any entry means a
        // detail page is showing.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return false;
        }
        getSupportFragmentManager().popBackStack();
        // After the pop, the wallet list's sibling views are made visible again.
        setWalletDetailShown(false);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending loads stops their callbacks from touching views of a destroyed
        // activity.
        disposable.clear();
    }

    /** One tab per fragment; a swipe moves the tab and a tab tap moves the page. */
    private void setPager(TabLayout tabs, ViewPager pager, List<String> titles, Fragment... fragments) {
        ActivityService.setTabLayout(tabs, titles);
        // Titles and fragments are paired by position, so both lists must have the same length.
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), ActivityService.makeFragmentList(Arrays.asList(fragments)), tabs));
        // Listeners in both directions keep tab and page in step; each pager gets them once, in
        // onCreate.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
    }

    /**
     * Generic over the response data: the same helper feeds UserInfoItem to showUserInfo and the
     * wallet list to showWallet.
     */
    private <T> void load(Observable<ResultItem<T>> call, Consumer<T> show) {
        disposable.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A refused answer shows the server's message; a network or parse error is
                    // only logged, and the views keep what they showed before.
                    if (result.isOk()) {
                        show.accept(result.getData());
                    } else {
                        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> LogService.e(error.getMessage())));
    }

    private void showUserInfo(UserInfoItem info) {
        naviNickTxt.setText(info.getNick());
        // The totals arrive as strings and are formatted here by ConverterService.addKrw, and the
        // rate by addPercent.
        naviTotalKrwTxt.setText(ConverterService.addKrw(info.getTotalKrw()));
        totalAmtTxt.setText(ConverterService.addKrw(info.getTotalAmt()));
        totalEvalTxt.setText(ConverterService.addKrw(info.getTotalEval()));
        evalProfitTxt.setText(ConverterService.addKrw(info.getEvalProfit()));
        updnRateTxt.setText(ConverterService.addPercent(info.getUpdnRate()));
        phoneTxt.setText(info.getPhone());
        emailTxt.setText(info.getEmail());
        myInfoNickTxt.setText(info.getNick());
        secureGradeTxt.setText(info.getSecureGrade());
        feeGradeTxt.setText(info.getFeeGrade());
        recommendLink = info.getRecommendLink();
    }

    /** Shows only the given panel, with the wallet panel on its list, and names it in the toolbar. */
    private void showPanel(View panel, int title) {
        // Popping the detail first means that coming back to the wallet panel later shows its
        // list.
        closeWalletDetail();
        // Every panel must be in this array; a panel left out would stay visible next to the one
        // chosen.
        for (View each : new View[]{marketLayout, tradeListLayout, tradeStatusLayout, walletLayout, myInfoLayout, shoppingLayout}) {
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
        toolbarText.setText(title);
    }

    /** Loads the page in the web panel; the home button returns to it. */
    private void showWeb(String url, int title) {
        // Stored before loading, so the home button goes back to the page this visit started on
        // rather than wherever the user browsed.
        webHome = url;
        ConverterService.webViewSetting(this, url, webView);
        showPanel(shoppingLayout, title);
    }

    /** The wallet rows (all coins, or only those held) with their count, and the KRW shares of the coins held. */
    private void showWallet() {
        List<WalletItem> rows = new ArrayList<>();
        Map<String, Float> shares = new LinkedHashMap<>();
        for (WalletItem item : walletItems) {
            // Only held coins go into the chart, keyed by symbol in list order, with their KRW
            // value narrowed to float.
            if (item.getQty() > 0) {
                shares.put(item.getSymbol(), (float) item.getKrw());
            }
            // e.g. BTC with quantity 0.5 and ETH with 0: with the filter off both rows show and
            // the count is 2; with it on only BTC shows and the count is 1; the chart holds BTC
            // either way.
            if (!ownCoinOnly || item.getQty() > 0) {
                rows.add(item);
            }
        }
        walletAdapter.setItems(rows);
        walletCountTxt.setText(getString(R.string.main_wallet_count, rows.size()));
        pieChart.setData(shares);
        // The button names the other mode, the one a tap switches to.
        ownCoinBtn.setText(ownCoinOnly ? R.string.main_wallet_all : R.string.main_wallet_own_coin);
    }

    private void showWalletDetail(String symbol) {
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        WalletManageFragment2 detail = new WalletManageFragment2();
        detail.setArguments(args);
        // replace drops any previous detail fragment in the container, and addToBackStack lets
        // back and closeWalletDetail pop this page.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_wallet_detail, detail).addToBackStack(null).commit();
        setWalletDetailShown(true);
    }

    private void setWalletDetailShown(boolean shown) {
        for (int i = 0; i < walletLayout.getChildCount(); i++) {
            View child = walletLayout.getChildAt(i);
            // Shows the detail container and hides every other child when shown is true, and the
            // reverse when it is false.
            child.setVisibility((child.getId() == R.id.main_wallet_detail) == shown ? View.VISIBLE : View.GONE);
        }
    }

    private void setSortBarShown(boolean shown) {
        linear_noexpand.setVisibility(shown ? View.VISIBLE : View.GONE);
        ibtn_expand.setVisibility(shown ? View.VISIBLE : View.GONE);
        // The expand and no-expand buttons are always set opposite each other, so exactly one of
        // them shows.
        ibtn_noexpand.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    public void onClickXBtn() {
        searchTxt.setText("");
    }

    public void onClickAlarmListBtn() {
        startActivity(new Intent(this, TradeNotifyActivity.class));
    }

    public void onClickTradeMarket() {
        showPanel(marketLayout, R.string.main_market);
    }

    public void onClickInvestmentList() {
        showPanel(tradeListLayout, R.string.main_investment_list);
    }

    public void onClickInvestmentStatus() {
        showPanel(tradeStatusLayout, R.string.main_investment_status);
    }

    public void onClickMyWallet() {
        showPanel(walletLayout, R.string.main_wallet);
        // The list is requested again on every visit to the panel; until the answer arrives, the
        // adapter keeps the previous rows.
        load(DataRepository.getInstance().getWalletList(GlobalApplication.getInstance().getUid(),
                GlobalApplication.getInstance().getSessionId()), items -> {
            walletItems = items;
            showWallet();
        });
    }

    public void onClickMyInfo() {
        showPanel(myInfoLayout, R.string.main_my_info);
    }

    public void xBtnClick() {
        drawerLayout.closeDrawer(navigationLayout);
    }

    public void ownCoinLayoutClick() {
        // Toggles and redraws from walletItems without a new request.
        ownCoinOnly = !ownCoinOnly;
        showWallet();
    }

    public void onClickShopping() {
        showWeb(WEB + "shop", R.string.main_shopping);
    }

    public void onClickExpanding() {
        setSortBarShown(false);
    }

    public void onClickNoExpanding() {
        setSortBarShown(true);
    }

    public void loginRecordClick() {
        ContentValues params = new ContentValues();
        params.put("sessid", GlobalApplication.getInstance().getSessionId());
        params.put("uid", GlobalApplication.getInstance().getUid());
        // The session id and uid are passed to makeChartUrl as parameters of the login-record
        // page's address.
        showWeb(ConverterService.makeChartUrl(WEB + "loginRecord", params), R.string.my_info_login_record);
    }

    public void linkCopyClick() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("recommendLink", recommendLink));
        Toast.makeText(this, R.string.main_link_copied, Toast.LENGTH_SHORT).show();
    }

    public void deviceManageClick() {
        // Passes the nickname as it is currently displayed.
        startActivity(new Intent(this, DeviceManageActivity.class).putExtra("userName", myInfoNickTxt.getText().toString()));
    }

    /** Forgets the saved session, so the next start goes to log-in, and opens LoginActivity. */
    public void logoutClick() {
        SharedPreferenceService out = SharedPreferenceService.getInstance(this);
        // Both the preference copy and the in-memory copy are blanked, so neither a restart nor a
        // later request reuses the session.
        out.setUid("");
        out.setSessionId("");
        GlobalApplication.getInstance().setUid("");
        GlobalApplication.getInstance().setSessionId("");
        // NEW_TASK with CLEAR_TASK removes this activity and everything under it, so back from
        // LoginActivity cannot return here.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public void myInfoClick() {
        // Shows the my-info panel, then closes the drawer; the notice and terms items do the same
        // with web pages.
        onClickMyInfo();
        xBtnClick();
    }

    public void onClickCoinStatus() {
        showWeb(WEB + "notice", R.string.navi_notice);
        xBtnClick();
    }

    public void onClickTerms() {
        showWeb(WEB + "terms", R.string.navi_terms);
        xBtnClick();
    }

    public void onClickCustomer() {
        startActivity(new Intent(this, CustomerCenterActivity.class));
    }

    public void onClickSetting() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void sortClick(View view) {
        // The tapped header's view id tells the market fragment which column to sort by.
        marketFragment.sortBy(view.getId());
    }
}
