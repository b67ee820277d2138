/*
 * Shows the pending items in a vertical list and lets the user select all, cancel the selection or
 * cancel everything, while TradePendingPresenter does the data work. onCreateView binds the views
 * and picks the symbol filter. It then builds an empty adapter and passes it, with the session's
 * uid and sessionId, to a new presenter, which loads the list through getMatchingReadyList. The
 * presenter answers through showToast and setNoListTxt. mContext is set in onAttach, which the
 * fragment lifecycle runs before onCreateView, and is used for the adapter, layout manager and
 * presenter. onDestroyView unbinds the views and detaches the presenter.
 */
package io.miviria.app.android.view.fragment;

import android.content.Context;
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

public class TradePendingFragment extends Fragment implements TradePendingContract.View {
  @BindView(R.id.trade_pending_fragment_recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.trade_pending_fragment_no_list_txt)
  TextView noListTxt;
  @BindView(R.id.trade_pending_fragment_all_cancel)
  Button allCancelBtn;

  /**
   * Mirrors the select-all checkbox drawn on allCancelBtn: allSelectClick toggles it, and
   * setNoListTxt resets it to false when the list is empty.
   */
  private boolean isClicked = false;
  /**
   * Stays the empty string when the "pending" argument is non-empty, and otherwise takes the
   * global symbol; the same value is used for loading and for cancelling the selection.
   */
  private String symbol;
  private Context mContext;
  private TradePendingPresenter presenter;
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
    // getArguments() is read directly, so arguments are required. A missing or empty "pending"
    // string filters by the app-wide symbol; any other value leaves the filter empty.
    if (TextUtils.isEmpty(getArguments().getString("pending"))) {
      symbol = global.getSymbol();
    }
    final int listMargin = getResources().getDimensionPixelSize(R.dimen.item_pending_margin);
    final int listMarginTop = getResources().getDimensionPixelSize(R.dimen.item_pending_top_margin);
    LogService.d("pending fragment symbol : " + symbol);

    ArrayList<TradePendingItem> pendingItems = new ArrayList<>();
    // The adapter starts empty; the presenter is given this same adapter below, and
    // getMatchingReadyList is the only load started here.
    TradePendingAdapter adapter = new TradePendingAdapter(mContext, pendingItems);

    recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
        LinearLayoutManager.VERTICAL, false));
    recyclerView.addItemDecoration(new ItemDecorationService(listMargin, listMarginTop));
    recyclerView.setAdapter(adapter);

    DataRepository repository = DataRepository.getInstance();
    presenter = new TradePendingPresenter(mContext, uid, sessionId, adapter, repository);
    // attachView comes before getMatchingReadyList, so callbacks such as setNoListTxt have a view
    // to reach.
    presenter.attachView(this);
    presenter.getMatchingReadyList(symbol);

    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mContext = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder and presenter are both set in onCreateView, so this teardown relies on that method
    // having finished.
    unbinder.unbind();
    presenter.detachView();
  }

  @OnClick(R.id.trade_pending_fragment_all_cancel)
  public void onClickAllCancel() {
    // The null check skips the call if onCreateView has not yet created a presenter.
    if (presenter != null) {
      presenter.cancelAllList();
    }
  }

  @OnClick(R.id.trade_pending_fragment_select_cancel)
  public void onClickSelectCancel() {
    if (presenter != null) {
      presenter.cancelSelectPendingList(symbol);
    }
  }

  @Override
  public void showToast(String content) {
    Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void setNoListTxt(boolean isNull) {
    // An empty list also clears the select-all state, so the next allSelectClick starts by
    // selecting all.
    if (isNull) {
      noListTxt.setVisibility(View.VISIBLE);
      isClicked = false;
      allCancelBtn.setBackgroundResource(R.drawable.checkbox_off);
    }else {
      noListTxt.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.item_pending_all_select_layout)
  public void allSelectClick() {
    if (presenter != null) {
      // Flips the checkbox and passes the new state on, keeping isClicked and the drawable in
      // step: with false, a click shows checkbox_on and calls allCheckList(true).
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
}
