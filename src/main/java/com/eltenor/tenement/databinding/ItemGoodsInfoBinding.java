/*
 * Gives typed, non-null access to the views of the item_goods_info layout, which is a
 * RelativeLayout root holding a LinearLayout and two TextViews. Both inflate overloads end in
 * bind, which looks up each required child by id and passes the results to the private
 * constructor. If a child is absent, bind throws a NullPointerException naming it, so every
 * instance holds all four views.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemGoodsInfoBinding implements ViewBinding {

    /**
     * root
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Set once by bind and never reassigned; each one points at a view inside root.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    /**
     * constructor
     * @param root root
     * @param layout layout
     * @param tvGoodsCount tvGoodsCount
     * @param tvGoodsName tvGoodsName
     */
    private ItemGoodsInfoBinding(@NonNull RelativeLayout root,
                                 @NonNull LinearLayout layout,
                                 @NonNull TextView tvGoodsCount,
                                 @NonNull TextView tvGoodsName) {
        this.root = root;
        this.layout = layout;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_goods_info, optionally adds it to parent, then binds it; attachToParent true
     * needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for that
        // parent, while the adding is left to the step below.
        View root = inflater.inflate(R.layout.item_goods_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order: layout, tv_goods_count, then tv_goods_name. The first
            // miss breaks out, so later ids are never checked or reported.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemGoodsInfoBinding((RelativeLayout) rootView, layout, tvGoodsCount,
                    tvGoodsName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
