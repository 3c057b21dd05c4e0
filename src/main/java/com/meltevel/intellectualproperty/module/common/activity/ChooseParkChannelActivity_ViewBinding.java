/*
 * Binds the recycler list, the no-data layout and the ClearEditText keyword box of
 * ChooseParkChannelActivity into its fields once the superclass binding has run, and unbind clears
 * them again.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class ChooseParkChannelActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null means the bindings are already cleared.
     */
    private ChooseParkChannelActivity target7;

    @UiThread
    public ChooseParkChannelActivity_ViewBinding(ChooseParkChannelActivity target, View view) {
        super(target, view);
        target7 = target;

        // Throws if the id is missing or has the wrong type; the quoted text names the field in
        // that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(view, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
        target.mKeywordEdit = Utils.findRequiredViewAsType(view, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ChooseParkChannelActivity target = target7;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call fails at the null check above.
        target7 = null;

        target.mRecyclerView = null;
        target.mNoDataLayout = null;
        target.mKeywordEdit = null;

        // The superclass unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
