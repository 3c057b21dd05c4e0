/*
 * Lists nearby Bluetooth devices so the user can pick one. initData shows a search message,
 * schedules its dismissal after ten seconds and starts BleScanManager; devices then arrive as
 * GUARD_MAC events through eventBus, are added to deviceList once each and redrawn on the UI
 * thread. Pull-to-refresh and a throttled tap on the empty view restart the scan. Tapping a row
 * hands a DOOR_CHOICE event carrying that device to the default EventBus, stops the scan and
 * closes the screen.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Common/ChoiceGuardMac")
public class ChoiceGuardMacActivity extends AppActivity<BaseEvent> implements XRecyclerViewPld.LoadingListener {

    @BindView(R.id.building_rv)
    XRecyclerViewPld mDeviceRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;

    private ChoiceGuardMacAdapter adapter;

    private List<BluetoothDevice> deviceList;

    /**
     * Guards the empty-view retry: false for 2.5 seconds after each accepted tap, so a second tap
     * inside that window only gets a warning.
     */
    private boolean reloadEnabled = true;

    /**
     * Only dismisses the message shown by startScan; the Bluetooth scan itself is not touched here
     * and is stopped through BleScanManager.
     */
    private void stopScan() {

        dismissMessage();
    }

    private void startScan(String msg) {

        showToast2(msg);

        // The Handler binds to the calling thread's looper, so the dismissal runs there 10000 ms
        // later even if a found device already dismissed the message.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                stopScan();
            }
        }, 10000);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initView() {

        setTitleCenterText(getString(R.string.main_choice_device));

    }

    @Override
    public void initData() {

        startScan(getString(R.string.patrol_search));

        deviceList = new ArrayList<>();

        adapter = new ChoiceGuardMacAdapter(this, deviceList, R.layout.item_choice_guard_mac);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mDeviceRv.setLayoutManager(linearLayoutManager);

        mDeviceRv.setAdapter(adapter);

        mEmptyView.setText("暂无设备,请点击重试.");

        mDeviceRv.setEmptyView(mEmptyView);

        // Scanning starts after the adapter is attached, so incoming GUARD_MAC events already have
        // a list and adapter to update.
        BleScanManager.getInstance().startScan();

        mEmptyView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (reloadEnabled) {

                    BleScanManager.getInstance().startScan();

                    showToastById(R.string.reload);

                    reloadEnabled = false;

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            reloadEnabled = true;
                        }
                    }, 2500);

                } else {

                    showToast("您点击太频繁了哦...");
                }
            }
        });
    }

    @Override
    protected void eventBus(BaseEvent event) {

        super.eventBus(event);

        if (Event.GUARD_MAC == event.getEvent()) {

            BluetoothDevice guard = (BluetoothDevice) event.getPayload();

            // BluetoothDevice equality compares hardware addresses, so a device reported
            // repeatedly during a scan is listed only once.
            if (!deviceList.contains(guard)) {

                deviceList.add(guard);

                runOnUiThread(new Runnable() {
                    public void run() {

                        stopScan();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void initListener() {

        mDeviceRv.setLoadingListener(this);

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {

                // The list's click positions run one ahead of deviceList indices, so position 1
                // selects deviceList[0].
                EventBus.getDefault().k(new BaseEvent(Event.DOOR_CHOICE, deviceList.get(position - 1)));

                BleScanManager.getInstance().stopScan();

                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.title_right_iv})
    public void onClick(View view) {

        if (view.getId() == R.id.title_left_iv) {

            BleScanManager.getInstance().stopScan();

            finish();
        }
    }

    @Override
    public void onRefresh() {

        // Refresh finishes at once; the cleared list is refilled later by GUARD_MAC events from
        // the restarted scan.
        mDeviceRv.refreshComplete();

        deviceList.clear();

        adapter.notifyDataSetChanged();

        BleScanManager.getInstance().startScan();
    }

    @Override
    public void onLoadMore() {

        // Nothing is paged here, so load-more completes immediately.
        mDeviceRv.loadMoreComplete();

    }
}
