/*
 * Binds the item_help_list layout: a RelativeLayout root with two plain Views, a TextView and an
 * ImageView. bind takes the root by cast, looks up the four children by id in order, and builds
 * the object only when all are present. Otherwise it throws a NullPointerException with the
 * missing view's resource name.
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

public final class ItemHelpListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * rootLayout refers to the same object as root, since bind passes the cast rootView for both;
     * it is public, while root is reached through getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * buttomView and topView are typed as plain View, so any view class in the layout can carry
     * these ids.
     */
    @NonNull
    public final View buttomView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final View topView;

    private ItemHelpListBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout,
                                @NonNull View buttomView, @NonNull TextView nameTv,
                                @NonNull ImageView rightIv, @NonNull View topView) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.buttomView = buttomView;
        this.nameTv = nameTv;
        this.rightIv = rightIv;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, the addView call below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_help_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpListBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            // The root is not searched by id but cast directly. This runs before any lookup, so a
            // root of another type fails with ClassCastException rather than the missing-view
            // error.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            // Among buttom_view, name_tv, right_iv and top_view, checked in that order, the first
            // missing id is the one reported.
            id = R.id.buttom_view;
            View buttomView = ViewBindings.findChildViewById(rootView, id);
            if (buttomView == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.right_iv;
            ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ItemHelpListBinding((RelativeLayout) rootView, rootLayout, buttomView,
                    nameTv, rightIv, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
