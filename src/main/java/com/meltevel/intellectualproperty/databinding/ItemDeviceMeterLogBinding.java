/*
 * Binds the item_device_meter_log layout, rooted in a LinearLayout, to typed references for one
 * ImageView and two TextViews. inflate builds the tree and calls bind. bind looks up each child by
 * ID in a fixed order and throws on the first one missing, so the private constructor only ever
 * receives non-null views.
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
 * item_device_meter_log Binding
 */
public final class ItemDeviceMeterLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    private ItemDeviceMeterLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull TextView tvNum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.image = image;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceMeterLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMeterLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done separately, so a null parent
        // is accepted as long as attachToParent is false.
        View root = inflater.inflate(R.layout.item_device_meter_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMeterLogBinding bind(@NonNull View rootView) {
        // Tracks which ID is being looked up, so the failure path after the block can name it.
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Requires the root view itself to be a LinearLayout; otherwise a ClassCastException
            // is thrown.
            return new ItemDeviceMeterLogBinding((LinearLayout) rootView, image, tvNum, tvTime);
        }
        // Example: if tvNum is absent, the break leaves id at R.id.tvNum and the exception message
        // ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
