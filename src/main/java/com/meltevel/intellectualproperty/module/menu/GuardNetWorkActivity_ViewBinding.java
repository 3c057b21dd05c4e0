/*
 * Binds the network activity's radio group and both tab labels from the layout, and sends taps on
 * the left and right title icons to the activity's onClick through ButterKnife's
 * DebouncingOnClickListener. The fields must be bound before the activity builds its tabs, since
 * tab setup uses the radio group and the labels. unbind runs once: it nulls the fields, detaches
 * both listeners and calls the base unbind; a repeat call throws.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class GuardNetWorkActivity_ViewBinding extends AppActivity_ViewBinding {
    private GuardNetWorkActivity target;

    private View view1;
    private View view2;

    @UiThread
    public GuardNetWorkActivity_ViewBinding(GuardNetWorkActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with the given description if an id is missing or has the
        // wrong type, so a layout mismatch surfaces here.
        target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.title_radioGroup, "field 'tabRadioGroup'", RadioGroup.class);
        target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);

        view1 = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view2 = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GuardNetWorkActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.tabRadioGroup = null;
        target.leftText = null;
        target.rightText = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;

        super.unbind();
    }
}
