/*
 * Binds the item_device_type layout, whose root is a LinearLayout, to typed references for its
 * root and three children. The root is exposed twice, through getRoot and the layout field. The
 * children are content and title TextViews and an image that is a RoundedImageView from the
 * roundedimageview library. inflate creates the tree and passes it to bind, which throws on the
 * first missing child and otherwise builds the binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.meltevel.intellectualproperty.R;

/**
 * item_device_type Binding
 */
public final class ItemDeviceTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind casts the root itself instead of looking up a child, so
     * this field and getRoot return one view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView content;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView title;

    private ItemDeviceTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout,
            @NonNull TextView content,
            @NonNull RoundedImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.layout = layout;
        this.content = content;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before missing children are checked; no null check is needed
            // because rootView itself is used.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            // findViewById's generic result is assigned to RoundedImageView, so a view of another
            // class under R.id.image throws ClassCastException rather than reaching the null
            // check.
            RoundedImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemDeviceTypeBinding((LinearLayout) rootView, layout, content, image, title);
        }
        // id still holds the failing lookup, so if title is absent the message names R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
