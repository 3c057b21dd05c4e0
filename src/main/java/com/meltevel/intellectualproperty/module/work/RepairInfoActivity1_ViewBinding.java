/*
 * Connects RepairInfoActivity1 to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields. It also routes clicks on the three category texts and the
 * two title icons to the activity's onClick through DebouncingOnClickListener. unbind reverses
 * this by clearing the fields and detaching the listeners, and may run only once, since a second
 * call finds target cleared and throws. The super constructor and super.unbind handle the base
 * activity's bindings.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

/**
 * @objectName: 物业报修 ViewBinding
 */
public class RepairInfoActivity1_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Set from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private RepairInfoActivity1 target;

    /**
     * Clickable views are kept so unbind can remove their listeners; the title icons have no field
     * in the activity, so these are their only references here.
     */
    private View viewMainHomeThings;
    private View viewMainPublicThings;
    private View viewMainComplainThings;
    private View viewTitleLeft;
    private View viewTitleRight;

    public RepairInfoActivity1_ViewBinding(RepairInfoActivity1 target, View source) {
        // The base class binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted description names the field in the message.
        target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.title_radioGroup, "field 'tabRadioGroup'", RadioGroup.class);
        target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        // Views that are both a field and a click target are found once, then cast, kept and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.tv_main_homeThings, "field 'mainHomeThings' and method 'onClick'");
        target.mainHomeThings = Utils.castView(view, R.id.tv_main_homeThings, "field 'mainHomeThings'", TextView.class);
        viewMainHomeThings = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_publicThings, "field 'mainPublicThings' and method 'onClick'");
        target.mainPublicThings = Utils.castView(view, R.id.tv_main_publicThings, "field 'mainPublicThings'", TextView.class);
        viewMainPublicThings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_main_complainThings, "field 'mainComplainThings' and method 'onClick'");
        target.mainComplainThings = Utils.castView(view, R.id.tv_main_complainThings, "field 'mainComplainThings'", TextView.class);
        viewMainComplainThings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'baseLayout'", RelativeLayout.class);
        target.sp_repair = Utils.findRequiredViewAsType(source, R.id.sp_repair, "field 'sp_repair'", Spinner.class);
        target.title_center_tv = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'title_center_tv'", TextView.class);

        // The title icons are bound for their clicks only, with no activity field.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onClick'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RepairInfoActivity1 target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabRadioGroup = null;
        target.leftText = null;
        target.rightText = null;
        target.mainHomeThings = null;
        target.mainPublicThings = null;
        target.mainComplainThings = null;
        target.baseLayout = null;
        target.sp_repair = null;
        target.title_center_tv = null;
        // Detaching the listeners stops these views from calling into the released activity.
        this.viewMainHomeThings.setOnClickListener(null);
        this.viewMainHomeThings = null;
        this.viewMainPublicThings.setOnClickListener(null);
        this.viewMainPublicThings = null;
        this.viewMainComplainThings.setOnClickListener(null);
        this.viewMainComplainThings = null;
        this.viewTitleLeft.setOnClickListener(null);
        this.viewTitleLeft = null;
        this.viewTitleRight.setOnClickListener(null);
        this.viewTitleRight = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}
