package io.miviria.app.android.view.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WalletManageFragment extends Fragment {

    TextView totalCoinTxt;
    Button sendBtn;
    Button receiveBtn;
    TextView pdngQtyTxt;
    TextView pdngKrwTxt;
    TextView krwTxt;
    ImageView symbolImg;
    RecyclerView recyclerView;
    Button tokenBtn;
    TextView wthrAbleQtyTxt;
    TextView matcPdngQtyTxt;
    LinearLayout noKrwKdpLayout;
    LinearLayout krwLayout;
    LinearLayout totalCoinLayout;
    LinearLayout pdngLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView noListTxt;

    public void sendBtnClick() {
    }

    public void receiveBtnClick() {
    }

    public void symbolClick() {
    }

    public void tokenClick() {
    }

}
