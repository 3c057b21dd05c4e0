/*
 * Binds the item_footview layout: a LinearLayout root with one TextView, tips, found by id.
 * inflate creates the view tree and passes its root to bind. bind throws a NullPointerException
 * carrying the resource name of tips if that view is absent, so a mismatched layout fails as soon
 * as it is bound.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemFootviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tips;

    private ItemFootviewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tips) {
        this.rootLayout = rootLayout;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFootviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_footview, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFootviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // With a single required view the labelled block has one exit. A break means tips was not
        // found, and the code after the block reports that id.
        missingId: {
            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though tips was found.
            return new ItemFootviewBinding((LinearLayout) rootView, tips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
