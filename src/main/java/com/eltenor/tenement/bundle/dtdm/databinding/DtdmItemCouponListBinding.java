/*
 * Holds typed references to the views of the dtdm_item_coupon_list layout, so callers reach each
 * view without looking it up again. Both inflate overloads create the layout and pass its root to
 * bind, which looks up thirteen required child views by ID in a fixed order. A binding is built
 * only when every lookup succeeds. The first absent ID ends the search and is reported by resource
 * name in a NullPointerException. Every field is final and is set once by the private constructor.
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

import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.bundle.dtdm.R;

/**
 * View binding for {@link R.layout#dtdm_item_coupon_list}.
 */
public final class DtdmItemCouponListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type to ShadowFrameLayout
     * so callers need no cast.
     */
    @NonNull
    private final ShadowFrameLayout root;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView deviceStatusText;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView lastOnlineTimeText;
    /**
     * Filled from R.id.ll_last_online_time; the field name does not match the ID, so search by ID
     * when tracing it in the layout.
     */
    @NonNull
    public final LinearLayout lastOnlineTimeLayout;
    @NonNull
    public final TextView model;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final TextView opt;
    @NonNull
    public final TextView sn;
    @NonNull
    public final LinearLayout snLayout;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after every view has been found, so no argument reaching it is null.
     */
    private DtdmItemCouponListBinding(@NonNull ShadowFrameLayout root, @NonNull TextView delete,
            @NonNull TextView deviceStatusText, @NonNull TextView edit, @NonNull TextView label,
            @NonNull TextView lastOnlineTimeText, @NonNull LinearLayout lastOnlineTimeLayout,
            @NonNull TextView model, @NonNull LinearLayout operationLayout, @NonNull TextView opt,
            @NonNull TextView sn, @NonNull LinearLayout snLayout, @NonNull TextView time,
            @NonNull TextView title) {
        this.root = root;
        this.delete = delete;
        this.deviceStatusText = deviceStatusText;
        this.edit = edit;
        this.label = label;
        this.lastOnlineTimeText = lastOnlineTimeText;
        this.lastOnlineTimeLayout = lastOnlineTimeLayout;
        this.model = model;
        this.operationLayout = operationLayout;
        this.opt = opt;
        this.sn = sn;
        this.snLayout = snLayout;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates {@link DtdmItemCouponListBinding} without a parent.
     *
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null container with attachToRoot false gives an item view that has no parent
        // and no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link DtdmItemCouponListBinding} and optionally adds it to a {@link ViewGroup}
     *
     * @param inflater The layout inflater to use to inflate the layout
     * @param container The parent layout for the created view, can be null
     * @param attachToRoot Whether to add the inflated view to the parent layout
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        // false is passed even when attaching, because LayoutInflater.inflate with true returns
        // the container rather than the item root, and bind would then search the wrong view;
        // container is still passed so the root gets layout params that fit it.
        View root = inflater.inflate(R.layout.dtdm_item_coupon_list, container, false);
        // When attachToRoot is true, container must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            container.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the required child views of the given root view.
     *
     * @param rootView the view to bind
     * @return A new binding
     * @throws NullPointerException if a required child view is missing
     */
    @NonNull
    public static DtdmItemCouponListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int viewId;
        // Each failed lookup breaks out of this labeled block and skips the constructor call, so
        // control falls through to the error code below. The order of the checks decides which ID
        // is reported: if both edit and sn are missing, edit is checked first and is the one
        // named.
        missingId: {
            viewId = R.id.delete;
            // Returns null when no view under rootView has this ID. The generic result is typed by
            // assignment, so a view of another class with this ID fails with a ClassCastException
            // here instead of a null.
            TextView delete = ViewBindings.findChildViewById(rootView, viewId);
            if (delete == null) {
                break missingId;
            }

            viewId = R.id.device_status_text;
            TextView deviceStatusText = ViewBindings.findChildViewById(rootView, viewId);
            if (deviceStatusText == null) {
                break missingId;
            }

            viewId = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(rootView, viewId);
            if (edit == null) {
                break missingId;
            }

            viewId = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, viewId);
            if (label == null) {
                break missingId;
            }

            viewId = R.id.last_online_time_text;
            TextView lastOnlineTimeText = ViewBindings.findChildViewById(rootView, viewId);
            if (lastOnlineTimeText == null) {
                break missingId;
            }

            viewId = R.id.ll_last_online_time;
            LinearLayout lastOnlineTimeLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (lastOnlineTimeLayout == null) {
                break missingId;
            }

            viewId = R.id.model;
            TextView model = ViewBindings.findChildViewById(rootView, viewId);
            if (model == null) {
                break missingId;
            }

            viewId = R.id.operationLayout;
            LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (operationLayout == null) {
                break missingId;
            }

            viewId = R.id.opt;
            TextView opt = ViewBindings.findChildViewById(rootView, viewId);
            if (opt == null) {
                break missingId;
            }

            viewId = R.id.sn;
            TextView sn = ViewBindings.findChildViewById(rootView, viewId);
            if (sn == null) {
                break missingId;
            }

            viewId = R.id.snLayout;
            LinearLayout snLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (snLayout == null) {
                break missingId;
            }

            viewId = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, viewId);
            if (time == null) {
                break missingId;
            }

            viewId = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId;
            }

            // rootView must be a ShadowFrameLayout; any other root type throws ClassCastException
            // here after all the lookups have passed.
            return new DtdmItemCouponListBinding((ShadowFrameLayout) rootView, delete,
                    deviceStatusText, edit, label, lastOnlineTimeText, lastOnlineTimeLayout, model,
                    operationLayout, opt, sn, snLayout, time, title);
        }
        // Turns the numeric ID into its full resource name. For example, a missing label view
        // gives a name ending in ":id/label".
        String missingId = rootView.getResources().getResourceName(viewId);
        // Failure is signalled with NullPointerException rather than a null return, so callers
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
