/*
 * Connects ParkDeviceActivity to its layout by storing the my_device_rv view in mMyDeviceRv;
 * unbind clears that field and the target reference.
 */
package com.meltevel.intellectualproperty.module.menu.device;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class ParkDeviceActivity_ViewBinding extends AppActivity_ViewBinding {
    private ParkDeviceActivity target;

    public ParkDeviceActivity_ViewBinding(ParkDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails with an exception if the view is missing or is not an XRecyclerView.
        target.mMyDeviceRv = Utils.findRequiredViewAsType(source, R.id.my_device_rv, "field 'mMyDeviceRv'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ParkDeviceActivity target = this.target;
        if (target == null) {
            // Guards against unbinding twice, since the first call clears target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMyDeviceRv = null;

        super.unbind();
    }
}
