/*
 * Binds the item_goods_info layout: a RelativeLayout root with a LinearLayout and two TextView
 * fields, goodsCount and goodsName. inflate creates the tree and passes its root to bind. bind
 * searches the ids in order layout, tv_goods_count, tv_goods_name and stops at the first that is
 * missing, throwing a NullPointerException with that id's resource name.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemGoodsInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView goodsCount;

    @NonNull
    public final TextView goodsName;

    private ItemGoodsInfoBinding(@NonNull RelativeLayout rootLayout, @NonNull LinearLayout layout, @NonNull TextView goodsCount, @NonNull TextView goodsName) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.goodsCount = goodsCount;
        this.goodsName = goodsName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_goods_info, parent, false);
        // Setting attachToParent to true requires a non-null parent, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // id always holds the id being searched, so a break reports exactly that one. For example,
        // if layout resolves but tv_goods_count does not, the message names tv_goods_count and
        // tv_goods_name is never searched.
        missingId: {
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.tv_goods_count;
            TextView goodsCount = rootView.findViewById(id);
            if (goodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView goodsName = rootView.findViewById(id);
            if (goodsName == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemGoodsInfoBinding((RelativeLayout) rootView,layout,goodsCount, goodsName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
