/*
 * Binds the views of the idcard_activity_main layout, ten required children under a LinearLayout
 * root, into final public fields. Both inflate overloads inflate that layout and hand the root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind checks the children in a fixed
 * order and throws at the first missing ID, so every field of a returned binding refers to a real
 * view. The fields are set only in the private constructor.
 */
package com.eltenor.tenement.platform.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.tip.TipLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.idcard.R;

public final class IdcardActivityMainBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot as a LinearLayout; it is the view passed to bind
     * itself.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The frame, image and label fields come in pairs, each found by its own ID; bind does not
     * check how they are nested in the layout.
     */
    @NonNull
    public final FrameLayout nationalEmblemFrame;

    @NonNull
    public final FrameLayout facePhotoFrame;

    @NonNull
    public final ImageView nationalEmblemImage;

    @NonNull
    public final ImageView facePhotoImage;

    @NonNull
    public final TipLayout tipLayout;

    /**
     * Found by R.id.title_bar, an ID also looked up in the camera binding; each bind searches only
     * its own root's descendants, so the shared name does not clash.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView nationalEmblemLabel;

    @NonNull
    public final TextView facePhotoLabel;

    @NonNull
    public final TextView label;

    /**
     * Only bind invokes this, after all ten lookups returned non-null views.
     */
    private IdcardActivityMainBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout nationalEmblemFrame, @NonNull FrameLayout facePhotoFrame,
        @NonNull ImageView nationalEmblemImage, @NonNull ImageView facePhotoImage,
        @NonNull TipLayout tipLayout, @NonNull TitleBar titleBar, @NonNull TextView commitText,
        @NonNull TextView nationalEmblemLabel, @NonNull TextView facePhotoLabel,
        @NonNull TextView label) {
        this.rootView = rootView;
        this.nationalEmblemFrame = nationalEmblemFrame;
        this.facePhotoFrame = facePhotoFrame;
        this.nationalEmblemImage = nationalEmblemImage;
        this.facePhotoImage = facePhotoImage;
        this.tipLayout = tipLayout;
        this.titleBar = titleBar;
        this.commitText = commitText;
        this.nationalEmblemLabel = nationalEmblemLabel;
        this.facePhotoLabel = facePhotoLabel;
        this.label = label;
    }

    /**
     * Returns the LinearLayout that bind received, the top of the bound tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attach, so the caller gets a detached root with no parent-derived
     * layout params.
     */
    @NonNull
    public static IdcardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the attach step calls addView on
     * it.
     */
    @NonNull
    public static IdcardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, which is what
        // bind must get; parent only shapes layout params here.
        View root = inflater.inflate(R.layout.idcard_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, as the constructor call casts it, and must hold every
     * listed ID beneath it.
     */
    @NonNull
    public static IdcardActivityMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup first sets id, so a break out of this block carries the ID that failed to
        // the error code below. If tip_layout is missing, the four frame and image lookups pass,
        // id becomes R.id.tip_layout, and the message names it.
        missingId: {
            id = R.id.fl_idcard_guohui;
            FrameLayout nationalEmblemFrame = ViewBindings.findChildViewById(rootView, id);
            if (nationalEmblemFrame == null) {
                break missingId;
            }

            id = R.id.fl_idcard_renlian;
            FrameLayout facePhotoFrame = ViewBindings.findChildViewById(rootView, id);
            if (facePhotoFrame == null) {
                break missingId;
            }

            id = R.id.iv_idcard_guohui;
            ImageView nationalEmblemImage = ViewBindings.findChildViewById(rootView, id);
            if (nationalEmblemImage == null) {
                break missingId;
            }

            id = R.id.iv_idcard_renlian;
            ImageView facePhotoImage = ViewBindings.findChildViewById(rootView, id);
            if (facePhotoImage == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            TipLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView commitText = ViewBindings.findChildViewById(rootView, id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.tv_idcard_guohui_label;
            TextView nationalEmblemLabel = ViewBindings.findChildViewById(rootView, id);
            if (nationalEmblemLabel == null) {
                break missingId;
            }

            id = R.id.tv_idcard_renlian_label;
            TextView facePhotoLabel = ViewBindings.findChildViewById(rootView, id);
            if (facePhotoLabel == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Runs only when no check broke out; the LinearLayout cast here is the final check on
            // the root's type.
            return new IdcardActivityMainBinding((LinearLayout) rootView, nationalEmblemFrame,
                facePhotoFrame, nationalEmblemImage, facePhotoImage, tipLayout, titleBar, commitText,
                nationalEmblemLabel, facePhotoLabel, label);
        }
        // Maps the failing numeric ID to its resource name so the message shows a readable layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child always ends here, so no caller ever gets a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
