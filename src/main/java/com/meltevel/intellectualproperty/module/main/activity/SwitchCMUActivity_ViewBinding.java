/*
 * Binds the RecyclerView into SwitchCMUActivity's mRecyclerView after the base activity binding
 * and nulls it on unbind. A repeated unbind throws, and the base binding is released last.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class SwitchCMUActivity_ViewBinding extends AppActivity_ViewBinding {
    private SwitchCMUActivity target;

    public SwitchCMUActivity_ViewBinding(SwitchCMUActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwitchCMUActivity target = this.target;
        // A null target means unbind already ran; throwing here stops a second pass over fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
