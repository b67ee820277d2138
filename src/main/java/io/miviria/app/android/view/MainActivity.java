package io.miviria.app.android.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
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
import com.github.mikephil.charting.charts.PieChart;

public class MainActivity extends AppCompatActivity {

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
    RelativeLayout relativelayout;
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

    public void onClickXBtn() {
    }

    public void onClickalarmListBtn() {
    }

    public void onClickTradeMarket() {
    }

    public void onClickInvestmentList() {
    }

    public void onClickInvestmentStatus() {
    }

    public void onClickMyWallet() {
    }

    public void onClickMyInfo() {
    }

    public void xBtnClick() {
    }

    public void ownCoinLayoutClick() {
    }

    public void onClickShopping() {
    }

    public void onClickExpanding() {
    }

    public void onClickNoExpanding() {
    }

    public void loginRecordClick() {
    }

    public void linkCopyClick() {
    }

    public void deviceManageClick() {
    }

    public void logoutClick() {
    }

    public void myInfoClick() {
    }

    public void onClickCoinStatus() {
    }

    public void onClickTerms() {
    }

    public void onClickCustomer() {
    }

    public void onClickSetting() {
    }

    public void sortClick(View view) {
    }

}
