/*
 * Shows the same pending list as TradePendingFragment, but reads its Context from getContext() at
 * each use instead of caching it. Only the select-all and cancel-selected clicks are handled, with
 * no cancel-all. onCreateView binds the views, picks the symbol and builds an empty adapter and a
 * TradePendingPresenter with the session's uid and sessionId. It then attaches itself and requests
 * the list. The presenter reports back through showToast and setNoListTxt, and onDestroyView
 * unbinds the views and detaches the presenter.
 */
package io.miviria.app.android.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ItemDecorationService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.view.adapater.Item.TradePendingItem;
import io.miviria.app.android.view.adapater.TradePendingAdapter;
import io.miviria.app.android.view.contract.TradePendingContract;
import io.miviria.app.android.view.presenter.TradePendingPresenter;

import java.util.ArrayList;

public class TradePendingFragment2 extends Fragment implements TradePendingContract.View {
  @BindView(R.id.trade_pending_fragment_recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.trade_pending_fragment_no_list_txt)
  TextView noListTxt;
  @BindView(R.id.trade_pending_fragment_all_cancel)
  Button allCancelBtn;

  private TradePendingPresenter presenter;
  /**
   * Tracks the select-all checkbox shown on allCancelBtn; it is cleared when the list turns empty.
   */
  private boolean isClicked = false;
  /**
   * Empty unless the "pending" argument is missing or empty, in which case it holds the app-wide
   * symbol; onClickSelectCancel reuses it.
   */
  private String symbol;
  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pending2, container, false);
    unbinder = ButterKnife.bind(this, view);
    GlobalApplication global = GlobalApplication.getInstance();
    String uid = GlobalApplication.getInstance().getUid();
    String sessionId = GlobalApplication.getInstance().getSessionId();
    symbol = "";
    // getArguments() is read directly, so the creator has to supply arguments.
    if (TextUtils.isEmpty(getArguments().getString("pending"))) {
      symbol = global.getSymbol();
    }
    LogService.d("pending fragment symbol : " + symbol);

    final ArrayList<TradePendingItem> pendingItems = new ArrayList<>();
    final int listMargin = getResources().getDimensionPixelSize(R.dimen.item_pending_margin);
    final int listMarginTop = getResources().getDimensionPixelSize(R.dimen.item_pending_top_margin);
    // getContext() is non-null here because onCreateView runs while the fragment is attached.
    TradePendingAdapter adapter = new TradePendingAdapter(getContext(), pendingItems);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false));
    recyclerView.addItemDecoration(new ItemDecorationService(listMargin, listMarginTop));
    recyclerView.setAdapter(adapter);

    DataRepository repository = DataRepository.getInstance();
    presenter = new TradePendingPresenter(getContext(), uid, sessionId, adapter, repository);
    presenter.attachView(this);
    // Runs after attachView so the presenter's callbacks can reach this view; the list stays empty
    // until the presenter fills the adapter.
    presenter.getMatchingReadyList(symbol);

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Both unbinder and presenter come from onCreateView, so this relies on that method having
    // finished.
    presenter.detachView();
  }

  @OnClick(R.id.item_pending_all_select_layout)
  public void allSelectClick() {
    if (presenter != null) {
        // Toggle example: with isClicked false, a click shows checkbox_on, sets isClicked to true
        // and calls allCheckList(true).
        if (isClicked) {
          allCancelBtn.setBackgroundResource(R.drawable.checkbox_off);
          isClicked = false;
        } else {
            allCancelBtn.setBackgroundResource(R.drawable.checkbox_on);
            isClicked = true;
        }
        presenter.allCheckList(isClicked);
    }
  }

  @OnClick(R.id.trade_pending_fragment_select_cancel)
  public void onClickSelectCancel() {
    // Cancels with the same symbol the list was loaded with.
    if (presenter != null) presenter.cancelSelectPendingList(symbol);
  }

  @Override
  public void showToast(String content) {
    Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setNoListTxt(boolean isNull) {
    // An empty list turns select-all off in both the flag and the drawable.
    if (isNull) {
      noListTxt.setVisibility(View.VISIBLE);
      isClicked = false;
      allCancelBtn.setBackgroundResource(R.drawable.checkbox_off);
    }else {
      noListTxt.setVisibility(View.GONE);
    }
  }

}
