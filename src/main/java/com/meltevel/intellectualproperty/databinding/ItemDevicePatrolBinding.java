/*
 * Binds the item_device_patrol layout, rooted in a CardView, to typed references for eight
 * children: seven TextViews, including setTxPower and regionName, and the operationLayout
 * LinearLayout. Callers use either inflate overload, which inflates the layout and passes the
 * result to bind, or call bind directly on an already inflated view. bind checks every ID in a
 * fixed sequence and throws on the first absent view. As a result, a binding is never built with a
 * missing reference.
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
 * item_device_patrol Binding
 */
public final class ItemDevicePatrolBinding implements ViewBinding {
    /**
     * Private root reference; outside code reaches it only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final TextView regionName;

    @NonNull
    public final TextView setTxPower;

    @NonNull
    public final TextView sn;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    /**
     * Takes the views in the same order bind looks them up; no validation happens here, since bind
     * has already rejected nulls.
     */
    private ItemDevicePatrolBinding(@NonNull CardView rootView,
            @NonNull TextView delete,
            @NonNull TextView name,
            @NonNull LinearLayout operationLayout,
            @NonNull TextView regionName,
            @NonNull TextView setTxPower,
            @NonNull TextView sn,
            @NonNull TextView time,
            @NonNull TextView type) {
        this.rootView = rootView;
        this.delete = delete;
        this.name = name;
        this.operationLayout = operationLayout;
        this.regionName = regionName;
        this.setTxPower = setTxPower;
        this.sn = sn;
        this.time = time;
        this.type = type;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so no parent is involved at all.
     */
    @NonNull
    public static ItemDevicePatrolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevicePatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that the inflater returns this layout's root;
        // attaching is done explicitly afterwards, and a null parent there would throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_device_patrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevicePatrolBinding bind(@NonNull View rootView) {
        // The current lookup's ID, read by the failure path after the labeled block to build the
        // error message.
        int id;
        // Each null check breaks out to the shared failure path; reaching the return at the end of
        // the block means all eight lookups succeeded.
        missingId: {
            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.operationLayout;
            LinearLayout operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.regionName;
            TextView regionName = rootView.findViewById(id);
            if (regionName == null) {
                break missingId;
            }

            id = R.id.setTxPower;
            TextView setTxPower = rootView.findViewById(id);
            if (setTxPower == null) {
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

            id = R.id.type;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            // The root view passed in must itself be a CardView for this cast to succeed.
            return new ItemDevicePatrolBinding((CardView) rootView, delete, name, operationLayout,
                    regionName, setTxPower, sn, time, type);
        }
        // For example, if setTxPower is absent, the lookups of delete, name, operationLayout and
        // regionName succeed, the break leaves id at R.id.setTxPower, and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
