/*
 * Binds the activity_jobfeedetail layout, a LinearLayout root holding four text views, an image
 * view, a RecyclerView, three LinearLayouts, a RelativeLayout and a TitleBar. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up these eleven children in a
 * fixed order and constructs the binding only when every one is found. The private constructor
 * stores them in final fields, so callers reach the list, the no-data area and the text rows
 * through one object whose references never change.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityJobfeedetailBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView applyTimeText;

    @NonNull
    public final TextView emptyViewText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView jobIdText;

    @NonNull
    public final LinearLayout applyTimeLayout;

    @NonNull
    public final LinearLayout jobIdLayout;

    @NonNull
    public final LinearLayout totalCostLayout;

    /**
     * Only the reference is held; no adapter or layout manager is set here, so the caller must
     * supply them before the list shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.rl_nodata; emptyViewText is looked up on its own, so both are reachable
     * however the layout nests them.
     */
    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView totalCostText;

    /**
     * Called only from bind once all eleven lookups succeed; the arguments follow the lookup
     * order, so adding a view means changing both the lookups and this signature.
     */
    private ActivityJobfeedetailBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView applyTimeText, @NonNull TextView emptyViewText,
            @NonNull ImageView imageView, @NonNull TextView jobIdText,
            @NonNull LinearLayout applyTimeLayout, @NonNull LinearLayout jobIdLayout,
            @NonNull LinearLayout totalCostLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout noDataLayout, @NonNull TitleBar titleBar,
            @NonNull TextView totalCostText) {
        this.rootLayout = rootLayout;
        this.applyTimeText = applyTimeText;
        this.emptyViewText = emptyViewText;
        this.imageView = imageView;
        this.jobIdText = jobIdText;
        this.applyTimeLayout = applyTimeLayout;
        this.jobIdLayout = jobIdLayout;
        this.totalCostLayout = totalCostLayout;
        this.recyclerView = recyclerView;
        this.noDataLayout = noDataLayout;
        this.titleBar = titleBar;
        this.totalCostText = totalCostText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityJobfeedetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobfeedetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root that bind needs, while parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_jobfeedetail, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobfeedetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Ids are checked in the order apply_time, empty_view, imgv, jobid_tv, ll_apply_time,
        // ll_jobid, ll_total_cost, rec_v, rl_nodata, title_bar, total_cost; a layout lacking
        // ll_jobid and rec_v reports ll_jobid only, since it is sixth and rec_v eighth.
        missingId: {
            id = R.id.apply_time;
            TextView applyTimeText = ViewBindings.findChildViewById(rootView, id);
            if (applyTimeText == null) {
                break missingId;
            }

            id = R.id.empty_view;
            TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewText == null) {
                break missingId;
            }

            id = R.id.imgv;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.jobid_tv;
            TextView jobIdText = ViewBindings.findChildViewById(rootView, id);
            if (jobIdText == null) {
                break missingId;
            }

            id = R.id.ll_apply_time;
            LinearLayout applyTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (applyTimeLayout == null) {
                break missingId;
            }

            id = R.id.ll_jobid;
            LinearLayout jobIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (jobIdLayout == null) {
                break missingId;
            }

            id = R.id.ll_total_cost;
            LinearLayout totalCostLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalCostLayout == null) {
                break missingId;
            }

            id = R.id.rec_v;
            // A view of another class under rec_v throws ClassCastException on this assignment
            // rather than reaching the null check.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_nodata;
            RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.total_cost;
            TextView totalCostText = ViewBindings.findChildViewById(rootView, id);
            if (totalCostText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root
            // throws ClassCastException here, after all eleven lookups passed.
            return new ActivityJobfeedetailBinding((LinearLayout) rootView, applyTimeText,
                    emptyViewText, imageView, jobIdText, applyTimeLayout, jobIdLayout, totalCostLayout,
                    recyclerView, noDataLayout, titleBar, totalCostText);
        }
        // getResourceName gives the package:id/entry form, so the message names the exact id to
        // add to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
