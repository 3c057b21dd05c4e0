/*
 * Lets the user pick one device type from a list handed in through the launching intent, and
 * returns the pick to the caller. initData reads the list and builds a vertical RecyclerView over
 * it. initListener then attaches the click handler, so it relies on initData having created the
 * adapter first.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceType;
import com.meltevel.intellectualproperty.module.common.adapter.DeviceTypeAdapter;

import java.util.List;

@Route(path = "/Common/DeviceType")
public class DeviceTypeActivity extends AppActivity<BaseEvent> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<DeviceType> deviceTypes;
    private DeviceTypeAdapter adapter;

    @Override
    public void initData() {
        // The list comes from the "list" extra, and the same object is given to the adapter.
        // Adapter positions therefore index this field directly.
        deviceTypes = (List<DeviceType>) getIntent().getSerializableExtra("list");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new DeviceTypeAdapter(this, deviceTypes, R.layout.item_device_type);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Only clicks reported for the row's container view select an item. Clicks on any
                // other view reported by the adapter are ignored.
                if (view.getId() == R.id.container) {
                    DeviceType type = deviceTypes.get(position);
                    Intent intent = new Intent();
                    // The chosen DeviceType goes back under the key "deviceType" with RESULT_OK,
                    // and the screen closes at once.
                    intent.putExtra("deviceType", type);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("请选择类型");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_type;
    }
}
