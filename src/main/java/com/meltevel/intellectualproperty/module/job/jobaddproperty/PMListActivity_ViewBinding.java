/*
 * Links PMListActivity's fields to views in its inflated layout and clears them again on unbind.
 * The constructor lets the parent binding run first, then looks up the list, the right-hand text
 * and the filter edit box by id; unbind nulls those three fields before calling the parent's
 * unbind.
 */
package com.meltevel.intellectualproperty.module.job.jobaddproperty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class PMListActivity_ViewBinding extends AppActivity_ViewBinding
{
    private PMListActivity target;

    public PMListActivity_ViewBinding(PMListActivity target, View source)
    {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails if the view is absent or of another type; the quoted text
        // names the field in that error.
        target.joblist_rcv = Utils.findRequiredViewAsType(source, R.id.joblist_rcv, "field 'joblist_rcv'", RecyclerView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    }

    @Override
    public void unbind()
    {
        PMListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.joblist_rcv = null;
        target.mRightTv = null;
        target.mFilterEdit = null;

        super.unbind();
    }
}
