/*
 * Shows the signed-in user's devices in a vertical RecyclerView. onCreate fills the header from
 * the "userName" extra, registers a broadcast receiver and builds an adapter over an empty list.
 * It then passes that adapter, the app's uid and session id, and the shared DataRepository to
 * DeviceManagePresenter, attaches this view, and requests the list. While the receiver is
 * registered, each broadcast with action "98" makes the presenter fetch the list again; onDestroy
 * unregisters the receiver.
 */
package io.miviria.app.android.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.miviria.app.android.GlobalApplication;
import io.miviria.app.android.R;
import io.miviria.app.android.data.DataRepository;
import io.miviria.app.android.service.ActivityService;
import io.miviria.app.android.service.ItemDecorationService;
import io.miviria.app.android.service.LogService;
import io.miviria.app.android.service.http.item.DeviceListItem;
import io.miviria.app.android.view.adapater.DeviceManageAdapter;
import io.miviria.app.android.view.contract.DeviceManageContractor;
import io.miviria.app.android.view.presenter.DeviceManagePresenter;

import java.util.ArrayList;

public class DeviceManageActivity extends AppCompatActivity implements DeviceManageContractor.View {

	@BindView(R.id.toolbar_device_manage) Toolbar toolbar;
	@BindView(R.id.device_manage_user_info_txt) TextView userInfoTxt;
	@BindView(R.id.device_manage_recv)
	RecyclerView recyclerView;

	RefreshReceiver refreshReceiver;


	private DeviceManagePresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_manage);
		ButterKnife.bind(this);

		ActivityService.setToolbar(this, toolbar, false, null);

		// A missing extra becomes an empty string, so the header then starts with a single space
		// followed by the device-info text.
		String userName = getIntent().getStringExtra("userName") == null ? "" : getIntent().getStringExtra("userName");

		userInfoTxt.setText(userName + " " + getString(R.string.device_manage_device_info));

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("98");
		refreshReceiver = new RefreshReceiver();
		// The receiver stays registered from here until onDestroy, so refresh broadcasts are
		// handled even while this screen is not in front.
		registerReceiver(refreshReceiver, intentFilter);

		int leftRightMargin = getResources().getDimensionPixelSize(R.dimen.item_device_manage_left_right_margin);
		// Margin and spacing are both read from the same dimension resource, so the two values are
		// always equal.
		int spacing = getResources().getDimensionPixelSize(R.dimen.item_device_manage_left_right_margin);

		GlobalApplication app = GlobalApplication.getInstance();
		String uid = app.getUid();
		String sessionId = app.getSessionId();

		ArrayList<DeviceListItem> deviceListItemArrayList = new ArrayList<>();
		// The list starts empty, and this same adapter instance is passed to the presenter below.
		DeviceManageAdapter adapter = new DeviceManageAdapter(this, deviceListItemArrayList);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		RecyclerView.ItemDecoration itemDecoration = new ItemDecorationService(leftRightMargin, spacing);
		recyclerView.addItemDecoration(itemDecoration);
		recyclerView.setAdapter(adapter);

		DataRepository repository = DataRepository.getInstance();

		presenter = new DeviceManagePresenter(uid, sessionId, repository, this, adapter);
		presenter.attachView(this);
		presenter.getDeviceList();

	}

	@Override
	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(refreshReceiver);
	}

	class RefreshReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (context == null) {
				return;
			}
			String action = intent.getAction();
			LogService.d("디바이스 관리 알람 ");

			if("98".equals(action)){
				// The receiver is registered before the presenter is created in onCreate; this
				// check skips any broadcast handled in that gap.
				if(presenter == null){
					return;
				}
				presenter.getDeviceList();
			}
		}
	}
}
