/*
 * Binds JobBusiSubActivity's rec_v field to the RecyclerView with id rec_v after the parent
 * binding runs, and nulls it again on unbind.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class JobBusiSubActivity_ViewBinding extends AppActivity_ViewBinding
{
    private JobBusiSubActivity target;

    public JobBusiSubActivity_ViewBinding(JobBusiSubActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // Throws if the layout has no RecyclerView with this id.
        target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        JobBusiSubActivity target = this.target;
        // Guards against unbinding twice: target is cleared below, so a repeat call throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rec_v = null;

        // The parent unbind runs last, after this class has cleared its own field.
        super.unbind();
    }
}
