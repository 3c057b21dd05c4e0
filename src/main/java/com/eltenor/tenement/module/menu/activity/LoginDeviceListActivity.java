/*
 * A list of the devices logged in to the account, built on an MVP base. A LoginDevicePresenter,
 * created with this activity as its view, loads the list and removes devices. initContent sets up
 * the list and a LoadSir page over the refresh layout, then requests the first load with a loading
 * page. The presenter reports back through onLoadStart, showLoginDevices, showDevicesError,
 * onDeviceUnbound and showUnbindError, and these switch the LoadSir page between loading, content
 * and error. refreshState is only ever set to INIT in this class, so the INIT branches are the
 * ones that run.
 */
package com.eltenor.tenement.module.menu.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.view.ActionView;
import app.view.LoginDeviceView;

import c9.LoginDevicePresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.menu.LoginDevice;
import com.eltenor.tenement.databinding.LoginDeviceActivityListBinding;
import com.eltenor.tenement.module.menu.adapter.LoginDeviceListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;

@Route(path = "/App/ActivityCommonLoginDevice")
public class LoginDeviceListActivity extends BaseMvpActivity2<LoginDeviceActivityListBinding, ActionView> implements LoginDeviceView {
    private LinearLayoutManager layoutManager;
    private LoginDeviceListAdapter adapter;
    private List<LoginDevice> devices;

    private LoadService loadService;
    private RefreshState refreshState = RefreshState.INIT;

    /**
     * Wraps refreshLayout in a LoadSir service. Tapping the error page reloads through
     * loadDevices(true), so the loading page shows again.
     */
    private void initLoadService() {
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadDevices(true);
            }
        });
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);

        // Starts as an empty list for the adapter. showLoginDevices later swaps in the presenter's
        // list.
        devices = new ArrayList<>();

        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        // With no item animator, list changes redraw without animation.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new LoginDeviceListAdapter(devices);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            final LoginDevice device = (LoginDevice) adapter.getItem(position);

            // Only taps on the delete icon open the confirmation. Other child clicks are ignored.
            if (view.getId() != R.id.iv_delete) {
                return;
            }

            DialogHelper.showMessageDialog(getAppCompat(), device.getDeviceName(), "确定要删除该登录设备吗？", "确定", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    // Removes the device by its sn. A success comes back through onDeviceUnbound,
                    // and returning false lets the dialog close.
                    presenter.unbindDevice(device.getSn());
                    return false;
                }
            });
        });

        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    private void loadDevices(boolean showLoading) {
        presenter.loadDevices(showLoading);
    }

    @Override
    protected void initContent(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);

        // The recycler and adapter are created before the load service and the first load, since
        // the presenter callbacks use adapter and loadService.
        initRecyclerView();
        initLoadService();

        refreshState = RefreshState.INIT;
        loadDevices(true);
    }

    @Override
    protected ActionView createPresenter() {
        return new LoginDevicePresenter(this);
    }

    @Override
    public void onDeviceUnbound() {
        showToast("删除成功");
        // Reloads with false after a removal, so the presenter is told not to show the full
        // loading page.
        loadDevices(false);
    }

    @Override
    public void showLoginDevices(List<LoginDevice> loginDevices) {
        // A null result becomes an empty list, so setNewData always gets a list, and with no rows
        // the data_empty_view layout is what shows.
        devices = loginDevices == null ? new ArrayList<>() : loginDevices;

        switch (refreshState) {
            case INIT:
                adapter.setNewData(devices);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            default:
                break;
        }

        // Switches LoadSir back to content for any result, including an empty one.
        loadService.showSuccess();
    }

    @Override
    public void showUnbindError(String title, String msg) {
        // A failed removal only shows a toast, and the current list stays as it is.
        showToast(msg);
    }

    @Override
    public void showDevicesError(String title, String msg) {
        showToast(msg);

        // The full error page replaces the list only in the INIT state. Otherwise the toast is the
        // only feedback.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadStart() {
        loadService.showCallback(LoadingCallback.class);
    }
}
