/*
 * Shows a paged list of meter devices with pull-to-refresh and load-more, and lets the user delete
 * or edit a meter, open its read records, read it, or open and close its valve. Every load goes
 * through loadData, which sets loading and asks the presenter for the current page. The presenter
 * answers through the MeterCallback methods: loadMeters merges the rows according to refreshState,
 * and onListMetersFailed rolls page back. The gesture listeners, the EventBus subscriber and the
 * command callbacks all share page, refreshState and loading, and each sets page and refreshState
 * before calling loadData.
 */
package com.eltenor.tenement.bundle.device.manage.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.RecordIdCallback;
import app.device.callback.MeterCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageFragmentListBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceMeterListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ClipboardUtils;

import app.device.presenter.DeviceSettingPresenter2;

import app.account.AccountConfigHolder;

import app.model.MeterRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 表计设备列表
 */
public class DeviceMeterListFragment extends BaseFragment2<DeviceManageFragmentListBinding> implements MeterCallback {

    /**
     * Created in initPresenter with this fragment as its callback; its replies arrive in the
     * MeterCallback overrides below.
     */
    private RecordIdCallback presenter;
    /**
     * Set by each caller before loadData; loadMeters and onListMetersFailed read it to choose
     * between replacing and appending rows, and to pick which refresh-layout gesture to finish.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private DeviceMeterListAdapter adapter;
    /**
     * Edit permission, read once in initViewStyle and passed to the adapter; it is true when no
     * auth config is held.
     */
    private boolean editable;
    /**
     * 1-based page sent to listMeters; load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageBeforeRefresh = 1;
    /**
     * True from loadData until loadMeters or onListMetersFailed runs; the gesture listeners check
     * it so they do not start a second list request while one is pending.
     */
    private boolean loading = false;

