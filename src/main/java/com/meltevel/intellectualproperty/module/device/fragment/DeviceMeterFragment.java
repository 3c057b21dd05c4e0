/*
 * Shows a paged, pull-to-refresh list of DeviceMeter records, with per-item actions to register,
 * edit, delete or view logs. initData sets up the list and requests page 1. Pull-down, load-more,
 * the METER_LIST_REFRESH event and resetAndLoad each set page and refreshState and then call
 * loadData, which asks the presenter for that page. Replies come back through showList, which
 * replaces or appends rows according to refreshState, or through showFailure and onError, which
 * clear the loading flag and show the message. The loading flag keeps gesture-driven requests from
 * overlapping.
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
import com.meltevel.community.util.dialog.DialogHelper;
import com.meltevel.community.util.dialog.LoadingDialogUtil;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.fragment.BaseMvpTabFragment;
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceMeterPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceMeterView;
import com.meltevel.intellectualproperty.module.device.activity.DeviceActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceMeterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMeterFragment extends BaseMvpTabFragment<DeviceMeterView, DeviceMeterPresenter>
        implements DeviceMeterView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initData; setItemClickListener and showList rely on it existing.
     */
    private DeviceMeterAdapter mAdapter;

    /**
     * Set by each trigger before loadData: INIT for the first or a forced reload, REFRESH for
     * pull-down, MORE for load-more. showList reads it when the reply arrives.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page number. Reloads reset it to 1 and load-more adds 1, so the second load-more
     * after the first load requests page 3.
     */
    private int page = 1;
    //是否正在加载中
    private boolean loading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_meter;
    }

    public static Bundle createArguments() {
        Bundle bundle = new Bundle();
        return bundle;
    }

    /**
     * Handles taps on an item's child views by id. Register opens /Device/MeterRegister with the
     * meter as "data". Edit opens /Device/Modify with the meter and the Meter type value. Delete
     * confirms first. The log list opens /Device/MeterLog with only the meter's id. Any other id
     * is ignored.
     */
    private void setItemClickListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Declared final so that the delete dialog's anonymous listener can read the
                // meter's id.
                final DeviceMeter meter = (DeviceMeter) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.register:
                        ARouter.getInstance().build("/Device/MeterRegister")
                                .withSerializable("data", meter)
                                .navigation();
                        break;
                    case R.id.edit:
                        ARouter.getInstance().build("/Device/Modify")
                                .withSerializable("data", meter)
                                .withInt("type", DeviceTypeEm.Meter.getValue())
                                .navigation();
                        break;
                    case R.id.delete:
                        // Titled with the meter's alias. Only the listener given to s1 sends
                        // deleteMeter, and the rows are not removed here.
                        DialogHelper.showConfirmDialog((AppCompatActivity) getActivity(),
                                meter.getAlias(), getString(R.string.del_note),
                                getString(R.string.ok), getString(R.string.cancel))
                                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        presenter.deleteMeter(meter.getId());
                                        return false;
                                    }
                                })
                                .m1(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {

                                        return false;
                                    }
                                });
                        break;
                    case R.id.logList:
                        ARouter.getInstance().build("/Device/MeterLog")
                                .withInt("id", meter.getId())
                                .navigation();
                        break;
                }
            }
        });
    }

    /**
     * Only shows the text; the loading flag is not changed.
     */
    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void resetAndLoad() {
        page = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    protected DeviceMeterPresenter createPresenter() {
        return new DeviceMeterPresenter(getActivity(), this);
    }

    /**
     * The single entry point for list requests. loading is set before the presenter call, so the
     * pull-down and load-more listeners turn gestures away until a reply or an error clears it.
     * page and refreshState must already be set.
     */
    public void loadData(boolean showLoading) {
        loading = true;
        presenter.getMeterList(page, "", showLoading);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialogUtil.show(msg);
    }

    /**
     * Clears loading so that gestures work again after a failure, then shows the message.
     */
    @Override
    public void showFailure(String msg) {
        loading = false;
        showToast(msg);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        // Requires the host activity to be DeviceActivity; any other host throws a
        // ClassCastException.
        boolean canOperate = ((DeviceActivity) getActivity()).canOperate();

        RefreshConfig.initRefreshLayout(getActivity(), mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新的时候，同时只进行一项操作，即如果之前已经在进行了一项操作，
                // 就不再执行请求，获取最新数据
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    // Ends the pull-down at once as unsuccessful, because an earlier request has
                    // not yet been answered.
                    mRefreshLayout.finishRefresh(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Moves to the next page before the request, for example from 1 to 2.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    mRefreshLayout.finishLoadMore(false);
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Removing the item animator makes setNewData and addData update the rows without
        // animation.
        mRecyclerView.setItemAnimator(null);

        mAdapter = new DeviceMeterAdapter(new ArrayList<>(0), canOperate);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // B and a start at false; the first showList sets them from the result.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);

        setItemClickListener();

        page = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void showList(List<DeviceMeter> meters) {
        // A null reply is handled as an empty page, so the size checks that follow are safe to
        // call.
        if (meters == null) {
            meters = new ArrayList<>();
        }
        switch (refreshState) {
            // First load or forced reload: replaces the rows and sets the layout the adapter shows
            // when it has no data.
            case INIT:
                mAdapter.setNewData(meters);
                mAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                mAdapter.setNewData(meters);
                mRefreshLayout.finishRefresh();
                break;
            case MORE:
                // Appends a non-empty load-more page; an empty one finishes in the no-more-data
                // state.
                if (meters.size() > 0) {
                    mAdapter.addData(meters);
                    mRefreshLayout.finishLoadMore();
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // B and a get false only after a replacing load (INIT or REFRESH) that returned no meters,
        // and true otherwise. For example, REFRESH with 0 items gives false, and MORE with 0 items
        // gives true.
        if (refreshState != RefreshStateEm.MORE && meters.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }
        // Reset only after the rows and the layout have been updated, which reopens the gesture
        // listeners.
        loading = false;
    }

    /**
     * Runs on the main thread. METER_LIST_REFRESH restarts at page 1 in INIT state with the
     * loading dialog, without checking loading; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case METER_LIST_REFRESH:
                page = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String message) {
        loading = false;
        showToast(message);
    }
}
