/*
 * Shows a list of DeviceType objects passed in under the "list" extra and returns the tapped one
 * under "deviceType" with RESULT_OK. The list is read in onBeforeInitView, handed to the adapter
 * in onInitView, and indexed by the click handler, so all three share the same list.
 */
package com.eltenor.tenement.module.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;
import com.eltenor.tenement.databinding.ActivityDeviceTypeBinding;
import com.eltenor.tenement.module.common.adapter.DeviceTypeAdapter;

import java.util.List;

@Route(path = "/App/ActivityCommonDeviceType")
public class DeviceTypeActivity extends BaseActivity2<ActivityDeviceTypeBinding> {

    private List<DeviceType> types;
    private DeviceTypeAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Unchecked cast; the caller must put a serializable List of DeviceType under "list".
        types = (List<DeviceType>) getIntent().getSerializableExtra("list");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        adapter = new DeviceTypeAdapter(this, types, R.layout.item_device_type);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Only clicks on the row's container view pick a type; clicks reported for other
                // view ids are ignored.
                if(R.id.container == view.getId()){
                    DeviceType deviceType = types.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("deviceType",deviceType);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }
}
