/*
 * Binds the views of the idcard_activity_crop layout, eleven required children under a FrameLayout
 * root, into final fields. The static inflate overloads inflate that layout and pass the result to
 * bind, while bind alone can wrap a tree built elsewhere. bind looks up each child by ID in a
 * fixed order and stops at the first absent one, so a layout edit that drops or renames an ID is
 * reported by name when the binding is created. Nothing is changed after construction.
 */
package com.eltenor.tenement.platform.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.idcard.R;

public final class IdcardActivityCropBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton saveButton;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageButton cancelTipButton;

    @NonNull
    public final RelativeLayout cropImageLayout;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final RelativeLayout rationLayout;

    @NonNull
    public final TextView rightText;

    /**
     * tipText and tipTextView are distinct views found by the vin_crop_tip and vin_crop_tip_tv
     * IDs; renaming either ID breaks only its own lookup.
     */
    @NonNull
    public final TextView tipText;

    @NonNull
    public final RelativeLayout tipLayout;

    @NonNull
    public final TextView tipTextView;

    @NonNull
    public final ImageButton titleLeftButton;

    /**
     * Reached only from bind once every lookup has succeeded, so each field holds a live view from
     * the bound tree.
     */
    private IdcardActivityCropBinding(@NonNull FrameLayout rootView, @NonNull ImageButton saveButton,
        @NonNull RelativeLayout headerLayout, @NonNull ImageButton cancelTipButton,
        @NonNull RelativeLayout cropImageLayout, @NonNull TextView leftText,
        @NonNull RelativeLayout rationLayout, @NonNull TextView rightText, @NonNull TextView tipText,
        @NonNull RelativeLayout tipLayout, @NonNull TextView tipTextView,
        @NonNull ImageButton titleLeftButton) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.headerLayout = headerLayout;
        this.cancelTipButton = cancelTipButton;
        this.cropImageLayout = cropImageLayout;
        this.leftText = leftText;
        this.rationLayout = rationLayout;
        this.rightText = rightText;
        this.tipText = tipText;
        this.tipLayout = tipLayout;
        this.tipTextView = tipTextView;
        this.titleLeftButton = titleLeftButton;
    }

    /**
     * Gives the FrameLayout root that bind received, which is the view to place on screen.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout root comes back unattached and without
     * parent-based layout params.
     */
    @NonNull
    public static IdcardActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false, since the attach branch calls
     * addView on parent.
     */
    @NonNull
    public static IdcardActivityCropBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root itself, which bind needs; parent
        // is used only for layout params here.
        View root = inflater.inflate(R.layout.idcard_activity_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a FrameLayout root, enforced by the cast in the constructor call, with all eleven
     * IDs present below it.
     */
    @NonNull
    public static IdcardActivityCropBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block gives one exit for every failed lookup: a break leaves id set to the
        // ID that failed, so the code after the block knows which one to report. If vin_crop_left
        // is absent, four lookups pass, id becomes R.id.vin_crop_left, and the error names it.
        missingId: {
            id = R.id.cri_crop_save;
            ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.vin_crop_cancletip;
            ImageButton cancelTipButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelTipButton == null) {
                break missingId;
            }

            id = R.id.vin_crop_image;
            RelativeLayout cropImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (cropImageLayout == null) {
                break missingId;
            }

            id = R.id.vin_crop_left;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.vin_crop_ration_layout;
            RelativeLayout rationLayout = ViewBindings.findChildViewById(rootView, id);
            if (rationLayout == null) {
                break missingId;
            }

            id = R.id.vin_crop_right;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.vin_crop_tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.vin_crop_tip_layout;
            RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.vin_crop_tip_tv;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            id = R.id.vin_crop_title_ib_left;
            ImageButton titleLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftButton == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; the FrameLayout cast is the last check, so a
            // wrong root type gives ClassCastException, not the missing-view message.
            return new IdcardActivityCropBinding((FrameLayout) rootView, saveButton, headerLayout,
                cancelTipButton, cropImageLayout, leftText, rationLayout, rightText, tipText,
                tipLayout, tipTextView, titleLeftButton);
        }
        // Converts the failing numeric ID into its resource name so the exception text identifies
        // the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned partly filled; a missing child always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
