/*
 * Attaches a debounced click listener to the selectRecord view that calls the activity's
 * onViewClicked. On unbind it detaches that listener before delegating to the base binding, and it
 * throws if the binding was already released.
 */
package com.meltevel.intellectualproperty.module.doorauth.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DoorAuthResultActivity_ViewBinding extends AppActivity_ViewBinding {

    private DoorAuthResultActivity target;
    private View selectRecordView;

    @UiThread
    public DoorAuthResultActivity_ViewBinding(final DoorAuthResultActivity target, View source) {
        super(target, source);
        this.target = target;

        // No activity field is assigned; the view is kept only so unbind can remove its listener.
        View selectRecord = Utils.findRequiredView(source, R.id.selectRecord, "method 'onViewClicked'");
        selectRecordView = selectRecord;
        selectRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        selectRecordView.setOnClickListener(null);
        selectRecordView = null;

        super.unbind();
    }
}
