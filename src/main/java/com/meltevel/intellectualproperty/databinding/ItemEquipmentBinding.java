/*
 * Binds the item_equipment layout, rooted in a LinearLayout, to references for eight children and
 * the root itself, which is stored again in the layout field. The children are six TextViews, the
 * itemEquipmentState ImageView and the itemEquipmentView plain View. Both inflate overloads create
 * the tree and pass it to bind. bind resolves each ID in a fixed order and throws
 * NullPointerException on the first one missing. Only after every lookup succeeds does it call the
 * private constructor, so no field of a returned binding is null.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * item_equipment Binding
 */
public final class ItemEquipmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemEquipmentAddr;

    /**
     * Refers to the root, not a child: bind casts rootView and stores it here, so layout and
     * getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView itemEquipmentName;

    @NonNull
    public final TextView itemEquipmentRemark;

    @NonNull
    public final ImageView itemEquipmentState;

    @NonNull
    public final TextView itemEquipmentTime;

    @NonNull
    public final View itemEquipmentView;

    @NonNull
    public final TextView itemPatrolName;

    @NonNull
    public final TextView particularsBut;

    /**
     * Parameter order follows the order of work in bind, with layout second because the root cast
     * sits between the addr and name lookups.
     */
    private ItemEquipmentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemEquipmentAddr,
            @NonNull LinearLayout layout,
            @NonNull TextView itemEquipmentName,
            @NonNull TextView itemEquipmentRemark,
            @NonNull ImageView itemEquipmentState,
            @NonNull TextView itemEquipmentTime,
            @NonNull View itemEquipmentView,
            @NonNull TextView itemPatrolName,
            @NonNull TextView particularsBut) {
        this.rootView = rootView;
        this.itemEquipmentAddr = itemEquipmentAddr;
        this.layout = layout;
        this.itemEquipmentName = itemEquipmentName;
        this.itemEquipmentRemark = itemEquipmentRemark;
        this.itemEquipmentState = itemEquipmentState;
        this.itemEquipmentTime = itemEquipmentTime;
        this.itemEquipmentView = itemEquipmentView;
        this.itemPatrolName = itemPatrolName;
        this.particularsBut = particularsBut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes produce no layout
     * params.
     */
    @NonNull
    public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false here returns this layout's root instead of the parent, which the
        // LinearLayout casts in bind depend on; attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.item_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquipmentBinding bind(@NonNull View rootView) {
        // Set before each lookup and left unchanged by the root cast, so after a break it always
        // names a child ID.
        int id;
        missingId: {
            id = R.id.item_equipment_addr;
            TextView itemEquipmentAddr = rootView.findViewById(id);
            if (itemEquipmentAddr == null) {
                break missingId;
            }

            // The cast follows the first lookup, so a missing item_equipment_addr is reported
            // before a root of the wrong type would throw ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.item_equipment_name;
            TextView itemEquipmentName = rootView.findViewById(id);
            if (itemEquipmentName == null) {
                break missingId;
            }

            id = R.id.item_equipment_remark;
            TextView itemEquipmentRemark = rootView.findViewById(id);
            if (itemEquipmentRemark == null) {
                break missingId;
            }

            id = R.id.item_equipment_state;
            // Must resolve to an ImageView; the other children are TextViews apart from
            // item_equipment_view, which is accepted as any View.
            ImageView itemEquipmentState = rootView.findViewById(id);
            if (itemEquipmentState == null) {
                break missingId;
            }

            id = R.id.item_equipment_time;
            TextView itemEquipmentTime = rootView.findViewById(id);
            if (itemEquipmentTime == null) {
                break missingId;
            }

            id = R.id.item_equipment_view;
            View itemEquipmentView = rootView.findViewById(id);
            if (itemEquipmentView == null) {
                break missingId;
            }

            id = R.id.item_patrol_name;
            TextView itemPatrolName = rootView.findViewById(id);
            if (itemPatrolName == null) {
                break missingId;
            }

            id = R.id.particulars_but;
            TextView particularsBut = rootView.findViewById(id);
            if (particularsBut == null) {
                break missingId;
            }

            return new ItemEquipmentBinding((LinearLayout) rootView, itemEquipmentAddr, layout,
                    itemEquipmentName, itemEquipmentRemark, itemEquipmentState, itemEquipmentTime,
                    itemEquipmentView, itemPatrolName, particularsBut);
        }
        // Example: if only particulars_but is absent, every earlier lookup succeeds, the break
        // leaves id at R.id.particulars_but, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
