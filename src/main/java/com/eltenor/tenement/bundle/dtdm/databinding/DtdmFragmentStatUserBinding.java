/*
 * Binds the dtdm_fragment_stat_user layout, rooted at a SmartRefreshLayout, to typed references
 * for three LinearLayouts, five TextViews and four plain Views. inflate inflates the layout and
 * passes the root to bind, which can also be used on an existing tree. bind looks up twelve
 * children in order and throws on the first missing one, so the private constructor sees only
 * found views. The refreshLayout field and getRoot() return the same root instance.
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

import com.eltenor.tenement.bundle.dtdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdmFragmentStatUserBinding implements ViewBinding {
    /**
     * Same instance as refreshLayout, returned by getRoot().
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout llContentContainer;

    @NonNull
    public final LinearLayout llNewUserProgress;

    @NonNull
    public final LinearLayout llOldUserProgress;

    /**
     * Assigned from the cast root in bind rather than from a lookup, so it can never be the
     * missing view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvActiveUser;

    @NonNull
    public final TextView tvNewUserDistRate;

    @NonNull
    public final TextView tvNewUserRate;

    @NonNull
    public final TextView tvOldUserRate;

    @NonNull
    public final TextView tvRepurchaseRate;

    /**
     * Typed as plain View, so bind accepts any view class under v_new_user; the same holds for the
     * three View fields after it.
     */
    @NonNull
    public final View vNewUser;

    @NonNull
    public final View vNewUserRest;

    @NonNull
    public final View vOldUser;

    @NonNull
    public final View vOldUserRest;

    /**
     * Stores references only; bind has already checked each one.
     */
    private DtdmFragmentStatUserBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout llContentContainer, @NonNull LinearLayout llNewUserProgress,
            @NonNull LinearLayout llOldUserProgress, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvActiveUser, @NonNull TextView tvNewUserDistRate,
            @NonNull TextView tvNewUserRate, @NonNull TextView tvOldUserRate,
            @NonNull TextView tvRepurchaseRate, @NonNull View vNewUser,
            @NonNull View vNewUserRest, @NonNull View vOldUser, @NonNull View vOldUserRest) {
        this.rootView = rootView;
        this.llContentContainer = llContentContainer;
        this.llNewUserProgress = llNewUserProgress;
        this.llOldUserProgress = llOldUserProgress;
        this.refreshLayout = refreshLayout;
        this.tvActiveUser = tvActiveUser;
        this.tvNewUserDistRate = tvNewUserDistRate;
        this.tvNewUserRate = tvNewUserRate;
        this.tvOldUserRate = tvOldUserRate;
        this.tvRepurchaseRate = tvRepurchaseRate;
        this.vNewUser = vNewUser;
        this.vNewUserRest = vNewUserRest;
        this.vOldUser = vOldUser;
        this.vOldUserRest = vOldUserRest;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdmFragmentStatUserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout_ attributes are not applied and the caller
        // must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdmFragmentStatUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so parent only supplies layout params. An attachToParent of true
        // needs a non-null parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.dtdm_fragment_stat_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id, looks it up and breaks on null, which leaves id on the failing
     * view. For example, with v_old_user absent, ten lookups succeed, the eleventh breaks, only
     * v_old_user_rest is skipped, and the message names v_old_user.
     */
    @NonNull
    public static DtdmFragmentStatUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.ll_content_container;
            LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContentContainer == null) {
                break missingId;
            }

            id = R.id.ll_new_user_progress;
            LinearLayout llNewUserProgress = ViewBindings.findChildViewById(rootView, id);
            if (llNewUserProgress == null) {
                break missingId;
            }

            id = R.id.ll_old_user_progress;
            LinearLayout llOldUserProgress = ViewBindings.findChildViewById(rootView, id);
            if (llOldUserProgress == null) {
                break missingId;
            }

            // The cast comes after the three LinearLayout lookups. A wrong root type throws
            // ClassCastException here before the TextViews and Views are checked, while a missing
            // LinearLayout is still reported as a missing id.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_active_user;
            TextView tvActiveUser = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveUser == null) {
                break missingId;
            }

            id = R.id.tv_new_user_dist_rate;
            TextView tvNewUserDistRate = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserDistRate == null) {
                break missingId;
            }

            id = R.id.tv_new_user_rate;
            TextView tvNewUserRate = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserRate == null) {
                break missingId;
            }

            id = R.id.tv_old_user_rate;
            TextView tvOldUserRate = ViewBindings.findChildViewById(rootView, id);
            if (tvOldUserRate == null) {
                break missingId;
            }

            id = R.id.tv_repurchase_rate;
            TextView tvRepurchaseRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRepurchaseRate == null) {
                break missingId;
            }

            id = R.id.v_new_user;
            View vNewUser = ViewBindings.findChildViewById(rootView, id);
            if (vNewUser == null) {
                break missingId;
            }

            id = R.id.v_new_user_rest;
            View vNewUserRest = ViewBindings.findChildViewById(rootView, id);
            if (vNewUserRest == null) {
                break missingId;
            }

            id = R.id.v_old_user;
            View vOldUser = ViewBindings.findChildViewById(rootView, id);
            if (vOldUser == null) {
                break missingId;
            }

            id = R.id.v_old_user_rest;
            View vOldUserRest = ViewBindings.findChildViewById(rootView, id);
            if (vOldUserRest == null) {
                break missingId;
            }

            // rootView and refreshLayout receive the same object.
            return new DtdmFragmentStatUserBinding((SmartRefreshLayout) rootView,
                    llContentContainer, llNewUserProgress, llOldUserProgress, refreshLayout,
                    tvActiveUser, tvNewUserDistRate, tvNewUserRate, tvOldUserRate, tvRepurchaseRate,
                    vNewUser, vNewUserRest, vOldUser, vOldUserRest);
        }
        // Reached only through a break. getResourceName gives the package:type/entry name of the
        // id the block stopped on, and the unchecked exception makes an incomplete layout fail at
        // bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
