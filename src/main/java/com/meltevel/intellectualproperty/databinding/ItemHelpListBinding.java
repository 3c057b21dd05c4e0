/*
 * Binds the item_help_list layout: a RelativeLayout root with a top view, a bottom view, a name
 * TextView and a right-hand ImageView. inflate creates the tree and passes its root to bind. bind
 * casts the root once for the layout field, then finds the four children by id in order. The first
 * missing child stops the search, and its resource name goes into a NullPointerException.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemHelpListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * This is the same object as rootLayout, because bind fills it with the cast root and does not
     * look it up by id.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final View topView;

    private ItemHelpListBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout layout, @NonNull View bottomView, @NonNull TextView nameText, @NonNull ImageView rightIcon, @NonNull View topView) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.bottomView = bottomView;
        this.nameText = nameText;
        this.rightIcon = rightIcon;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_help_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        missingId: {
            // The cast happens before any id check, so a root that is not a RelativeLayout throws
            // ClassCastException even when every child is present.
            RelativeLayout layout = (RelativeLayout) rootView;
            // The id buttom_view is used exactly as the layout spells it; this lookup fills the
            // bottomView field.
            id = R.id.buttom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.right_iv;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }
            id = R.id.top_view;
            // topView and bottomView are typed as plain View, so any view class with these ids
            // satisfies the binding.
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. Both rootLayout and layout receive the
            // root view.
            return new ItemHelpListBinding((RelativeLayout) rootView, layout, bottomView, nameText, rightIcon, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
