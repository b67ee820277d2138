/*
 * Shows the trading screen for the symbol held in GlobalApplication: a toolbar with title,
 * favorite star and buttons to other screens, plus a three-tab pager of buy, sell and pending
 * fragments. initUi reads the user id, session id and symbol, starts the favorite lookup, then
 * wires tabs and pager, and the intent extras "buy" and "sell" pick the opening tab. A tab
 * selection moves the pager and, for buy and sell only, sets the shared TmsService message id and
 * tells that fragment to set its handler. Favorite reads and writes run on the io scheduler and
 * deliver on the main thread, collected in one CompositeDisposable that onStop clears and
 * onDestroy disposes.
 */
package io.miviria.app.android.view;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.enums.TmsId;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ConverterService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.TmsService;
import io.miviria.app.android.view.adapater.MainPagerAdapter;
import io.miviria.app.android.view.contract.TradeContract;
import io.miviria.app.android.view.fragment.TradeBuyFragment;
import io.miviria.app.android.view.fragment.TradePendingFragment;
import io.miviria.app.android.view.fragment.TradeSellFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class TradeActivty extends AppCompatActivity{


    @BindView(R.id.trade_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.trade_vp)
    ViewPager tradeViewPager;
    @BindView(R.id.trade_toolbar_favorite_btn)
    ImageButton toolbarFavoriteBtn;
    @BindView(R.id.trade_toolbar_title_txt)
    TextView toolbarTitleTxt;
    @BindView(R.id.trade_toolbar)
    Toolbar toolbar;
    @BindView(R.id.trade_toolbar_go_graph)
    ImageButton ibtn_graph;

    MainPagerAdapter pagerAdapter ;
    List<Fragment> fragmentsList;
    /**
     * Mirrors whether the star is drawn as on; onClickFavorite reads it to choose between adding
     * and removing, and checkFavorite and changeFavoriteStar keep it in step with the drawable.
     */
    private boolean isFavoriteClicked = false;
    MainPagerAdapter tradePagerAdapter;
    /**
     * Holds the favorite subscriptions; it must exist before checkFavorite or setFavorite adds to
     * it, which is why initUi creates it first.
     */
    CompositeDisposable disposable;

    /**
     * May be null; each use checks it before setting the message id.
     */
    TmsService tmsService;

    String uid;
    String sessionId;
    String title;
    String symbol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade);

        // Binding has to happen before initUi, which writes to the bound toolbar, tab and pager
        // views.
        ButterKnife.bind(this);

        LogService.d("서비스 시작");
        initUi();
    }



    @OnClick(R.id.trade_toolbar_notify_btn)
    public void notifyBtnClick(){
        startActivity(new Intent(this, TradeNotifyActivity.class));
    }


    private void initUi(){
        disposable = new CompositeDisposable();
        uid = GlobalApplication.getInstance().getUid();
        sessionId = GlobalApplication.getInstance().getSessionId();
        symbol = GlobalApplication.getInstance().getSymbol();
        // Runs only after uid, sessionId and symbol are set, since the request and the match use
        // them; the star changes later, on the main thread, when the list arrives.
        checkFavorite();
        title = ConverterService.textChangeToCoinText(symbol,GlobalApplication.getInstance().getSymbolName());
        ActivityService.setToolbar(this, toolbar, false, true);
        toolbarTitleTxt.setText(title);

        tmsService = GlobalApplication.getInstance().getTmsService();
        // The tab titles follow the same order as the fragments below, so tab position i shows
        // fragment i and setHandler can treat 0 as buy and 1 as sell.
        ActivityService.setTabLayout(tabLayout,
                Arrays.asList(
                        getResources().getString(R.string.bid),
                        getResources().getString(R.string.ask),
                        getResources().getString(R.string.fragment_title_pending)));


        Bundle bundle = new Bundle();
        bundle.putString("","");

        TradePendingFragment tradePendingFragment = new TradePendingFragment();
        tradePendingFragment.setArguments(bundle);

        fragmentsList = ActivityService.makeFragmentList(
                Arrays.asList(
                        new TradeBuyFragment(),
                        new TradeSellFragment(),
                        tradePendingFragment));

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentsList, tabLayout);
        tradeViewPager.setAdapter(pagerAdapter);
        // Pager swipes update the selected tab; the listener below covers the other direction, tab
        // taps moving the pager.
        tradeViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));


        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                tradeViewPager.setCurrentItem(tab.getPosition());
                tradeViewPager.getAdapter().notifyDataSetChanged();
                int position = tab.getPosition();
                // Position 2, the pending tab, also reaches setHandler but leaves the message id
                // and the fragments untouched.
                setHandler(position);

            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        };

        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // Called after the listener is registered so the opening tab goes through the same pager
        // move and handler setup as a tap.
        sellBuyOrSell(onTabSelectedListener);
    }

    @OnClick(R.id.trade_toolbar_favorite_btn)
    public void onClickFavorite(){
        // The star and flag change at once, before the server answers; a failed request only shows
        // a toast and leaves the star as it was set.
        if(isFavoriteClicked == false){
            toolbarFavoriteBtn.setBackgroundResource(R.drawable.btn_star_on);
            isFavoriteClicked = true;
            setFavorite("N");


        }else{
            toolbarFavoriteBtn.setBackgroundResource(R.drawable.btn_star_off);
            isFavoriteClicked = false;
            setFavorite("D");

        }
    }

    @OnClick(R.id.trade_toolbar_go_graph)
    public void onClickGoGraph(){
        startActivity(new Intent(this, TradeGraphActivity.class));

    }
    @OnClick(R.id.trade_toolbar_chart_btn)
    public void onClickChart(){
        // Reads the uid afresh from GlobalApplication, shadowing the field within this method.
        String uid = GlobalApplication.getInstance().getUid();
        ContentValues params = new ContentValues();
        params.put("simbol", GlobalApplication.getInstance().getSymbol());
        String symbolUrl = ConverterService.makeChartUrl("http://www.tradehost.example/mobile/chartFull", params);
        symbolUrl = symbolUrl + "&uid=" + uid;
        // The finished chart address reaches GraphDetailActivity as the candleUrl extra.
        startActivity(new Intent(this, GraphDetailActivity.class).putExtra("candleUrl", symbolUrl));
    }



    /**
     * Picks the opening tab from the intent extras, a missing extra counting as empty: no buy
     * extra opens sell, tab 1; a buy extra with no sell extra opens buy, tab 0; both present
     * selects no tab here. For example buy="x" with sell absent takes the second branch.
     */
    private void sellBuyOrSell(TabLayout.OnTabSelectedListener onTabSelectedListener){
        String buy =getIntent().getStringExtra("buy") == null ? "" : getIntent().getStringExtra("buy");
        String sell = getIntent().getStringExtra("sell") == null ? "" : getIntent().getStringExtra("sell");

        if(buy.equals("")){
            // Calling the listener directly moves the pager, refreshes it and runs setHandler(1);
            // the next line then runs setHandler(1) a second time.
            onTabSelectedListener.onTabSelected(tabLayout.getTabAt(1));
            setHandler(1);

        }else if(sell.equals("")){
            onTabSelectedListener.onTabSelected(tabLayout.getTabAt(0));

            // Sets the buy message id ahead of setHandler(0), which sets it again together with
            // the fragment handler.
            if(tmsService != null)
                tmsService.setMsgWhat(TmsId.TRADE_BUY.getId());

            setHandler(0);
        }
    }

    /**
     * Maps a tab position to a message id and fragment: 0 gives TRADE_BUY and the buy fragment, 1
     * gives TRADE_SELL and the sell fragment, any other position keeps id 0 and no fragment, so
     * nothing is sent and the log prints 0.
     */
    private void setHandler(int position){
        int tmsId = 0;
        TradeContract.View tradeFragment = null;

        switch (position){
            case 0:
                tmsId = TmsId.TRADE_BUY.getId();
                // The cast relies on position 0 holding the buy fragment and position 1 the sell
                // fragment, matching the list order built in initUi.
                tradeFragment = (TradeBuyFragment) ((MainPagerAdapter)tradeViewPager.getAdapter()).getItem(position);
                break;
            case 1:
                tmsId = TmsId.TRADE_SELL.getId();
                tradeFragment = (TradeSellFragment) ((MainPagerAdapter)tradeViewPager.getAdapter()).getItem(position);
                break;

            default:
                break;
        }
        // Both must be present; the message id is set before the fragment installs its handler.
        if(tmsService != null && tradeFragment != null){
            tmsService.setMsgWhat(tmsId);
            tradeFragment.setHandler();
        }

        LogService.d("Tms Id : " + tmsId);
    }

    /**
     * Keeps drawable and flag in agreement; checkFavorite calls it to show the server's answer.
     */
    public void changeFavoriteStar(Boolean isOn){
        if(isOn){
            toolbarFavoriteBtn.setBackgroundResource(R.drawable.btn_star_on);
            isFavoriteClicked = true;

        }
        else{
            toolbarFavoriteBtn.setBackgroundResource(R.drawable.btn_star_off);
            isFavoriteClicked = false;

        }

    }

    public void checkFavorite(){
        // Walks the favorites list in order: each element whose string differs from symbol turns
        // the star off, the first equal one turns it on and ends the loop, and an empty list
        // changes nothing. For example with list [A, B] and symbol B, the star goes off, then on.
        disposable.add(DataRepository.getInstance().getFavorite(uid, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data ->{
                    for(int i=0; i<data.size(); i++){
                        if(data.get(i).getAsString().equals(symbol)){
                            changeFavoriteStar(true);

                            toolbarFavoriteBtn.setBackgroundResource(R.drawable.btn_star_on);
                            isFavoriteClicked = true;
                            break;
                        }
                        else changeFavoriteStar(false);

                    }
                }));
    }

    /**
     * Sends the add or remove request; the action also picks the toast text, N using the add
     * messages and any other action the remove messages, with the success text only when the reply
     * equals OK.
     */
    public void setFavorite(String action){
        disposable.add(DataRepository.getInstance().setFav(uid, sessionId, symbol, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data ->{
                    if(action.equals("N")){
                        if(data.equals("OK")) Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.trade_market_favorite_success_txt), Toast.LENGTH_SHORT).show();
                        else Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.trade_market_favorite_fail), Toast.LENGTH_SHORT).show();
                    } else {
                        if (data.equals("OK"))
                            Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.trade_market_favorite_success_txt2), Toast.LENGTH_SHORT).show();
                        else Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.trade_market_favorite_fail2), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        // Other menu items return false, leaving them to default handling.
        return false;
    }

    @Override
    public void onStop(){
        super.onStop();
        // clear keeps the container usable when the activity comes back to the foreground
        if(disposable != null) disposable.clear();

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Unlike clear in onStop, dispose leaves the container disposing anything added
        // afterwards, which suits the activity's end.
        if(disposable != null) disposable.dispose();

    }

}
