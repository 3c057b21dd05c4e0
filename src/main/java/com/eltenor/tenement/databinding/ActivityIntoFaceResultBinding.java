/*
 * Binds the activity_job_result-style layout activity_into_face_result: both inflate overloads
 * inflate it and pass the root to bind, which finds four required child views in order and builds
 * the object only when all exist. The root and the four views sit in final fields set once by the
 * private constructor, so the binding holds nothing beyond those references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityIntoFaceResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView cameraText;

    /**
     * The circular image view from the imported library, found under R.id.image.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TitleBar titleBar;

    private ActivityIntoFaceResultBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView cameraText, @NonNull CircleImageView avatarImage,
            @NonNull TextView statusText, @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.cameraText = cameraText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityIntoFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntoFaceResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root, which bind
        // expects; parent still supplies layout params, and addView below attaches the root when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_into_face_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntoFaceResultBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Only the first missing view is reported, in the order camera, image, status, title_bar;
        // later ids are not looked up after a break.
        missingId: {
            id = R.id.camera;
            // Here R.id.camera is bound as a TextView; a view of another class under that id in
            // this layout throws ClassCastException on this assignment.
            TextView cameraText = ViewBindings.findChildViewById(rootView, id);
            if (cameraText == null) {
                break missingId;
            }

            id = R.id.image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The layout's top element must be a LinearLayout for this cast to succeed.
            return new ActivityIntoFaceResultBinding((LinearLayout) rootView, cameraText,
                    avatarImage, statusText, titleBar);
        }
        // Turns the numeric id into its package:id/entry name; if only the status view is absent,
        // the message ends in id/status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
