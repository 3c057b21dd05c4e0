/*
 * Butter Knife binding for VisitorDetailActivity. The constructor binds the superclass views, then
 * the six required fields. It also attaches a debounced click listener to title_left_iv that
 * forwards clicks to the activity's onClick. unbind clears the fields, detaches that listener and
 * then calls super.unbind.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class VisitorDetailActivity_ViewBinding extends AppActivity_ViewBinding {
    private VisitorDetailActivity target;
    /**
     * Kept so that unbind can detach the listener installed in the constructor.
     */
    private View titleLeftView;

    public VisitorDetailActivity_ViewBinding(VisitorDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
        target.mTimeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'mTimeEt'", EditText.class);
        target.mVisitorNumEt = Utils.findRequiredViewAsType(source, R.id.visitor_num_et, "field 'mVisitorNumEt'", EditText.class);
        target.mVisitorTargetEt = Utils.findRequiredViewAsType(source, R.id.visitor_target_et, "field 'mVisitorTargetEt'", EditText.class);
        target.mVisitorNoteEt = Utils.findRequiredViewAsType(source, R.id.visitor_note_et, "field 'mVisitorNoteEt'", EditText.class);
        target.mVisitorImageviewRv = Utils.findRequiredViewAsType(source, R.id.visitor_imageview_rv, "field 'mVisitorImageviewRv'", RecyclerView.class);
        // The text "method 'onClick'" appears in the exception thrown when title_left_iv is
        // missing from the layout.
        titleLeftView = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been re-enabled, so a quick double tap on back calls onClick once.
        titleLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Uses the constructor parameter, not the field, so the listener keeps its own
                // reference to the activity until it is removed.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        VisitorDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNameEt = null;
        target.mTimeEt = null;
        target.mVisitorNumEt = null;
        target.mVisitorTargetEt = null;
        target.mVisitorNoteEt = null;
        target.mVisitorImageviewRv = null;

        // Removing the listener also drops the activity reference it captured from the
        // constructor.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        super.unbind();
    }
}
