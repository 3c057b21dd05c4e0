/*
 * Binds the item_device_meter layout, whose root is a CardView, to typed references for twelve
 * child views: ten TextViews and two LinearLayouts. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every child by ID and throws on the first one it cannot find.
 * Only when all twelve are found does it call the private constructor, so a returned instance
 * holds no null child. Callers keep the instance and reach the views through its public final
 * fields and getRoot.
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
 * item_device_meter Binding
 */
public final class ItemDeviceMeterBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot, typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup in bind that was already
     * checked for null.
     */
    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView edit;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView logList;

    @NonNull
    public final TextView model;

    @NonNull
    public final TextView num;

    @NonNull
    public final LinearLayout numLayout;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView sn;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind after all lookups succeed; the arguments are
     * stored without further checks.
     */
    private ItemDeviceMeterBinding(@NonNull CardView rootView,
            @NonNull TextView delete,
            @NonNull TextView edit,
            @NonNull TextView label,
            @NonNull TextView logList,
            @NonNull TextView model,
            @NonNull TextView num,
            @NonNull LinearLayout numLayout,
            @NonNull LinearLayout operationLayout,
            @NonNull TextView register,
            @NonNull TextView sn,
            @NonNull TextView time,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.delete = delete;
        this.edit = edit;
        this.label = label;
        this.logList = logList;
        this.model = model;
        this.num = num;
        this.numLayout = numLayout;
        this.operationLayout = operationLayout;
        this.register = register;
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
     * Inflates with no parent, so layout_ attributes on the root are not turned into layout params
     * and the view is attached nowhere.
     */
    @NonNull
    public static ItemDeviceMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMeterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's layout params, and attaching is always
        // refused here so that the root can be added below; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_device_meter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMeterBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break it still points at the
        // missing view, which the code after the block reports.
        int id;
        // Lookups run in a fixed order and the block is left at the first null, so only the first
        // absent view is named even when several are missing.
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

            id = R.id.logList;
            TextView logList = rootView.findViewById(id);
            if (logList == null) {
                break missingId;
            }

            id = R.id.model;
            TextView model = rootView.findViewById(id);
            if (model == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.numLayout;
            LinearLayout numLayout = rootView.findViewById(id);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.operationLayout;
            LinearLayout operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = rootView.findViewById(id);
            if (register == null) {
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

            // The cast requires the layout root itself to be a CardView; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new ItemDeviceMeterBinding((CardView) rootView, delete, edit, label, logList,
                    model, num, numLayout, operationLayout, register, sn, time, title);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so if logList
        // were absent the message would end with id/logList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
