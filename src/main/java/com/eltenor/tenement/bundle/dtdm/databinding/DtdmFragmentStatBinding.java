/*
 * Binds the dtdm_fragment_stat layout, whose root is a LinearLayout, to typed references for a
 * period tab strip, two LinearLayout containers and five TextViews. Callers get an instance from
 * inflate, which inflates the layout and hands the result to bind, or from bind directly on a view
 * tree they already hold. bind resolves all eight child views before calling the private
 * constructor, so a returned binding has every field set. A layout missing any of those ids fails
 * with an exception instead.
 */
package com.eltenor.tenement.bundle.dtdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout;
import com.eltenor.tenement.bundle.dtdm.R;

public final class DtdmFragmentStatBinding implements ViewBinding {
    /**
     * The view that bind received, cast to LinearLayout; reachable only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonScrollTabLayout ctPeriod;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llServiceType;

    @NonNull
    public final TextView tvCategoryBiz;

    @NonNull
    public final TextView tvCategoryUser;

    @NonNull
    public final TextView tvCategoryWork;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvServiceType;

    private DtdmFragmentStatBinding(@NonNull LinearLayout rootView, @NonNull CommonScrollTabLayout ctPeriod,
            @NonNull LinearLayout llCategory, @NonNull LinearLayout llServiceType,
            @NonNull TextView tvCategoryBiz, @NonNull TextView tvCategoryUser,
            @NonNull TextView tvCategoryWork, @NonNull TextView tvDate,
            @NonNull TextView tvServiceType) {
        this.rootView = rootView;
        this.ctPeriod = ctPeriod;
        this.llCategory = llCategory;
        this.llServiceType = llServiceType;
        this.tvCategoryBiz = tvCategoryBiz;
        this.tvCategoryUser = tvCategoryUser;
        this.tvCategoryWork = tvCategoryWork;
        this.tvDate = tvDate;
        this.tvServiceType = tvServiceType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root is attached nowhere and its layout_ attributes
     * are not turned into layout params; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static DtdmFragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdmFragmentStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so LayoutInflater uses parent only to build the root's
        // layout params; any attaching is done explicitly below.
        View root = inflater.inflate(R.layout.dtdm_fragment_stat, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdmFragmentStatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each id is stored before its lookup, so a break leaves id on the view that was
            // missing. For example, with ll_category absent the second check breaks, the six later
            // lookups never run, and the message names ll_category.
            id = R.id.ct_period;
            CommonScrollTabLayout ctPeriod = ViewBindings.findChildViewById(rootView, id);
            if (ctPeriod == null) {
                break missingId;
            }

            id = R.id.ll_category;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.ll_service_type;
            LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
            if (llServiceType == null) {
                break missingId;
            }

            id = R.id.tv_category_biz;
            TextView tvCategoryBiz = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryBiz == null) {
                break missingId;
            }

            id = R.id.tv_category_user;
            TextView tvCategoryUser = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryUser == null) {
                break missingId;
            }

            id = R.id.tv_category_work;
            TextView tvCategoryWork = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryWork == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_service_type;
            TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceType == null) {
                break missingId;
            }

            // Any root that is not a LinearLayout throws ClassCastException here, and only after
            // all eight lookups succeed.
            return new DtdmFragmentStatBinding((LinearLayout) rootView, ctPeriod, llCategory,
                    llServiceType, tvCategoryBiz, tvCategoryUser, tvCategoryWork, tvDate,
                    tvServiceType);
        }
        // getResourceName turns the missing id into its package:type/entry name.
        // NullPointerException is unchecked, so an incomplete layout fails at bind time without
        // callers having to declare it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
