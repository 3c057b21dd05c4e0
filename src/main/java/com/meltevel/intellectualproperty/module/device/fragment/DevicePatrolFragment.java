/*
 * Shows a paged list of patrol devices with pull-down refresh and pull-up load-more, and offers a
 * setTxPower screen and deletion per row. initData wires the layout, adapter and listeners and
 * requests page 1; showPatrolDevices applies each result according to refreshState, while
 * showError and onError clear the loading flag on failure. pageNo, refreshState and loading are
 * shared by the gesture listeners, the EventBus handler and reload, each of which sets pageNo and
 * refreshState before calling loadData. EventBus registration in initData is undone in
 * onDestroyView.
 */
package com.meltevel.intellectualproperty.module.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.core.callback.Action;
import com.meltevel.community.core.dialog.DialogHelper;
import com.meltevel.community.core.dialog.LoadingDialogUtil;
import com.meltevel.community.core.permission.PermissionRequester;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.fragment.BaseMvpTabFragment;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDeviceInfo;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DevicePatrolPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DevicePatrolView;
import com.meltevel.intellectualproperty.module.device.activity.DeviceActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DevicePatrolAdapter;
import com.meltevel.intellectualproperty.permission.callback.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevicePatrolFragment extends BaseMvpTabFragment<DevicePatrolView, DevicePatrolPresenter> implements DevicePatrolView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initData; the click listener and showPatrolDevices use it, so they depend on
     * initData running first.
     */
    private DevicePatrolAdapter patrolAdapter;
    /**
     * INIT, REFRESH or MORE, set by whichever path started the load and read by showPatrolDevices
     * to choose replace or append.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page sent with the next request; reset to 1 by every path except load-more, which increments
     * it.
     */
    private int pageNo = 1;
    /**
     * Set by loadData and cleared by showPatrolDevices, showError or onError; the pull listeners
     * ignore gestures while it is true.
     */
    private boolean loading = false;

    /**
     * Returns an empty Bundle; nothing in this fragment reads its arguments.
     */
    public static Bundle newBundle() {
        return new Bundle();
    }

    private void initChildClickListener() {
        patrolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // position is final as well because the delete listener passes it to the
                // presenter.
                final PatrolDeviceInfo device = (PatrolDeviceInfo) adapter.getItem(position);
                int i = view.getId();
                // The setTxPower navigation is not performed here but wrapped in an Action handed
                // to the PermissionRequester through a PermissionCallback; the row's sn is sent
                // under the key mac.
                if (i == R.id.setTxPower) {
                    PermissionRequester requester = new PermissionRequester((AppCompatActivity) getActivity());
                    Action action = new Action() {
                        @Override
                        public void execute() {
                            ARouter.getInstance().build("/Device/PatrolSetTxPower")
                                    .withString("mac", device.getSn())
                                    .navigation();
                        }
                    };
                    requester.request(new PermissionCallback(action));

                } else if (i == R.id.delete) {
                    DialogHelper.showMessageDialog((AppCompatActivity) getActivity(), device.getName(), getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
                            .s1(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    // The presenter receives both the row id and its position.
                                    presenter.delete(device.getId(), position);
                                    return false;
                                }
                            }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            return false;
                        }
                    });
                }
            }
        });
    }

    @Override
    public void reload(int position) {
        // position is ignored: every reload restarts from page 1 in INIT state and replaces all
        // rows.
        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    protected DevicePatrolPresenter createPresenter() {
        return new DevicePatrolPresenter(getActivity(), this);
    }

    @Override
    public void showPatrolDevices(List<PatrolDeviceInfo> list) {
        // null becomes an empty list so the size checks below cannot throw.
        if (list == null) {
            list = new ArrayList<>();
        }

        // REFRESH and INIT replace the rows, MORE appends only a non-empty page; INIT also
        // installs data_empty_view.
        switch (refreshState) {
            case REFRESH:
                patrolAdapter.setNewData(list);
                mRefreshLayout.q();
                break;
            case MORE:
                if (list.size() > 0) {
                    patrolAdapter.h(list);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
            case INIT:
                patrolAdapter.setNewData(list);
                patrolAdapter.b0(R.layout.data_empty_view);
                break;
            default:
                break;
        }

        // B and a get true after any MORE result or any non-empty list, and false for an empty
        // INIT or REFRESH result. Example: first load with 0 devices gives false; a pull-up
        // returning 0 devices gives true.
        if (refreshState == RefreshStateEm.MORE || list.size() != 0) {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        } else {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        }

        // Cleared only after the adapter has the new rows, so a gesture cannot start a request
        // against a half-updated list.
        loading = false;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * The parameter shadows the loading field and goes only to the presenter; the field is set
     * here and cleared when a result or error arrives. Initial loads,
     * reloads and events pass true; pull gestures pass false.
     */
    public void loadData(boolean loading) {
        this.loading = true;
        // Uses whatever pageNo the caller left, so pageNo and refreshState must already be set for
        // the intended page.
        presenter.loadList(pageNo, "", loading);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showWarning(String message) {
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showError(String message) {
        // Failure here only clears loading and shows the text; pageNo and refreshState keep the
        // values set by the gesture that started the load.
        loading = false;
        showToast(message);
    }


    @Override
    public void onError(String message) {
        // Same handling as showError, so either failure callback unblocks the pull listeners.
        loading = false;
        showToast(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_patrol;
    }

    @Override
    protected void initData() {
        // Registered before the first load so an event arriving during it is still handled.
        EventBus.getDefault().register(this);
        // Requires the host to be DeviceActivity; any other host makes this cast throw
        // ClassCastException.
        boolean canDel = ((DeviceActivity) getActivity()).canDelete();
        RefreshConfig.init(getActivity(), mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down during a pending load is dropped without touching pageNo or
                // refreshState.
                if (!loading) {
                    pageNo = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Incremented before the request; nothing in this class steps it back.
                    pageNo++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(null);
        // Starts empty; rows arrive only through showPatrolDevices.
        patrolAdapter = new DevicePatrolAdapter(new ArrayList<PatrolDeviceInfo>(), canDel);
        patrolAdapter.o(mRecyclerView);
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
        // Placed after patrolAdapter is assigned because it registers the listener on it.
        initChildClickListener();

        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        // INIT tells showPatrolDevices to replace the empty list and install data_empty_view.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            // Only PATROL_POINT_LIST_REFRESH is handled; it does not check loading before starting
            // a request.
            case PATROL_POINT_LIST_REFRESH:
                pageNo = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
