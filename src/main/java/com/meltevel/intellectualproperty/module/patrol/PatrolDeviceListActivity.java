/*
 * Lists nearby Bluetooth devices so one can be picked. initData shows a loading dialog, starts a
 * PatrolCommander scan and starts a 10-second timer. Each PATROL_ADD_MAC event adds an unseen
 * device, refreshes the list and hides the loading dialog. Tapping a row posts PATROL_CHOICE with
 * that device, which PatrolAddOrEditActivity uses to fill its MAC field, and then closes the
 * screen. initListener dereferences the adapter created in initData, so initData must run first.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.bluetooth.BluetoothDevice;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PatrolDeviceListActivity extends AppActivity implements XRecyclerViewPld.LoadingListener {

    @BindView(R.id.patrol_device_rv)
    XRecyclerViewPld mDeviceRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    private String tag = "PatrolDeviceListActivity";

    /**
     * Shared with the adapter and read by the row-click handler. It is changed only on the UI
     * thread, through eventBus's posted Runnable and through onRefresh.
     */
    private List<BluetoothDevice> devices;
    private PatrolDeviceListAdapter adapter;

    private PatrolDeviceListActivity.ScanCountDownTimer scanTimer;
    private LoadingDialog loadingDialog;
    private Handler loadingHandler = new Handler();

    /**
     * onTick does nothing. Only onFinish matters: when the timer ends it hides the loading dialog
     * and redraws the list.
     */
    class ScanCountDownTimer extends CountDownTimer {
        public ScanCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            dismissLoading();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_device_list;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.patrol_device_list));
        loadingDialog = new LoadingDialog(this, 0);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        // Ends 10000 ms after start(), with 1000 ms ticks.
        scanTimer = new PatrolDeviceListActivity.ScanCountDownTimer(10000, 1000);
    }

    @Override
    public void initData() {
        // showLoading also schedules its own dismissal 10 s later. The dialog therefore closes at
        // the first device, at the timer's end or at that post, whichever comes first.
        showLoading(getString(R.string.patrol_search));
        devices = new ArrayList<>();
        //开始扫描
        PatrolCommander.getInstance().startScan(1);
        // Always logs 0, because the list was created on the line above.
        LogUtils.log(tag + "----------mBluetoothDeviceList:" + devices.size());
        //适配器
        adapter = new PatrolDeviceListAdapter(this, devices, R.layout.item_patrol_device_list);
        LinearLayoutManager lay = new LinearLayoutManager(this);
        lay.setOrientation(LinearLayoutManager.VERTICAL);
        mDeviceRv.setLayoutManager(lay);
        mDeviceRv.setAdapter(adapter);
        // Shown whenever the adapter has no devices.
        mDeviceRv.setEmptyView(mEmptyView);
        adapter.notifyDataSetChanged();
        scanTimer.start();
    }

    @Override
    public void initListener() {
        mDeviceRv.setLoadingListener(this);
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EventBus.getDefault().post(new BaseEvent(Event.PATROL_CHOICE, devices.get(position - 1))); // - 1 是因为添加了一个头布局
                finish();
            }
        });
    }

    @OnClick({R.id.title_left_iv, 2131297751})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
        }
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        // The lock covers only the type check and the post. The list itself is changed later, on
        // the UI thread.
        synchronized (this) {
            if (Event.PATROL_ADD_MAC == event.getType()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BluetoothDevice device = (BluetoothDevice) event.getData();
                        // BluetoothDevice equality compares addresses, so a device reported
                        // repeatedly is listed once.
                        if (!devices.contains(device)) {
                            devices.add(device);
                            LogUtils.log(tag + "----------mBluetoothDeviceList:" + devices.size());
                            adapter.notifyDataSetChanged();
                            dismissLoading();
                        }
                    }
                });
            }
        }
    }

    /**
     * Null or empty tips skip the dialog, but the 10-second dismissal is scheduled regardless.
     */
    private void showLoading(String tips) {
        if (loadingDialog != null && !StringUtils2.isEmpty(tips)) {
            loadingDialog.setTips(tips);
            loadingDialog.showLoading();
        }
        loadingHandler.postDelayed(new Runnable() {
            public void run() {
                dismissLoading();
            }
        }, 10000);
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

    /**
     * Ends the pull indicator at once, then empties the list and rescans. New results arrive
     * through PATROL_ADD_MAC, and the timer is not restarted.
     */
    @Override
    public void onRefresh() {
        mDeviceRv.refreshComplete();
        devices.clear();
        adapter.notifyDataSetChanged();
        PatrolCommander.getInstance().startScan(1);
    }

    @Override
    public void onLoadMore() {
        // There is no paging, so load-more completes immediately.
        mDeviceRv.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing the pending dismissal keeps both from touching the
        // dialog or adapter after destruction.
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        loadingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
