/*
 * Binds the item_dialog_bottom_item layout, rooted in a LinearLayout, to a binding holding that
 * root twice, through getRoot and layout, and one title TextView. inflate builds the tree and
 * calls bind. With only one lookup, bind throws directly rather than breaking out of a labeled
 * block.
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

/**
 * item_dialog_bottom_item Binding
 */
public final class ItemDialogBottomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView title;

    private ItemDialogBottomItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView title) {
        this.rootView = rootView;
        this.layout = layout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching waits for the check below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dialog_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogBottomItemBinding bind(@NonNull View rootView) {
        // The root itself becomes the layout field; the cast throws ClassCastException if the root
        // is not a LinearLayout.
        LinearLayout layout = (LinearLayout) rootView;

        int id = R.id.title;
        TextView title = rootView.findViewById(id);
        // A missing title fails immediately; the message carries R.id.title's resource name,
        // resolved through the root's Resources.
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Reaching here means the title was found, so the constructor receives only non-null
        // views.
        return new ItemDialogBottomItemBinding((LinearLayout) rootView, layout, title);
    }
}
