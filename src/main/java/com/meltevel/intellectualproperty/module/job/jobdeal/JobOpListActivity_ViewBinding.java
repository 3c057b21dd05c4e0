/*
 * Connects JobOpListActivity's view fields to the views in its layout and releases them again. The
 * constructor looks up each id in source and assigns the view, cast to the field's type, to the
 * target. unbind clears the same five fields and the stored target.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class JobOpListActivity_ViewBinding implements Unbinder {
    private JobOpListActivity target;

    public JobOpListActivity_ViewBinding(JobOpListActivity target, View source) {
        this.target = target;

        target.op_rv = Utils.findRequiredViewAsType(source, R.id.op_rv, "field 'op_rv'", RecyclerView.class);
        target.rl_op = Utils.findRequiredViewAsType(source, R.id.rl_op, "field 'rl_op'", RelativeLayout.class);
        target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    }

    @Override
    public void unbind() {
        JobOpListActivity target = this.target;
        // A second unbind finds target null and throws, so unbind can be called only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.op_rv = null;
        target.rl_op = null;
        target.ll_input = null;
        target.et_input = null;
        target.tv_ok = null;
    }
}
