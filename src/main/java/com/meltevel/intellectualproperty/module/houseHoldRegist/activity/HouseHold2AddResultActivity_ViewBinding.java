/*
 * Binds the confirm button of HouseHold2AddResultActivity to its onViewClicked method and removes
 * that listener again in unbind. Unlike the form's binding, no fields are bound, so only the one
 * button is kept.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class HouseHold2AddResultActivity_ViewBinding extends AppActivity_ViewBinding {
    private HouseHold2AddResultActivity target;
    private View confirmView;

    /**
     * After the lookup, the parameter view holds the confirm button, not the root that the base
     * class received.
     */
    public HouseHold2AddResultActivity_ViewBinding(HouseHold2AddResultActivity target, View view) {
        super(target, view);
        this.target = target;
        // Throws IllegalStateException if source has no view with the confirm id.
        view = Utils.findRequiredView(view, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        // The debouncing listener lets a fast double tap open the face screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    public void unbind() {
        // A second unbind throws, since target is cleared on the first one; the listener is
        // removed before the base bindings are cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        super.unbind();
    }
}
