/*
 * Wires the result screen's confirm button to the activity's no-argument onViewClicked through a
 * debouncing click listener. unbind undoes that wiring before the parent binding clears its own
 * views.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class HouseHold2AddResultActivity_ViewBinding extends AppActivity_ViewBinding {
    private HouseHold2AddResultActivity target;

    private View confirmView;

    @UiThread
    public HouseHold2AddResultActivity_ViewBinding(HouseHold2AddResultActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so a binding can be cleared only
        // once; the listener is detached before the view reference is dropped.
        if (target ==null) throw new IllegalStateException("Bindings already cleared.");
        target =null;

        confirmView.setOnClickListener(null);
        confirmView =null;

        super.unbind();
    }
}
