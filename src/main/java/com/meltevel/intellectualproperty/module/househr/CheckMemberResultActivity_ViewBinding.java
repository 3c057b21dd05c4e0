/*
 * Wires the confirm button of CheckMemberResultActivity to its no-argument onViewClicked through a
 * debounced listener. unbind() removes that listener and throws if the binding was already
 * cleared.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class CheckMemberResultActivity_ViewBinding extends AppActivity_ViewBinding
{
    private CheckMemberResultActivity activity;
    private View confirmView;

    @UiThread
    public CheckMemberResultActivity_ViewBinding(final CheckMemberResultActivity activity, View view)
    {
        super(activity, view);
        this.activity = activity;

        // Only the listener needs this view, so it is kept in a field rather than assigned to the
        // activity, which lets unbind() detach it.
        this.confirmView = Utils.findRequiredView(view, R.id.confirm, "method 'onViewClicked'");
        confirmView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                activity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        CheckMemberResultActivity activity = this.activity;
        if (activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any later unbind() call hit the exception above.
        this.activity = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        super.unbind();
    }
}
