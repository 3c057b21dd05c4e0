/*
 * Collects the views of the activity_into_face_camera layout into one object, so callers reach
 * them through typed final fields instead of repeated lookups. A caller either inflates the layout
 * with one of the two inflate methods, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up thirteen child views in a fixed order. Only when all of them are
 * present does it call the private constructor, which stores them along with the root. The fields
 * are final and set once, so they stay valid for as long as the inflated tree is kept.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityIntoFaceCameraBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to RelativeLayout; it is private and handed out only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout baseRelative;

    @NonNull
    public final ImageView cameraImage;

    @NonNull
    public final RelativeLayout cameraLayout;

    @NonNull
    public final LinearLayout cameraOptLayout;

    @NonNull
    public final RelativeLayout cameraPicLayout;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView changeCameraImage;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final LinearLayout okLayout;

    @NonNull
    public final LinearLayout refreshLayout;

    @NonNull
    public final TextView titleCenterText;

    @NonNull
    public final ImageView titleLeftImage;

    @NonNull
    public final TextView titleRightText;

    /**
     * Only bind calls this, and only after every argument has passed its null check, which is what
     * lets every field carry the NonNull mark.
     */
    private ActivityIntoFaceCameraBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout baseRelative, @NonNull ImageView cameraImage,
            @NonNull RelativeLayout cameraLayout, @NonNull LinearLayout cameraOptLayout,
            @NonNull RelativeLayout cameraPicLayout, @NonNull CameraView cameraView,
            @NonNull ImageView changeCameraImage, @NonNull RelativeLayout leftLayout,
            @NonNull LinearLayout okLayout, @NonNull LinearLayout refreshLayout,
            @NonNull TextView titleCenterText, @NonNull ImageView titleLeftImage,
            @NonNull TextView titleRightText) {
        this.rootLayout = rootLayout;
        this.baseRelative = baseRelative;
        this.cameraImage = cameraImage;
        this.cameraLayout = cameraLayout;
        this.cameraOptLayout = cameraOptLayout;
        this.cameraPicLayout = cameraPicLayout;
        this.cameraView = cameraView;
        this.changeCameraImage = changeCameraImage;
        this.leftLayout = leftLayout;
        this.okLayout = okLayout;
        this.refreshLayout = refreshLayout;
        this.titleCenterText = titleCenterText;
        this.titleLeftImage = titleLeftImage;
        this.titleRightText = titleRightText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses no parent, so the root gets no layout params from a container and is left unattached;
     * the caller must place getRoot somewhere itself.
     */
    @NonNull
    public static ActivityIntoFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntoFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment on it returns the
        // parent instead of the inflated root, and bind would then search the wrong view; parent
        // is still passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_into_face_camera, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks a required id fails here, with the exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static ActivityIntoFaceCameraBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // A failed lookup jumps straight past the constructor call to the shared throw, so one
        // error path serves all thirteen lookups and later ids are never checked; for example, if
        // cameraView and okLayout are both absent, the break at cameraView fires first and
        // okLayout goes unreported.
        missingId: {
            id = R.id.base_relative;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when no view has this id; its generic result is cast to the variable's type on
            // assignment, so a view of another class under this id throws ClassCastException
            // before the null check.
            RelativeLayout baseRelative = ViewBindings.findChildViewById(rootView, id);
            if (baseRelative == null) {
                break missingId;
            }

            id = R.id.camera;
            ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
            if (cameraImage == null) {
                break missingId;
            }

            id = R.id.cameraLayout;
            RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraLayout == null) {
                break missingId;
            }

            id = R.id.cameraOptLayout;
            LinearLayout cameraOptLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraOptLayout == null) {
                break missingId;
            }

            id = R.id.cameraPicLayout;
            RelativeLayout cameraPicLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraPicLayout == null) {
                break missingId;
            }

            id = R.id.cameraView;
            CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.changeCamera;
            ImageView changeCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (changeCameraImage == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.okLayout;
            LinearLayout okLayout = ViewBindings.findChildViewById(rootView, id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_center_tv;
            TextView titleCenterText = ViewBindings.findChildViewById(rootView, id);
            if (titleCenterText == null) {
                break missingId;
            }

            id = R.id.title_left_iv;
            ImageView titleLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftImage == null) {
                break missingId;
            }

            id = R.id.title_right_tv;
            TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
            if (titleRightText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast needs the layout's top
            // element to be a RelativeLayout, otherwise ClassCastException is thrown here.
            return new ActivityIntoFaceCameraBinding((RelativeLayout) rootView, baseRelative,
                    cameraImage, cameraLayout, cameraOptLayout, cameraPicLayout, cameraView,
                    changeCameraImage, leftLayout, okLayout, refreshLayout, titleCenterText,
                    titleLeftImage, titleRightText);
        }
        // getResourceName gives the id in package:id/entry form, so a missing cameraView produces
        // a message ending in id/cameraView rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used here as the signal for a layout missing a required view;
        // nothing null has been dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
