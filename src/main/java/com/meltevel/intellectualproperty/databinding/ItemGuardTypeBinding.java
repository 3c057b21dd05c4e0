/*
 * Binds the item_guard_type layout: a RelativeLayout root with an icon ImageView, a title TextView
 * and an introduction TextView. inflate creates the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so the binding exists only when all three views are present.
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

public final class ItemGuardTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView guardTypeIcon;

    @NonNull
    public final TextView guardIntroduce;

    @NonNull
    public final TextView guardTitle;

    private ItemGuardTypeBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView guardTypeIcon, @NonNull TextView guardIntroduce, @NonNull TextView guardTitle) {
        this.rootLayout = rootLayout;
        this.guardTypeIcon = guardTypeIcon;
        this.guardIntroduce = guardIntroduce;
        this.guardTitle = guardTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGuardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guard_type, parent, false);
        // Setting attachToParent to true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuardTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Lookups run in the order iv_guard_type, tv_guard_introduce, tv_guard_title, and id is
        // set before each one. If iv_guard_type resolves but tv_guard_introduce does not, the
        // exception names tv_guard_introduce and tv_guard_title is never searched.
        missingId: {
            id = R.id.iv_guard_type;
            ImageView guardTypeIcon = rootView.findViewById(id);
            if (guardTypeIcon == null) {
                break missingId;
            }
            id = R.id.tv_guard_introduce;
            TextView guardIntroduce = rootView.findViewById(id);
            if (guardIntroduce == null) {
                break missingId;
            }
            id = R.id.tv_guard_title;
            TextView guardTitle = rootView.findViewById(id);
            if (guardTitle == null) {
                break missingId;
            }

            // The constructor order is root, icon, introduction, title. This differs from the
            // order of the lookups, so the arguments must stay matched by name. A root that is not
            // a RelativeLayout throws ClassCastException here.
            return new ItemGuardTypeBinding((RelativeLayout) rootView, guardTypeIcon, guardIntroduce, guardTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
