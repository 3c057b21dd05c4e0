/*
 * Binds the edit footer layout to typed fields. inflate builds the view tree from
 * message_view_edit_footer and hands it to bind. bind looks up the delete and set-read text views
 * by id and returns a binding only if both exist. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and as clFooter.
 */
package com.eltenor.tenement.bundle.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.message.R;

public final class MessageViewEditFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root view to fill both.
     */
    @NonNull
    public final ConstraintLayout clFooter;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSetRead;

    private MessageViewEditFooterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFooter,
            @NonNull TextView tvDelete, @NonNull TextView tvSetRead) {
        this.rootView = rootView;
        this.clFooter = clFooter;
        this.tvDelete = tvDelete;
        this.tvSetRead = tvSetRead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageViewEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageViewEditFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params. The root is added by
        // hand only when asked, and the one-argument overload passes a null parent with no attach.
        View root = inflater.inflate(R.layout.message_view_edit_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageViewEditFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. Breaking out of this block therefore leaves
        // the id of the first missing view, which becomes its resource name in the exception.
        missingId: {
            ConstraintLayout clFooter = (ConstraintLayout) rootView;

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_set_read;
            TextView tvSetRead = ViewBindings.findChildViewById(rootView, id);
            if (tvSetRead == null) {
                break missingId;
            }

            return new MessageViewEditFooterBinding((ConstraintLayout) rootView, clFooter, tvDelete, tvSetRead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
