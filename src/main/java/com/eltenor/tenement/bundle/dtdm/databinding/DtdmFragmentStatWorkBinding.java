/*
 * Binds the dtdm_fragment_stat_work layout, rooted at a SmartRefreshLayout, to typed references
 * for a LinearLayout, a RecyclerView and four TextViews. inflate inflates the layout and forwards
 * its root to bind. bind can also wrap an existing tree, looking up six children in order and
 * throwing on the first missing one. The refreshLayout field and getRoot() hold the same root
 * instance.
 */
package com.eltenor.tenement.bundle.dtdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.dtdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdmFragmentStatWorkBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout llContentContainer;

    /**
     * Only located here; the adapter and layout manager are left for the caller to set.
     */
    @NonNull
    public final RecyclerView rvHandler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCloseRatio;

    @NonNull
    public final TextView tvFinishRatio;

    @NonNull
    public final TextView tvFullLink;

    @NonNull
    public final TextView tvPayAccept;

    private DtdmFragmentStatWorkBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout llContentContainer, @NonNull RecyclerView rvHandler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCloseRatio,
            @NonNull TextView tvFinishRatio, @NonNull TextView tvFullLink,
            @NonNull TextView tvPayAccept) {
        this.rootView = rootView;
        this.llContentContainer = llContentContainer;
        this.rvHandler = rvHandler;
        this.refreshLayout = refreshLayout;
        this.tvCloseRatio = tvCloseRatio;
        this.tvFinishRatio = tvFinishRatio;
        this.tvFullLink = tvFullLink;
        this.tvPayAccept = tvPayAccept;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdmFragmentStatWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes go unapplied and the caller
        // must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdmFragmentStatWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so parent only supplies layout params. An attachToParent of true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.dtdm_fragment_stat_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With tv_full_link absent, for example, the first four lookups succeed, the fifth breaks with
     * id still set to tv_full_link, and tv_pay_accept is never looked up.
     */
    @NonNull
    public static DtdmFragmentStatWorkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = R.id.rv_handler;
            RecyclerView rvHandler = ViewBindings.findChildViewById(rootView, id);
            if (rvHandler == null) {
                break missingId;
            }

            // Taken from the root after two lookups rather than looked up itself. A root that is
            // not a SmartRefreshLayout throws ClassCastException here unless ll_content_container
            // or rv_handler was already missing.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_close_ratio;
            TextView tvCloseRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseRatio == null) {
                break missingId;
            }

            id = R.id.tv_finish_ratio;
            TextView tvFinishRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishRatio == null) {
                break missingId;
            }

            id = R.id.tv_full_link;
            TextView tvFullLink = ViewBindings.findChildViewById(rootView, id);
            if (tvFullLink == null) {
                break missingId;
            }

            id = R.id.tv_pay_accept;
            TextView tvPayAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAccept == null) {
                break missingId;
            }

            return new DtdmFragmentStatWorkBinding((SmartRefreshLayout) rootView, llContentContainer,
                    rvHandler, refreshLayout, tvCloseRatio, tvFinishRatio, tvFullLink, tvPayAccept);
        }
        // getResourceName turns the id the block stopped on into its package:type/entry name. The
        // unchecked exception makes an incomplete layout fail at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
