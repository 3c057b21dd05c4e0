/*
 * Binds the keyword box and the list of IBeaconDeviceActivity to views found by id in the given
 * root, and clears them again on unbind. findRequiredViewAsType receives a field description that
 * it uses in its error when a view is missing or has the wrong type.
 */
package com.meltevel.intellectualproperty.ibeacon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class IBeaconDeviceActivity_ViewBinding extends AppActivity_ViewBinding {
    private IBeaconDeviceActivity target;

    public IBeaconDeviceActivity_ViewBinding(IBeaconDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IBeaconDeviceActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, callbacks in the activity see a null mKeywordEdit, which showBeacons checks
        // for.
        target.mKeywordEdit = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
