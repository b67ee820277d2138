package io.miviria.app.android.view.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WalletManageFragment2 extends Fragment {

    TextView totalCoinTxt;
    ImageView sendImg;
    RelativeLayout sendLayout;
    RelativeLayout recvLayout;
    ImageView recvImg;
    TextView pdngQtyTxt;
    TextView pdngKrwTxt;
    TextView krwTxt;
    ImageView symbolImg;
    RecyclerView recyclerView;
    LinearLayout tokenBtnLayout;
    Button wallet_management_token_btn;
    ConstraintLayout qtyLayout;
    TextView wthrAbleQtyTxt;
    TextView matcPdngQtyTxt;
    LinearLayout krwLayout;
    LinearLayout totalCoinLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout noListLayout;
    TextView ownKrwTxt;
    LinearLayout krwLayout2;
    TextView ownKrwTxt2;
    TextView krwTxt2;
    TextView pdngKrwTxt2;
    LinearLayout xxxFeatureArea;
    TextView xxxFeatureText;

    public void sendBtnClick() {
    }

    public void receiveBtnClick() {
    }

    public void symbolClick() {
    }

    public void tokenClick() {
    }

    public void xxxFeatureAreaClick() {
    }

}
