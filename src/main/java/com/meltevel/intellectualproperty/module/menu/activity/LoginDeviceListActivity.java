/*
 * Shows a list of LoginDevice records fetched by LoginDevicePresenter and lets the user delete one
 * after confirming. onViewReady sets up the list and the loading container, creates the presenter,
 * and requests the devices. The presenter then calls back through the MenuView methods:
 * onLoadingShow, onDevicesLoaded, onLoadError, and onDeleteSuccess, which reloads the list. A
 * LoadService on the loading container switches between the loading, error and content states, and
 * refreshState decides whether a result replaces the adapter data and whether an error takes over
 * the screen.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.LoginDevice;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.LoginDeviceActivityListBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.module.menu.adapter.LoginDeviceListAdapter;
import com.meltevel.intellectualproperty.module.menu.contract.MenuPresenter;
import com.meltevel.intellectualproperty.module.menu.contract.MenuView;
import com.meltevel.intellectualproperty.module.menu.presenter.LoginDevicePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Common/LoginDevice")
public class LoginDeviceListActivity extends BaseActivity2<LoginDeviceActivityListBinding> implements MenuView
{
	private LinearLayoutManager layoutManager;
	private MenuPresenter presenter;
	private LoadService loadingService;
	private List<LoginDevice> devices;
	private LoginDeviceListAdapter deviceAdapter;
	/**
	 * This is only ever set to INIT in this class. onDevicesLoaded and onLoadError act only on
	 * INIT, so any other state would leave the list and the loading view unchanged.
	 */
	private RefreshStateEm refreshState = RefreshStateEm.INIT;

	@Override
	public Context asContext()
	{
		return this;
	}

	/**
	 * This must run before the first request, because onLoadingShow, onLoadError and
	 * onDevicesLoaded all use loadingService. Its reload action asks for the devices again with
	 * sync set to true.
	 */
	private void initLoadingView()
	{
		loadingService = LoadingManager.getInstance().register(binding.loadingContainer, new Callback.OnReloadListener()
		{
			@Override
			public void onReload(View v)
			{
				loadDevices(true);
			}
		});
	}

	/**
	 * The flag goes straight to the presenter. The first load and the error-screen reload pass
	 * true, and the reload after a delete passes false.
	 */
	private void loadDevices(boolean sync)
	{
		presenter.requestDevices(sync);
	}

	@Override
	public LifecycleOwner getLifecycleOwner()
	{
		return this;
	}

	@Override
	public void onDeleteSuccess()
	{
		showMessage("删除成功");
		// Reloading after a delete makes the removed device disappear; since refreshState is still
		// INIT, the new list replaces the adapter data.
		loadDevices(false);
	}

	@Override
	public void hideLoadingDialog()
	{
		dismissLoading();
	}

	@Override
	public void showToast(String msg)
	{
		showToastMessage(msg);
	}

	@Override
	protected void onViewReady(Bundle savedInstanceState)
	{
		RefreshConfig.setup(this, binding.loadingContainer);
		layoutManager = new LinearLayoutManager(this);
		// The list starts empty so the adapter has data to hold before the first response arrives.
		devices = new ArrayList<>();
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(),
			LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
		// Item animations are turned off, so replacing the data redraws rows without change
		// animations.
		binding.recyclerView.setItemAnimator(null);
		deviceAdapter = new LoginDeviceListAdapter(devices);
		deviceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
			{
				LoginDevice device = (LoginDevice) adapter.getItem(position);
				switch (view.getId())
				{
					case R.id.iv_delete:
						// The confirm dialog is titled with the device name, and confirming passes
						// the device's getSn value to the presenter. A successful delete comes
						// back through onDeleteSuccess.
						DialogHelper.showConfirm(getAppCompatActivity(), device.getDeviceName(),
							"确定要删除该登录设备吗？", "确定", "取消")
							.s1(new OnDialogButtonClickListener<MessageDialog>()
							{
								@Override
								public boolean onClick(MessageDialog dialog, View v)
								{
									presenter.deleteDevice(device.getSn());
									return false;
								}
							});
						break;
					default:
						break;
				}
			}
		});
		deviceAdapter.o(binding.recyclerView);
		// The loading service is registered before the presenter is created and the first load
		// starts, so the loading callback fired by that load finds it set.
		initLoadingView();
		presenter = new LoginDevicePresenter(this);
		refreshState = RefreshStateEm.INIT;
		loadDevices(true);
	}

	@Override
	public void onLoadingShow()
	{
		loadingService.showCallback(LoadingCallback.class);
	}

	@Override
	public void onLoadError(String msg, String error)
	{
		showMessage(error);
		// Only while refreshState is INIT does an error replace the screen with the error view; in
		// any other state the message alone is shown.
		switch (refreshState)
		{
			case INIT:
				loadingService.showCallback(ErrorCallback.class);
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadSuccess(String msg, String error)
	{
		showMessage(error);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// presenter is null if the activity is destroyed before onViewReady has run.
		if (presenter != null)
			presenter.onDestroy();
	}

	@Override
	public void onDevicesLoaded(List<LoginDevice> devices)
	{
		// A null result becomes an empty list, so setNewData always gets a list.
		this.devices = devices == null ? new ArrayList<>() : devices;
		switch (refreshState)
		{
			case INIT:
				deviceAdapter.setNewData(this.devices);
				deviceAdapter.b0(R.layout.data_empty_view);
				break;
			default:
				break;
		}
		// The content state is shown for every refreshState value, which hides a loading or error
		// view left from earlier.
		loadingService.showSuccess();
	}

}
