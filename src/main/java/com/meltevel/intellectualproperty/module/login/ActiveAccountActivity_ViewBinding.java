/*
 * Binds ActiveAccountActivity's phone, code and timer views by id and routes clicks on the back
 * icon and the activate button to the activity's onClick, which switches on the view id. The
 * clickable views are kept in fields so unbind can detach their listeners. Like other bindings it
 * runs only once and throws if called again.
 */
package com.meltevel.intellectualproperty.module.login;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.TimeButton;

public class ActiveAccountActivity_ViewBinding extends AppActivity_ViewBinding {
    private ActiveAccountActivity target;

    private View viewActive;
    private View viewTitleLeft;

    public ActiveAccountActivity_ViewBinding(ActiveAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEt'", EditText.class);
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCodeEt'", EditText.class);
        target.mTimeButton = Utils.findRequiredViewAsType(source, R.id.time_button, "field 'mTimeButton'", TimeButton.class);
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        viewTitleLeft = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not fire
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.active_tv, "method 'onClick'");
        viewActive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActiveAccountActivity target = this.target;
        // The target is nulled first, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhoneEt = null;
        target.mCodeEt = null;
        target.mTimeButton = null;

        // Detaching the listeners drops the views' references to these click handlers and, through
        // them, to the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        viewActive.setOnClickListener(null);
        viewActive = null;

        super.unbind();
    }
}
