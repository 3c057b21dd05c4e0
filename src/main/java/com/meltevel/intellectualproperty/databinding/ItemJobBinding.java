/*
 * Binds the item_job layout: a LinearLayout root with ten TextView fields, a phone ImageView and
 * an inner detail LinearLayout, plus a layout field that is the root itself. inflate creates the
 * view tree and passes its root to bind. bind searches eleven ids in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing one.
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

public final class ItemJobBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView content;

    /**
     * This is a child found by the id ll_detail, unlike layout, which is the root.
     */
    @NonNull
    public final LinearLayout detailLayout;

    /**
     * Holds the same object as rootLayout, because bind casts rootView instead of looking up an
     * id.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView payState;

    /**
     * Filled from the id phone_tv; the view there must be an ImageView even though the id name
     * ends in tv.
     */
    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    public final TextView recordChannel;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView timeout;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView unitName;

    private ItemJobBinding(@NonNull LinearLayout rootLayout, @NonNull TextView address, @NonNull TextView content, @NonNull LinearLayout detailLayout, @NonNull LinearLayout layout, @NonNull TextView name, @NonNull TextView payState, @NonNull ImageView phoneIcon, @NonNull TextView recordChannel, @NonNull TextView state, @NonNull TextView timeout, @NonNull TextView type, @NonNull TextView unitName) {
        this.rootLayout = rootLayout;
        this.address = address;
        this.content = content;
        this.detailLayout = detailLayout;
        this.layout = layout;
        this.name = name;
        this.payState = payState;
        this.phoneIcon = phoneIcon;
        this.recordChannel = recordChannel;
        this.state = state;
        this.timeout = timeout;
        this.type = type;
        this.unitName = unitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_job, parent, false);
        // Setting attachToParent to true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Lookups run from address_tv to unitname_tv, and id is updated before each one. If every
        // view up to pay_state resolves but phone_tv does not, the message names phone_tv and the
        // four later ids are never searched.
        missingId: {
            id = R.id.address_tv;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }
            id = R.id.content_tv;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.ll_detail;
            LinearLayout detailLayout = rootView.findViewById(id);
            if (detailLayout == null) {
                break missingId;
            }
            // The cast sits between the ll_detail and name_tv checks. A layout missing an earlier
            // view reports that id first, while a root of the wrong type fails here with
            // ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;
            id = R.id.name_tv;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.pay_state;
            TextView payState = rootView.findViewById(id);
            if (payState == null) {
                break missingId;
            }
            id = R.id.phone_tv;
            ImageView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.recordChannel_tv;
            TextView recordChannel = rootView.findViewById(id);
            if (recordChannel == null) {
                break missingId;
            }
            id = R.id.state_tv;
            TextView state = rootView.findViewById(id);
            if (state == null) {
                break missingId;
            }
            id = R.id.timeout_tv;
            TextView timeout = rootView.findViewById(id);
            if (timeout == null) {
                break missingId;
            }
            id = R.id.type_tv;
            TextView type = rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }
            id = R.id.unitname_tv;
            TextView unitName = rootView.findViewById(id);
            if (unitName == null) {
                break missingId;
            }
            // The first argument is the local layout and the fifth is a fresh cast of rootView.
            // Both are the same LinearLayout, so rootLayout and layout end up equal regardless of
            // which slot each fills.
            return new ItemJobBinding(layout, address, content, detailLayout, (LinearLayout) rootView, name, payState, phone, recordChannel, state, timeout, type, unitName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
