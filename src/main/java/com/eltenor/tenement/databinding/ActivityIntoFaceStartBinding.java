/*
 * Binds the activity_into_face_start layout to three typed view fields plus its LinearLayout root.
 * Both inflate overloads end in bind, which looks up camera, choosePhoto and title_bar in that
 * order. It constructs the binding only when all three are found; otherwise it throws, naming the
 * first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityIntoFaceStartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cameraText;

    @NonNull
    public final TextView choosePhotoText;

    @NonNull
    public final TitleBar titleBar;

    private ActivityIntoFaceStartBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView cameraText, @NonNull TextView choosePhotoText,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.cameraText = cameraText;
        this.choosePhotoText = choosePhotoText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityIntoFaceStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntoFaceStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root, which bind needs;
        // parent only shapes layout params, and when attachToParent is true it must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.activity_into_face_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntoFaceStartBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Each break leaves id on the view that failed, so a layout lacking both choosePhoto and
        // title_bar yields a message for choosePhoto alone.
        missingId: {
            id = R.id.camera;
            // A view of another class under R.id.camera throws ClassCastException on this
            // assignment, before the null check.
            TextView cameraText = ViewBindings.findChildViewById(rootView, id);
            if (cameraText == null) {
                break missingId;
            }

            id = R.id.choosePhoto;
            TextView choosePhotoText = ViewBindings.findChildViewById(rootView, id);
            if (choosePhotoText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the layout's top element is not a LinearLayout.
            return new ActivityIntoFaceStartBinding((LinearLayout) rootView, cameraText,
                    choosePhotoText, titleBar);
        }
        // Resolves the id to its package:id/entry name, so the message names the view, for example
        // ending in id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
