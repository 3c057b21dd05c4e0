/*
 * Binds the item_goods_pic layout: a LinearLayout root holding one PhotoView, found by the id
 * iv_goods_pic and exposed as goodsPic. inflate creates the tree and passes its root to bind. bind
 * throws a NullPointerException with that id's resource name if the view is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.utils.imageview.PhotoView;

public final class ItemGoodsPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Typed as the app's own PhotoView class, so the view with iv_goods_pic in the layout must be
     * that class for the assignment in bind to hold.
     */
    @NonNull
    public final PhotoView goodsPic;

    private ItemGoodsPicBinding(@NonNull LinearLayout rootLayout, @NonNull PhotoView goodsPic) {
        this.rootLayout = rootLayout;
        this.goodsPic = goodsPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_pic, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsPicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Only one id is checked, so a break always reports iv_goods_pic.
        missingId: {
            id = R.id.iv_goods_pic;
            PhotoView goodsPic = rootView.findViewById(id);
            if (goodsPic == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws ClassCastException after
            // the picture was found.
            return new ItemGoodsPicBinding((LinearLayout) rootView, goodsPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
