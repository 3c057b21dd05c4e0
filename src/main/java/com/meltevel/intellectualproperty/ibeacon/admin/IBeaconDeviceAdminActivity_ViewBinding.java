/*
 * Binds the activity's keyword field and RecyclerView to the views with ids keyword and
 * recyclerView when it is constructed, and sets both fields back to null on unbind.
 */
package com.meltevel.intellectualproperty.ibeacon.admin;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class IBeaconDeviceAdminActivity_ViewBinding extends AppActivity_ViewBinding {
    private IBeaconDeviceAdminActivity target;

    @UiThread
    public IBeaconDeviceAdminActivity_ViewBinding(IBeaconDeviceAdminActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of a different type, naming the
        // field in the message.
        target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IBeaconDeviceAdminActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKeywordEdit = null;
        target.mRecyclerView = null;

        super.unbind();
    }
}
