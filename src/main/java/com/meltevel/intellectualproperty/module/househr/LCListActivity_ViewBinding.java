/*
 * Fills LCListActivity's recyclerview field from the inflated layout and clears it again in
 * unbind(). A second unbind() call throws, because the stored activity reference is nulled on the
 * first.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class LCListActivity_ViewBinding extends AppActivity_ViewBinding
{
    private LCListActivity activity;

    @UiThread
    public LCListActivity_ViewBinding(LCListActivity activity, View view)
    {
        super(activity, view);
        this.activity = activity;

        // Utils fails with the quoted field name if the id is missing or the view is not a
        // RecyclerView.
        activity.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        LCListActivity activity = this.activity;
        if (activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.recyclerview = null;
        super.unbind();
    }
}
