/*
 * Binds the item_goods_pic layout, a LinearLayout root with one PhotoView, to typed fields.
 * inflate creates the view and hands it to bind, which requires the iv_goods_pic child and throws
 * a NullPointerException naming it when it is absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.photoview.PhotoView;

public final class ItemGoodsPicBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PhotoView ivGoodsPic;

    private ItemGoodsPicBinding(@NonNull LinearLayout root,
                                @NonNull PhotoView ivGoodsPic) {
        this.root = root;
        this.ivGoodsPic = ivGoodsPic;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Parent is used only for layout parameters here. The view is added below when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_goods_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsPicBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // This is the only required child; if it is missing, the method goes straight to the
            // error below.
            id = R.id.iv_goods_pic;
            PhotoView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the bound root is not a LinearLayout.
            return new ItemGoodsPicBinding((LinearLayout) rootView, ivGoodsPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
