/*
 * Connects EquipmentFooterLayout's annotated fields to views in the inflated footer and routes
 * clicks on four of them to its onClick. The constructor looks up each id in source, casts it to
 * the field's type and stores it on the target; the submit, preview, add-image and details views
 * also get a listener that forwards to target.onClick. unbind reverses all of this once, clearing
 * fields and listeners and dropping the target, and a second call throws.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class EquipmentFooterLayout_ViewBinding implements Unbinder{
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private EquipmentFooterLayout target;

    /**
     * Kept so unbind can remove the listeners; addImageView and particularsView are held only for
     * that, as the target has no fields for them.
     */
    private View submitView;
    private View particularsView;
    private View imagePreviewView;
    private View addImageView;
    public EquipmentFooterLayout_ViewBinding(final EquipmentFooterLayout target, View source) {
        this.target = target;



        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_equipment_name, "field 'itemName'", TextView.class);
        target.itemAddr = Utils.findRequiredViewAsType(source, R.id.item_equipment_addr, "field 'itemAddr'", TextView.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_equipment_state, "field 'itemImg'", ImageView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_equipment_time, "field 'itemTime'", TextView.class);
        target.itemPatrolName = Utils.findRequiredViewAsType(source, R.id.item_patrol_name, "field 'itemPatrolName'", TextView.class);
        target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_equipment_remark, "field 'itemRemark'", TextView.class);
        target.equipmentEt = Utils.findRequiredViewAsType(source, R.id.equipment_et, "field 'equipmentEt'", EditText.class);
        target.endHint = Utils.findRequiredViewAsType(source, R.id.end_hint, "field 'endHint'", TextView.class);
        target.liner = Utils.findRequiredViewAsType(source, R.id.item_equipment_liner, "field 'liner'", LinearLayout.class);

        submitView = Utils.findRequiredView(source, R.id.equipment_submit, "field 'equipment_submit' and method 'onClick'");
        target.equipment_submit = Utils.castView(submitView, R.id.equipment_submit, "field 'equipment_submit'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives straight after another, so a fast
        // double tap reaches onClick once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mImageLayout = Utils.findRequiredViewAsType(source,
                R.id.imageLayout, "field 'mImageLayout'", LinearLayout.class);
        imagePreviewView = Utils.findRequiredView(source, R.id.imagePreview, "field 'mImagePreview' and method 'onClick'");
        target.mImagePreview = Utils.castView(imagePreviewView, R.id.imagePreview, "field 'mImagePreview'", ImageView.class);
        imagePreviewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImagePreviewLayout = Utils.findRequiredViewAsType(source, R.id.imagePreviewLayout,
                "field 'mImagePreviewLayout'", LinearLayout.class);

        // Bound for its click only, so the description string names just the method.
        addImageView=Utils.findRequiredView(source,R.id.addImage,"method 'onClick'");
        addImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        particularsView=Utils.findRequiredView(source,R.id.particulars_but,"method 'onClick'");
        particularsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }


    @Override
    public void unbind() {
        EquipmentFooterLayout temp = target;
        // Throwing here makes a double unbind fail at once instead of nulling an already cleared
        // target.
        if(temp==null)throw  new IllegalStateException("Bindings already cleared.");
        target = null;

        temp.itemName = null;
        temp.itemAddr = null;
        temp.itemImg = null;
        temp.itemTime = null;
        temp.itemPatrolName = null;
        temp.itemRemark = null;
        temp.equipmentEt = null;
        temp.endHint = null;
        temp.liner = null;

        temp.equipment_submit = null;
        temp.mImageLayout = null;
        temp.mImagePreview = null;
        temp.mImagePreviewLayout = null;
        // Removing the listeners stops these views from calling into a target whose fields are now
        // null.
        submitView.setOnClickListener(null);
        submitView = null;
        imagePreviewView.setOnClickListener(null);
        imagePreviewView = null;
        addImageView.setOnClickListener(null);
        addImageView = null;
        particularsView.setOnClickListener(null);
        particularsView = null;

    }
}
