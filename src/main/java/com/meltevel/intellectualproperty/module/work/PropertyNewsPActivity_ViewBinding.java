/*
 * Wires PropertyNewsPActivity's fields to views found in the given root and routes clicks on the
 * commit button and the image view to its repair and repairImg methods. Each required lookup
 * throws if the view is missing or of the wrong type, and the message names the field. The two
 * clickable views are kept in their own fields so unbind can remove their listeners after nulling
 * the activity's fields.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PropertyNewsPActivity_ViewBinding extends AppActivity_ViewBinding {
    private PropertyNewsPActivity target;

    private View repairView;
    private View repairImgView;

    public PropertyNewsPActivity_ViewBinding(PropertyNewsPActivity target, View source) {
        super(target, source);

        this.target = target;

        target.et_home_addr = Utils.findRequiredViewAsType(source, R.id.et_home_addr, "field 'et_home_addr'", EditText.class);
        target.et_home_phone = Utils.findRequiredViewAsType(source, R.id.et_home_phone, "field 'et_home_phone'", EditText.class);
        target.et_home_case = Utils.findRequiredViewAsType(source, R.id.et_home_case, "field 'et_home_case'", EditText.class);

        View view;

        view = Utils.findRequiredView(source, R.id.bt_home_commit, "field 'bt_home_commit' and method 'repair'");
        target.bt_home_commit = Utils.castView(view, R.id.bt_home_commit, "field 'bt_home_commit'", Button.class);
        repairView = view;
        // The debouncing listener ignores rapid repeat taps, which keeps a quick double tap from
        // calling repair twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repair();
            }
        });

        view = Utils.findRequiredView(source, R.id.repair_img, "field 'repairImg' and method 'repairImg'");
        target.repairImg = Utils.castView(view, R.id.repair_img, "field 'repairImg'", ImageView.class);
        repairImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.repairImg();
            }
        });
    }

    @Override
    public void unbind() {
        PropertyNewsPActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_home_addr = null;
        target.et_home_phone = null;
        target.et_home_case = null;
        target.bt_home_commit = null;
        target.repairImg = null;

        // Clearing the listeners drops the activity reference that each anonymous listener
        // captured.
        repairView.setOnClickListener(null);
        repairView = null;
        repairImgView.setOnClickListener(null);
        repairImgView = null;

        super.unbind();
    }
}
