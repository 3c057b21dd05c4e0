/*
 * Generated ButterKnife binder that resolves base_relative for DatePickActivity and chains to
 * AppActivity_ViewBinding for the inherited bindings.
 */
package com.meltevel.intellectualproperty.module.job;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DatePickActivity_ViewBinding extends AppActivity_ViewBinding {
    private DatePickActivity target;

    public DatePickActivity_ViewBinding(DatePickActivity activity, View source) {
        super(activity, source);
        this.target = activity;

        // Required lookup: a missing or wrongly typed view fails here, at bind time.
        activity.base_relative = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'base_relative'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DatePickActivity activity = target;
        // Clearing target makes a second unbind throw; the field is nulled before the superclass
        // releases its own bindings.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        activity.base_relative = null;

        super.unbind();
    }
}
