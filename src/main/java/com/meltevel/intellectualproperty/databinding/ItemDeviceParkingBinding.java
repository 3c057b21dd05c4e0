/*
 * Binds the item_device_parking layout, rooted in a CardView, to typed references for eight
 * children: seven TextViews and the operationLayout LinearLayout. inflate creates the tree and
 * optionally attaches it, then defers to bind. bind resolves each ID in order and stops at the
 * first one missing, raising NullPointerException with its resource name. Only a complete set of
 * views reaches the private constructor, so every public field of a returned binding is non-null.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * item_device_parking Binding
 */
public final class ItemDeviceParkingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot with its concrete CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView edit;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView model;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final TextView sn;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Reachable only through bind; it stores the views exactly as found and performs no lookups of
     * its own.
     */
    private ItemDeviceParkingBinding(@NonNull CardView rootView,
            @NonNull TextView delete,
            @NonNull TextView edit,
            @NonNull TextView label,
            @NonNull TextView model,
            @NonNull LinearLayout operationLayout,
            @NonNull TextView sn,
            @NonNull TextView time,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.label = label;
        this.model = model;
        this.operationLayout = operationLayout;
        this.sn = sn;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the root therefore gets no layout params
     * from a container.
     */
    @NonNull
    public static ItemDeviceParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs in order to cast it to CardView; attaching then happens only if asked,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_device_parking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceParkingBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, once the labeled block is left, it names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.model;
            TextView model = rootView.findViewById(id);
            if (model == null) {
                break missingId;
            }

            id = R.id.operationLayout;
            LinearLayout operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.sn;
            TextView sn = rootView.findViewById(id);
            if (sn == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view passed to bind is not a CardView,
            // even though all eight children were found.
            return new ItemDeviceParkingBinding((CardView) rootView, delete, edit, label, model,
                    operationLayout, sn, time, title);
        }
        // The message reports only the first missing ID in lookup order; if sn and title were both
        // absent, only sn would be named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
