/*
 * Gives typed access to the item_jobdetail layout: a LinearLayout root with four TextViews, an
 * ImageView, a nested LinearLayout and a plain View. bind resolves these seven children by id in a
 * fixed order and returns a binding only when all of them exist. The first absent one stops the
 * search and is reported through a NullPointerException. The inflate overloads just create the
 * tree and call bind.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemJobdetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView countTv;

    /**
     * imgIv and llImages are separate lookups from the root; bind does not check whether one sits
     * inside the other.
     */
    @NonNull
    public final ImageView imgIv;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final TextView nodeNameTv;

    @NonNull
    public final TextView tipsTv;

    /**
     * Held as a plain View, so any view type with the id view_line satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private ItemJobdetailBinding(@NonNull LinearLayout root, @NonNull TextView contentTv,
                                 @NonNull TextView countTv, @NonNull ImageView imgIv,
                                 @NonNull LinearLayout llImages, @NonNull TextView nodeNameTv,
                                 @NonNull TextView tipsTv, @NonNull View viewLine) {
        this.root = root;
        this.contentTv = contentTv;
        this.countTv = countTv;
        this.imgIv = imgIv;
        this.llImages = llImages;
        this.nodeNameTv = nodeNameTv;
        this.tipsTv = tipsTv;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_jobdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobdetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            // Checks run in the order content_tv, count_tv, img_iv, ll_images, nodeName_tv,
            // tips_tv, view_line. For example, with count_tv absent, img_iv and the ids after it
            // are never searched.
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.img_iv;
            ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
            if (imgIv == null) {
                break missingId;
            }

            id = R.id.ll_images;
            LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
            if (llImages == null) {
                break missingId;
            }

            id = R.id.nodeName_tv;
            TextView nodeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (nodeNameTv == null) {
                break missingId;
            }

            id = R.id.tips_tv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups pass, so a wrong root type surfaces
            // here as ClassCastException rather than as a missing view.
            return new ItemJobdetailBinding((LinearLayout) rootView, contentTv, countTv, imgIv,
                    llImages, nodeNameTv, tipsTv, viewLine);
        }
        // Example message: "Missing required view with ID: com.eltenor.tenement:id/img_iv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
