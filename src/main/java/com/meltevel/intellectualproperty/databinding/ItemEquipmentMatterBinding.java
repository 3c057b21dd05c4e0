/*
 * Binds the item_equipment_matter row: a RelativeLayout root holding an image, a title, a
 * RadioGroup and two RadioButton views, all exposed as public fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first absent id, so a layout that drops or renames one of these views fails at bind time rather
 * than on first use.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemEquipmentMatterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RadioButton femaleGroup;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemMatterTitle;

    @NonNull
    public final RadioButton maleGroup;

    /**
     * Looked up by its own id rather than taken from either button, so code can use it without
     * walking the view tree.
     */
    @NonNull
    public final RadioGroup radioGroup;

    private ItemEquipmentMatterBinding(@NonNull RelativeLayout rootLayout, @NonNull RadioButton femaleGroup, @NonNull ImageView itemImg, @NonNull TextView itemMatterTitle, @NonNull RadioButton maleGroup, @NonNull RadioGroup radioGroup) {
        this.rootLayout = rootLayout;
        this.femaleGroup = femaleGroup;
        this.itemImg = itemImg;
        this.itemMatterTitle = itemMatterTitle;
        this.maleGroup = maleGroup;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemEquipmentMatterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentMatterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.item_equipment_matter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquipmentMatterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Each step stores the id before searching, so after a break the variable still holds the
        // id that was not found. For example, if femaleGroupID and item_img resolve but
        // item_matter_title does not, the message names item_matter_title, and maleGroupID and
        // radioGroupID are never searched.
        missingId: {
            id = R.id.femaleGroupID;
            RadioButton femaleGroup = rootView.findViewById(id);
            if (femaleGroup == null) {
                break missingId;
            }
            id = R.id.item_img;
            ImageView itemImg = rootView.findViewById(id);
            if (itemImg == null) {
                break missingId;
            }
            id = R.id.item_matter_title;
            TextView itemMatterTitle = rootView.findViewById(id);
            if (itemMatterTitle == null) {
                break missingId;
            }
            id = R.id.maleGroupID;
            RadioButton maleGroup = rootView.findViewById(id);
            if (maleGroup == null) {
                break missingId;
            }
            id = R.id.radioGroupID;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds. The root must be a RelativeLayout, or this
            // cast throws ClassCastException.
            return new ItemEquipmentMatterBinding((RelativeLayout) rootView, femaleGroup,itemImg,itemMatterTitle,maleGroup,radioGroup);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
