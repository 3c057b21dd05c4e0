/*
 * Binds the item_ibeacon_device layout: a LinearLayout root with four TextView fields, battery,
 * descs1, descs2 and mac, plus a layout field that is the root itself. inflate creates the tree
 * and passes its root to bind. bind finds the children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemIbeaconDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView battery;

    /**
     * Holds the same object as rootLayout, because bind casts the root rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView descs1;

    @NonNull
    public final TextView descs2;

    @NonNull
    public final TextView mac;

    private ItemIbeaconDeviceBinding(@NonNull LinearLayout rootLayout, @NonNull TextView battery, @NonNull LinearLayout layout, @NonNull TextView descs1, @NonNull TextView descs2, @NonNull TextView mac) {
        this.rootLayout = rootLayout;
        this.battery = battery;
        this.layout = layout;
        this.descs1 = descs1;
        this.descs2 = descs2;
        this.mac = mac;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemIbeaconDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIbeaconDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ibeacon_device, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIbeaconDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // id tracks the current search, so a break reports that exact view. For example, if
        // battery and descs1 resolve but descs2 does not, the message names descs2 and mac is
        // never searched.
        missingId: {
            id = R.id.battery;
            TextView battery = rootView.findViewById(id);
            if (battery == null) {
                break missingId;
            }
            // The cast comes after the battery check. A layout missing battery therefore reports
            // that id, while a root of the wrong type with battery present fails here with
            // ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;
            id = R.id.descs1;
            TextView descs1 = rootView.findViewById(id);
            if (descs1 == null) {
                break missingId;
            }
            id = R.id.descs2;
            TextView descs2 = rootView.findViewById(id);
            if (descs2 == null) {
                break missingId;
            }
            id = R.id.mac;
            TextView mac = rootView.findViewById(id);
            if (mac == null) {
                break missingId;
            }

            // The arguments follow the constructor order: root, battery, layout, descs1, descs2,
            // mac. The first and third are the same LinearLayout.
            return new ItemIbeaconDeviceBinding((LinearLayout) rootView,battery,layout,descs1,descs2,mac);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
