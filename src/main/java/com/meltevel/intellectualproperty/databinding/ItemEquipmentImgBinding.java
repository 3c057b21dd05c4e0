/*
 * Wraps the item_equipment_img layout, whose root is itself an ImageView, in a ViewBinding so
 * callers reach the image without any lookup. Both inflate overloads end in bind. bind casts the
 * root and stores it twice: once as the root that getRoot returns, and once as the public image
 * field.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

import java.util.Objects;

public final class ItemEquipmentImgBinding implements ViewBinding {
    @NonNull
    private final ImageView rootImage;

    @NonNull
    public final ImageView image;

    private ItemEquipmentImgBinding(@NonNull ImageView rootImage, @NonNull ImageView image) {
        this.rootImage = rootImage;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static ItemEquipmentImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipmentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_equipment_img, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        // Inflating with attachToRoot false first still lets the inflater build layout parameters
        // from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEquipmentImgBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup is needed because the root is the image. A root of any other view type
        // fails here with ClassCastException.
        ImageView image = (ImageView) rootView;
        return new ItemEquipmentImgBinding(image, image);
    }
}
