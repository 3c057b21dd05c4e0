/*
 * Shows a searchable list of meter devices, filtered by the building, meter type and channel read
 * from the launching intent. The base search activity calls loadData with the typed keyword.
 * loadData asks the presenter for devices, and the presenter answers through the MeterDeviceView
 * callbacks, which pass rows to onDataLoaded and switch the LoadService between loading, content
 * and error pages. Row buttons open a delete confirmation, a reset dialog that takes a note, or
 * the edit screen. A successful delete or reset, and a save on the edit screen, post an
 * EmptyMarker on EventBus, which this activity receives and answers by reloading the list.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterDeviceListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.loading.callback.Callback;

import app.model.EmptyMarker;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.meter.view.MeterChannelOperateView;
import app.meter.view.MeterDeviceView;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.meter.presenter.MeterOperationPresenter;

import com.meltevel.community.common.loading.core.LoadSir;

@Route(path = "/Meter/ActivityDeviceSearch")
public class MeterDeviceSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements MeterDeviceView {
    /**
     * Created in initViewStyle by wrapping the refresh layout, so it stays null until onInitView
     * has run; every presenter callback below uses it.
     */
    private LoadService loadService;
    private MeterChannelOperateView presenter;

    /**
     * Building filter from the intent, passed to the presenter unchanged, even when the extra is
     * absent and this is null.
     */
    private String burId;
    private String burName;
    private MeterTypeEm meterType;
    private MeterChannelEm meterChannel;

    @Override
    public void showDeviceList(List<MeterDevice> list) {
        // Rows go to the base class for display first, then the loading or error page is replaced
        // by the content.
        onDataLoaded(list);
        loadService.showSuccess();
    }

    @Override
    public void showDeleteSuccess() {
        // The post reaches onRefreshMeterDeviceListEvent in this same activity, so the list
        // reloads without the deleted device.
        EventBus.getDefault().post(new EmptyMarker());
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showResetSuccess() {
        EventBus.getDefault().post(new EmptyMarker());
    }

    /**
     * Delete and save failures only show a toast with the message; the title is ignored and the
     * list is left as it was.
     */
    @Override
    public void showDeleteFailure(String title, String message) {
        showToast(message);
    }

    @Override
    public void showSaveFailure(String title, String message) {
        showToast(message);
    }

    @Override
    public void showUpdateFailure(String title, String message) {
        // The base class is told the load failed, then the error page is shown and setCallBack
        // writes the message into that page's message_text view.
        onLoadFailed(message);
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tipTv = view.findViewById(R.id.message_text);
                tipTv.setText(message);
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected String getSearchHint() {
        return "请输入仪表名称";
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // The channel arrives as an int extra and falls back to Public when the caller did not set
        // one.
        meterChannel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        // 获取路由筛选条件
        burId = getIntent().getStringExtra("burId");
        burName = getIntent().getStringExtra("burName");
        // The meter type falls back to Water when the extra is missing.
        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", MeterTypeEm.Water.getVal()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in onInitView; the presenter check covers a screen
        // closed before initPresenter ran.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // The activity is registered before the presenter exists, so refresh posts from other
        // screens reach it for as long as it is alive.
        EventBus.getDefault().register(this);
        initViewStyle();
        initPresenter();
    }

    /**
     * Delivered on the main thread because reload touches views. Any EmptyMarker post triggers it,
     * whether from this screen's delete or reset or from the edit screen's save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMeterDeviceListEvent(EmptyMarker emptyMarker) {
        reload();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<MeterDevice, BaseViewHolder> adapter = new MeterDeviceListAdapter(new ArrayList<MeterDevice>(), meterChannel);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row has three buttons, and the id of the view that was tapped picks the
                // action.
                MeterDevice item = (MeterDevice) adapter.getItem(position);
                if (view.getId() == R.id.ll_reset) {
                    // 翻表
                    showResetDialog(item);
                } else if (view.getId() == R.id.ll_delete) {
                    // 删除仪表
                    showDeleteDialog(item);
                } else if (view.getId() == R.id.ll_edit) {
                    // 修改仪表
                    navigateToModify(item);
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int page, String keyword) {
        // The page number is not used: every load asks for the whole list filtered by channel,
        // building, type value and keyword.
        presenter.loadMeterDevices(meterChannel, burId, meterType.getVal(),
                keyword, false);
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);

        // Tapping retry on the error page runs the same reload as pull-to-refresh.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
    }

    private void initPresenter() {
        presenter = new MeterOperationPresenter(this);
    }

    private void navigateToModify(MeterDevice item) {
        // The extra keys id, state, meterChannel and meterType are the ones
        // ModifyMeterDeviceActivity reads in its onBeforeInitView.
        ARouter.getInstance()
                .build("/Meter/ActivityModifyDevice")
                .withLong("id", item.getId())
                .withInt("state", item.getState())
                .withInt("meterChannel", meterChannel.getVal())
                .withInt("meterType", meterType != null ? meterType.getVal() : null)
                .navigation();
    }

    private void showDeleteDialog(MeterDevice item) {
        // The confirmation dialog is titled with the device name; only the OK button sends the
        // delete request.
        DialogHelper.showMessageDialog(
                getAppCompat(),
                item.getName(),
                "您确定要删除该仪表吗？",
                getString(R.string.ok),
                getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // 删除仪表
                        presenter.deleteMeterDevice(meterChannel, item.getId());
                        // Returning false lets DialogX close the dialog after the click.
                        return false;
                    }
                });
    }

    private void showResetDialog(MeterDevice item) {
        // The note entered in this dialog is sent together with the device id when the meter reset
        // is confirmed.
        DialogHelper.showInputDialog(
                getAppCompat(),
                "确认翻表",
                true,
                "请填写备注",
                new InputConfirmListener() {

                    @Override
                    public void onConfirm(String note) {
                        // 翻表
                        presenter.resetMeterDevice(meterChannel, item.getId(), note);
                    }
                });
    }
}
