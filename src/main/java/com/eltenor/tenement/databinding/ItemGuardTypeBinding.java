/*
 * Maps the item_guard_type layout onto typed fields: a RelativeLayout root, an ImageView and two
 * TextViews. The inflate overloads create the view tree and delegate to bind, which checks the
 * three children in order and only then calls the private constructor, so a returned binding never
 * has a null view. A missing child ends in a NullPointerException carrying its resource name.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemGuardTypeBinding implements ViewBinding {

    /**
     * root
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * The three public views are filled by bind and stay fixed for the life of the binding.
     */
    @NonNull
    public final ImageView ivGuardType;

    @NonNull
    public final TextView tvGuardIntroduce;

    @NonNull
    public final TextView tvGuardTitle;

    /**
     * constructor
     *
     * @param root             root
     * @param ivGuardType      ivGuardType
     * @param tvGuardIntroduce tvGuardIntroduce
     * @param tvGuardTitle     tvGuardTitle
     */
    private ItemGuardTypeBinding(@NonNull RelativeLayout root,
                                 @NonNull ImageView ivGuardType,
                                 @NonNull TextView tvGuardIntroduce,
                                 @NonNull TextView tvGuardTitle) {
        this.root = root;
        this.ivGuardType = ivGuardType;
        this.tvGuardIntroduce = tvGuardIntroduce;
        this.tvGuardTitle = tvGuardTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGuardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so no parent-specific
        // layout parameters are created and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuardTypeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attach is always false here; adding to parent happens on the next line only when asked,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.item_guard_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuardTypeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            // Checks run in the order iv_guard_type, tv_guard_introduce, tv_guard_title. For
            // example, if the first two exist and the title is absent, id ends as
            // R.id.tv_guard_title and that name is reported.
            id = R.id.iv_guard_type;
            ImageView ivGuardType = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardType == null) {
                break missingId;
            }
            id = R.id.tv_guard_introduce;
            TextView tvGuardIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_guard_title;
            TextView tvGuardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuardTitle == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a RelativeLayout, even when all three
            // children were found.
            return new ItemGuardTypeBinding((RelativeLayout) rootView, ivGuardType,
                    tvGuardIntroduce,
                    tvGuardTitle);
        }
        // Turns the numeric id into a readable name for the message, e.g.
        // "com.eltenor.tenement:id/tv_guard_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
