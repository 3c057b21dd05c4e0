/*
 * Binds StaffActivity's list, filter field, search view and confirm view from the inflated layout.
 * Clicks on search, confirm and back go to the activity's onClick through debouncing listeners.
 * Required lookups fail when an id is absent or has another type. unbind detaches the three
 * listeners, nulls the activity's fields and its own references, and throws IllegalStateException
 * on a second call.
 */
package com.meltevel.intellectualproperty.module.work.staff;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class StaffActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set to null by unbind, which then treats any later unbind as an error.
     */
    private StaffActivity target;
    private View rightTvView;
    private View attentionView;
    private View titleLeftView;

    public StaffActivity_ViewBinding(StaffActivity target, View source) {
        super(target, source);
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.staff_rv, "field 'xRecyclerView'", XRecyclerViewPld.class);
        target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", EditText.class);
        // The search view is both a field and a click source, so a single lookup supplies both.
        View view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
        target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm view is bound as attentionBut and also routed to onClick, where it posts the
        // chosen followers.
        view = Utils.findRequiredView(source, R.id.attention_submit_tv, "field 'attentionBut' and method 'onClick'");
        target.attentionBut = Utils.castView(view, R.id.attention_submit_tv, "field 'attentionBut'", TextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StaffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.filterEdit = null;
        target.rightTv = null;
        target.attentionBut = null;

        // Detaching the listeners keeps these views from calling into the activity after release.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        super.unbind();
    }
}