    @Override
    protected void onInitView() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // initViewStyle must run before initViewListener, which sets a listener on the adapter
        // that initViewStyle creates. initPresenter must run before loadData, which calls the
        // presenter.
        initViewStyle();
        initViewListener();
        initPresenter();

        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain, true);

        editable = checkEditPermission();

        // 表计列表
        adapter = new DeviceMeterListAdapter(new ArrayList<>(), editable);
        adapter.bindToRecyclerView(viewBinding.rvMain);

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, replacing or appending rows is not animated.
        viewBinding.rvMain.setItemAnimator(null);

        // Load-more starts disabled; loadMeters switches it on once a load returns rows.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    private void initViewListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Skips a second request while one is in flight; finishRefresh(false) still answers the pull
                // gesture.
                if (!loading) {
                    // Saved so onListMetersFailed can put it back. For example, at page 3 a failed
                    // refresh restores 3 instead of leaving 1 while three pages of rows are still
                    // shown.
                    pageBeforeRefresh = page;
                    page = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same guard as refresh: finishLoadMore(false) answers the gesture and page is left unchanged.
                if (!loading) {
                    // Raised before the request; onListMetersFailed lowers it again, so a failed
                    // step from page 3 to 4 ends back at 3.
                    page++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the tapped child's id. The edit page receives the item as a
                // Serializable together with the meter type code; the record page receives it as a
                // Parcelable.
                DeviceMeter item = (DeviceMeter) adapter.getItem(position);
                if (view.getId() == R.id.delete) {
                    showDeleteConfirm(item.getName(), item.getId());
                } else if (view.getId() == R.id.edit) {
                    ARouter.getInstance().build("/DeviceManage/ActivityModify")
                            .withSerializable("data", item)
                            .withInt("type", DeviceTypeEm.Meter.getIntVal())
                            .navigation();
                } else if (view.getId() == R.id.record) {
                    ARouter.getInstance().build("/DeviceManage/ActivityMeterReadRecord")
                            .withParcelable("data", item)
                            .navigation();
                } else if (view.getId() == R.id.opt) {
                    showOperationMenu(item);
                } else if (view.getId() == R.id.snLayout) {
                    // Tapping the serial-number area copies the serial and confirms with a toast.
                    ClipboardUtils.copyText(item.getSn());
                    ToastUtils.showShort("序列号已复制到剪贴板");
                }
            }
        });
    }

    /**
     * Returns an empty Bundle; nothing in this class reads arguments.
     */
    public static Bundle createArguments() {
        return new Bundle();
    }

    /**
     * Delivered on the main thread, so the adapter and refresh layout are touched on the UI
     * thread; it reloads page 1 as INIT with the loading dialog, replacing the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceMeterListRefreshEvent(MeterRefreshEvent event){
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * Each caller sets page and refreshState first; the result comes back through loadMeters or
     * onListMetersFailed, and both clear loading.
     */
    public void loadData(boolean showLoadingDialog){
        loading = true;
        presenter.listMeters(page, "", showLoadingDialog);
    }

    @Override
    public void loadMeters(List<DeviceMeter> data) {
        // A null result is handled as an empty page.
        if (data == null)
            data = new ArrayList<>();
        switch (refreshState) {
            // INIT replaces the rows and installs the empty view without finishing a gesture,
            // because initial and command-driven loads are not started by a pull.
            case INIT:
                adapter.setNewData(data);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
                break;
            case REFRESH:
                adapter.setNewData(data);
                viewBinding.srlMain.finishRefresh();
                break;
            // MORE appends a non-empty page. An empty page marks the footer as having no more data
            // and leaves page at its raised value.
            case MORE:
                if (data.size() > 0) {
                    adapter.addData(data);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // An INIT or REFRESH result with no rows calls setEnableLoadMore(false) and
        // setEnableAutoLoadMore(false). Every other result calls them with true, including an
        // empty MORE page.
        if (refreshState != RefreshState.MORE && data.size() == 0) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }
        // Cleared last, so a new gesture is accepted only after the rows are applied.
        loading = false;
    }

    /**
     * The success callbacks for open, close, read and delete each show a toast and then reload
     * page 1 as INIT, so the list shows the state after the command.
     */
    @Override
    public void onValveOpened() {
        showToast("开阀指令发送成功");
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onValveClosed() {
        showToast("关阀指令发送成功");
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onMeterRead() {
        showToast("读表指令发送成功");
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void onMeterDeleted() {
        showToast("删除成功");
        page = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * The command failure callbacks only show the message passed in and leave the list unchanged.
     */
    @Override
    public void onDeleteMeterFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onCloseValveFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onOpenValveFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onReadMeterFailed(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onListMetersFailed(String code, String msg) {
        showToast(msg);
        // An INIT failure finishes no gesture and leaves page at 1.
        if (refreshState == RefreshState.MORE) {
            page--;
            viewBinding.srlMain.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            page = pageBeforeRefresh;
            viewBinding.srlMain.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initPresenter ran in onInitView.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 核实账户是否有编辑权限
     */
    private boolean checkEditPermission() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (authConfig == null) {
            // Without an auth config, editing is allowed.
            return true;
        } else {
            return authConfig.hasPermission(AuthConstant.DeviceManageEdit);
        }
    }

    private void initPresenter() {
        presenter = new DeviceSettingPresenter2(this);
    }

    /**
     * 显示开阀确认弹窗
     */
    private void showOpenConfirm(String title, Long id) {
        DialogHelper.showConfirmDialog(getAppCompat(), title, "您确认要开阀吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // openValve runs only from the confirm button. The cancel handler
                        // does nothing but return false.
                        presenter.openValve(id);
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * 显示关阀确认弹窗
     */
    private void showCloseConfirm(String title, Long id) {
        DialogHelper.showConfirmDialog(getAppCompat(), title, "您确认要关阀吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // closeValve runs only after the close-valve prompt is confirmed.
                        presenter.closeValve(id);
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * 显示操作菜单
     */
    private void showOperationMenu(DeviceMeter meter) {
        // Menu positions 0, 1 and 2 follow this list order, and the click handler below depends on
        // it.
        List<String> items = new ArrayList<>();
        items.add("读表");
        items.add("开阀");
        items.add("关阀");
        BottomMenu.show(meter.getName(), null, new ArrayList<CharSequence>(items), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu baseDialog, CharSequence text, int position) {
                if (position == 0) {
                    // A meter read is sent at once, while opening and closing the valve each go
                    // through a confirm dialog first.
                    presenter.readMeter(meter.getId());
                } else if (position == 1) {
                    showOpenConfirm(meter.getName(), meter.getId());
                } else if (position == 2) {
                    showCloseConfirm(meter.getName(), meter.getId());
                }
                return false;
            }
        }).setCancelButton(R.string.cancel);
    }

    /**
     * 显示删除确认弹窗
     */
    private void showDeleteConfirm(String title, Long id) {
        DialogHelper.showConfirmDialog(getAppCompat(), title, "您确定要删除该设备吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Runs only on confirm. Success reloads the list through onMeterDeleted;
                        // failure only shows a toast.
                        presenter.deleteMeter(id);
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }
}
