/*
 * Binds the item_dialog_choice_car layout, rooted in a RelativeLayout, to references for a
 * TextView, a CheckBox and a plain View. inflate builds the tree and hands it to bind. bind
 * resolves the three underscore-named IDs in order and throws on the first one missing, so a
 * returned binding has all three fields set.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * item_dialog_choice_car
 */
public final class ItemDialogChoiceCarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView carNumberTv;

    @NonNull
    public final CheckBox choiceCb;

    /**
     * Typed only as View, so any widget class under R.id.guard_divider_view satisfies bind; the
     * null check still requires it to exist.
     */
    @NonNull
    public final View guardDividerView;

    private ItemDialogChoiceCarBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView carNumberTv,
            @NonNull CheckBox choiceCb,
            @NonNull View guardDividerView) {
        this.rootView = rootView;
        this.carNumberTv = carNumberTv;
        this.choiceCb = choiceCb;
        this.guardDividerView = guardDividerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by the inflater;
        // attaching happens below only when requested.
        View root = inflater.inflate(R.layout.item_dialog_choice_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogChoiceCarBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, read after the block to name whichever view was missing.
        int id;
        missingId: {
            // Resource IDs use underscores while the fields are camelCase; error messages report
            // the underscore form, such as car_number_tv, not the field name.
            id = R.id.car_number_tv;
            TextView carNumberTv = rootView.findViewById(id);
            if (carNumberTv == null) {
                break missingId;
            }

            id = R.id.choice_cb;
            // The view under R.id.choice_cb must be a CheckBox or a subclass, or the implicit cast
            // of findViewById's result throws ClassCastException.
            CheckBox choiceCb = rootView.findViewById(id);
            if (choiceCb == null) {
                break missingId;
            }

            id = R.id.guard_divider_view;
            View guardDividerView = rootView.findViewById(id);
            if (guardDividerView == null) {
                break missingId;
            }

            // The root passed to bind must be a RelativeLayout for this cast.
            return new ItemDialogChoiceCarBinding((RelativeLayout) rootView, carNumberTv, choiceCb,
                    guardDividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
