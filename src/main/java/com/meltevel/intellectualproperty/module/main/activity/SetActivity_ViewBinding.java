/*
 * Fills SetActivity's four ToggleButton fields from the view hierarchy and routes clicks on the
 * clear row to onViewClicked, on top of the base activity binding. The clear row is kept in a
 * field only so unbind can remove its listener. unbind nulls the toggles, detaches that listener
 * and then releases the base binding; a repeated call throws.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ToggleButton;

public class SetActivity_ViewBinding extends AppActivity_ViewBinding {
    private SetActivity target;

    private View clearView;

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        super(target, source);

        this.target = target;

        target.openDoor = Utils.findRequiredViewAsType(source, R.id.phone_open_door, "field 'openDoor'", ToggleButton.class);
        target.mPatrolVoiceTb = Utils.findRequiredViewAsType(source, R.id.patrol_voice_tb, "field 'mPatrolVoiceTb'", ToggleButton.class);
        target.mSpeakVoiceTb = Utils.findRequiredViewAsType(source, R.id.speak_voice_tb, "field 'mSpeakVoiceTb'", ToggleButton.class);
        target.mScreenSwitch = Utils.findRequiredViewAsType(source, R.id.tb_screen_switch, "field 'mScreenSwitch'", ToggleButton.class);
        // The clear row is not assigned to any activity field, because only its click is used.
        View view = Utils.findRequiredView(source, R.id.clear_rl, "method 'onViewClicked'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is dropped, because onViewClicked takes no parameters.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openDoor = null;
        target.mPatrolVoiceTb = null;
        target.mSpeakVoiceTb = null;
        target.mScreenSwitch = null;

        clearView.setOnClickListener(null);
        clearView = null;

        super.unbind();
    }
}
