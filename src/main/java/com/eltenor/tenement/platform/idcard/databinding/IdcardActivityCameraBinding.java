/*
 * Binds the views of the idcard_activity_camera layout into one object whose final fields hold
 * each required child, so callers reach views without their own lookups. An instance comes from
 * either inflate overload or from bind on a tree the caller already has, and both inflate paths
 * end in bind. bind checks all thirteen child IDs and the root type up front, so a layout that
 * lacks one fails when the binding is made, not when the view is first used. Fields are set once
 * in the private constructor and never change.
 */
package com.eltenor.tenement.platform.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.idcard.R;
import com.eltenor.tenement.platform.idcard.ui.widget.IdcardCameraRectView;

public final class IdcardActivityCameraBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view handed to bind, not one found
     * by ID.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IdcardCameraRectView rectView;

    /**
     * Found by the aeis_root_layout ID among the root's descendants, so it is a separate view from
     * rootView even though both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageButton photographButton;

    @NonNull
    public final ImageView flashlightImage;

    @NonNull
    public final LinearLayout albumLayout;

    @NonNull
    public final LinearLayout flashlightLayout;

    @NonNull
    public final RadioGroup modeGroup;

    /**
     * headPageRadio and backPageRadio are looked up by their own IDs; bind does not check that
     * they sit inside modeGroup.
     */
    @NonNull
    public final RadioButton headPageRadio;

    @NonNull
    public final RadioButton backPageRadio;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field of a built
     * instance is null.
     */
    private IdcardActivityCameraBinding(@NonNull RelativeLayout rootView,
        @NonNull IdcardCameraRectView rectView, @NonNull RelativeLayout rootLayout,
        @NonNull ImageButton photographButton, @NonNull ImageView flashlightImage,
        @NonNull LinearLayout albumLayout, @NonNull LinearLayout flashlightLayout,
        @NonNull RadioGroup modeGroup, @NonNull RadioButton headPageRadio,
        @NonNull RadioButton backPageRadio, @NonNull TextView tipText,
        @NonNull FrameLayout frameLayout, @NonNull LinearLayout bottomLayout,
        @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.rectView = rectView;
        this.rootLayout = rootLayout;
        this.photographButton = photographButton;
        this.flashlightImage = flashlightImage;
        this.albumLayout = albumLayout;
        this.flashlightLayout = flashlightLayout;
        this.modeGroup = modeGroup;
        this.headPageRadio = headPageRadio;
        this.backPageRadio = backPageRadio;
        this.tipText = tipText;
        this.frameLayout = frameLayout;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same view passed to bind; for the inflate paths that is the freshly inflated
     * layout root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the returned root is detached and its XML layout
     * params are not resolved against any parent.
     */
    @NonNull
    public static IdcardActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static IdcardActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root itself rather than
        // the parent; parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.idcard_activity_camera, parent, false);
        if (attachToParent) {
            // Attaching after inflation, instead of through inflate, keeps root pointing at the
            // layout's own top view for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, since the constructor call casts it, and must contain
     * every listed ID among its descendants.
     */
    @NonNull
    public static IdcardActivityCameraBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check breaks out with id still set to the ID just tried, and only when all
        // lookups succeed does the return inside the block run. Example: if aic_ll_album is
        // missing, the first four lookups succeed, id becomes R.id.aic_ll_album, the null check
        // breaks, and the message names that resource.
        missingId: {
            id = R.id.aeis_rect_view;
            IdcardCameraRectView rectView = ViewBindings.findChildViewById(rootView, id);
            if (rectView == null) {
                break missingId;
            }

            id = R.id.aeis_root_layout;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.aic_ib_photograph;
            ImageButton photographButton = ViewBindings.findChildViewById(rootView, id);
            if (photographButton == null) {
                break missingId;
            }

            id = R.id.aic_iv_flashlight;
            ImageView flashlightImage = ViewBindings.findChildViewById(rootView, id);
            if (flashlightImage == null) {
                break missingId;
            }

            id = R.id.aic_ll_album;
            LinearLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
            if (albumLayout == null) {
                break missingId;
            }

            id = R.id.aic_ll_flashlight;
            LinearLayout flashlightLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashlightLayout == null) {
                break missingId;
            }

            id = R.id.aic_radiogroup;
            RadioGroup modeGroup = ViewBindings.findChildViewById(rootView, id);
            if (modeGroup == null) {
                break missingId;
            }

            id = R.id.aic_rb_headpage;
            RadioButton headPageRadio = ViewBindings.findChildViewById(rootView, id);
            if (headPageRadio == null) {
                break missingId;
            }

            id = R.id.aic_rb_nepage;
            RadioButton backPageRadio = ViewBindings.findChildViewById(rootView, id);
            if (backPageRadio == null) {
                break missingId;
            }

            id = R.id.aic_tv_tishi;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.ais_frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups, so a wrongly typed root whose
            // children are all present fails with ClassCastException instead of the missing-view
            // error.
            return new IdcardActivityCameraBinding((RelativeLayout) rootView, rectView, rootLayout,
                photographButton, flashlightImage, albumLayout, flashlightLayout, modeGroup,
                headPageRadio, backPageRadio, tipText, frameLayout, bottomLayout, titleBar);
        }
        // getResourceName turns the numeric ID into its package:type/name text so the message
        // names the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
