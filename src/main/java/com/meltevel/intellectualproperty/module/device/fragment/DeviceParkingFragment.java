/*
 * Shows a paged list of parking devices in a pull-to-refresh list and lets the user edit or delete
 * a row. initData wires the layout, adapter and listeners, then requests page 1. pageNo,
 * refreshState and loading are shared by every load path: each caller sets pageNo and refreshState
 * before loadData, and showParkingList and onLoadFailed read refreshState to decide how to apply
 * the outcome. EventBus registration in initData is paired with unregistering in onDestroyView, so
 * a PARKING_LIST_REFRESH event can restart the list from page 1 while the view exists.
 */
package com.meltevel.intellectualproperty.module.device.fragment;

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
import com.meltevel.community.core.dialog.DialogHelper;
import com.meltevel.community.core.dialog.LoadingDialogUtil;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.fragment.BaseMvpTabFragment;
import com.meltevel.intellectualproperty.bean.device.DeviceParking;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceParkingPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceParkingView;
import com.meltevel.intellectualproperty.module.device.activity.DeviceActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceParkingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceParkingFragment extends BaseMvpTabFragment<DeviceParkingView, DeviceParkingPresenter> implements DeviceParkingView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initData; initChildClickListener and showParkingList dereference it, so they rely
     * on initData having run first.
     */
    private DeviceParkingAdapter parkingAdapter;
    /**
     * Records which path started the current load: INIT for the first load, reloads and events,
     * REFRESH for pull-down, MORE for pull-up.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page sent with the next request, starting at 1; every path except load-more resets it to 1,
     * load-more increments it, and a failed load-more steps it back.
     */
    private int pageNo = 1;
    /**
     * True from loadData until showParkingList or onLoadFailed runs; both pull listeners drop
     * their gesture while it is set.
     */
    private boolean loading = false;

    private void initChildClickListener() {
        parkingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Held in a final local so the dialog listener below can still read it after this
                // click handler returns.
                final DeviceParking device = (DeviceParking) adapter.getItem(position);
                int i = view.getId();
                // edit opens the modify screen with the whole item and the Parking type value;
                // delete first shows a confirmation titled with the device name.
                if (i == R.id.edit) {
                    ARouter.getInstance().build("/Device/Modify")
                            .withSerializable("data", device)
                            .withInt("type", DeviceTypeEm.Parking.getValue())
                            .navigation();
                } else if (i == R.id.delete) {
                    DialogHelper.showMessageDialog((AppCompatActivity) getActivity(), device.getName(), getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
                            .s1(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    // Only this listener sends the delete; the other button's
                                    // listener does nothing, so choosing it leaves the list
                                    // untouched.
                                    presenter.delete(device.getId());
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
    protected DeviceParkingPresenter createPresenter() {
        return new DeviceParkingPresenter(getActivity(), this);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * The parameter shadows the loading field, so the field is set through this. The parameter is
     * passed only to the presenter. Initial loads, reloads and events pass true; pull gestures pass false.
     */
    public void loadData(boolean loading) {
        this.loading = true;
        // Every call sends the current pageNo, so callers must set pageNo and refreshState before
        // calling; the later result is routed by refreshState in showParkingList.
        presenter.loadList(pageNo, "", loading);
    }

    @Override
    public void reload() {
        // Same reset as initData and the refresh event: page 1 in INIT state, so the result
        // replaces all rows.
        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onLoadFailed(String message) {
        showToast(message);
        // Cleared before the state switch so later gestures are accepted again even if INIT
        // failed.
        loading = false;
        // An INIT failure leaves the current rows and layout as they were; only the two gesture
        // states get a layout call.
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.t(false);
                break;
            case MORE:
                // Undoes the load-more increment so the next pull asks for the same page again:
                // page 2 fails, pageNo drops back to 1, and the next pull-up raises it to 2 again.
                pageNo--;
                mRefreshLayout.o(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showWarning(String message) {
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_parking;
    }

    @Override
    protected void initData() {
        // Registered before the first load so an event arriving during it is still handled.
        EventBus.getDefault().register(this);

        // Assumes the host is DeviceActivity; any other host makes this cast throw
        // ClassCastException. The result goes to the adapter.
        boolean canDel = ((DeviceActivity) getActivity()).canDelete();
        RefreshConfig.init(getActivity(), mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a load is outstanding the gesture is dropped and pageNo is left unchanged,
                // so overlapping requests cannot skew the page count.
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
                    // Incremented before the request; onLoadFailed undoes it if this page fails.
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
        // The list starts empty; rows arrive only through showParkingList.
        parkingAdapter = new DeviceParkingAdapter(new ArrayList<DeviceParking>(), canDel);
        parkingAdapter.o(mRecyclerView);
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
        // Must follow adapter creation because it calls into parkingAdapter.
        initChildClickListener();

        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        // INIT makes showParkingList replace the empty list and install data_empty_view.
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            // Only PARKING_LIST_REFRESH is handled; unlike the pull listeners it does not check
            // loading before starting a request.
            case PARKING_LIST_REFRESH:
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

    @Override
    public void showParkingList(List<DeviceParking> list) {
        // A null list is treated as an empty page so the size checks below cannot throw.
        if (list == null) {
            list = new ArrayList<>();
        }

        // REFRESH and INIT replace the rows while MORE appends only non-empty pages; INIT alone
        // also sets data_empty_view.
        switch (refreshState) {
            case REFRESH:
                parkingAdapter.setNewData(list);
                mRefreshLayout.q();
                break;
            case MORE:
                if (list.size() > 0) {
                    parkingAdapter.h(list);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
            case INIT:
                parkingAdapter.setNewData(list);
                parkingAdapter.b0(R.layout.data_empty_view);
                break;
            default:
                break;
        }

        // MORE passes true to B and a even for an empty page; otherwise an empty result passes
        // false, the same values initData sets. Example: INIT with 0 rows gives false, MORE with 0
        // rows gives true, REFRESH with 5 rows gives true.
        if (refreshState == RefreshStateEm.MORE || list.size() != 0) {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        } else {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        }

        // Cleared last, after the adapter update, which lets the next gesture through.
        loading = false;
    }
}
