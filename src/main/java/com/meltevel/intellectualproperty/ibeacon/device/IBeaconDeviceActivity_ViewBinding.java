/*
 * Binds the activity's keyword field and beacon list to their views by id when constructed, and
 * clears them again on unbind.
 */
package com.meltevel.intellectualproperty.ibeacon.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class IBeaconDeviceActivity_ViewBinding extends AppActivity_ViewBinding {
    private IBeaconDeviceActivity target;

    @UiThread
    public IBeaconDeviceActivity_ViewBinding(IBeaconDeviceActivity target, View source) {
        super(target, source);
        this.target = target;

        // Utils throws if a required view is missing or of the wrong type, so the layout must
        // contain both ids.
        target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IBeaconDeviceActivity target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this runs, the activity's null check on mKeywordEdit makes late scan batches
        // return early.
        target.mKeywordEdit = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
