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

/**
 * View binding for {@link R.layout#dtdm_item_stat_order_dist}.
 */
public final class DtdmItemStatOrderDistBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView closed;
    @NonNull
    public final TextView done;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView ongoing;
    /**
     * The four indicators are typed View, so the layout can use any view class for them.
     */
    @NonNull
    public final View closedIndicator;
    @NonNull
    public final View doneIndicator;
    @NonNull
    public final View ongoingIndicator;
    @NonNull
    public final View restIndicator;

    private DtdmItemStatOrderDistBinding(@NonNull LinearLayout root, @NonNull TextView closed,
            @NonNull TextView done, @NonNull TextView name, @NonNull TextView ongoing,
            @NonNull View closedIndicator, @NonNull View doneIndicator,
            @NonNull View ongoingIndicator, @NonNull View restIndicator) {
        this.root = root;
        this.closed = closed;
        this.done = done;
        this.name = name;
        this.ongoing = ongoing;
        this.closedIndicator = closedIndicator;
        this.doneIndicator = doneIndicator;
        this.ongoingIndicator = ongoingIndicator;
        this.restIndicator = restIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates {@link DtdmItemStatOrderDistBinding} without a parent.
     *
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemStatOrderDistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link DtdmItemStatOrderDistBinding} and optionally adds it to a {@link ViewGroup}
     *
     * @param inflater The layout inflater to use to inflate the layout
     * @param container The parent layout for the created view, can be null
     * @param attachToRoot Whether to add the inflated view to the parent layout
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemStatOrderDistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        // The container is used only for layout params. Attaching happens below, so the inflated
        // layout root, not the container, is what reaches bind.
        View root = inflater.inflate(R.layout.dtdm_item_stat_order_dist, container, false);
        // attachToRoot true with a null container ends in a NullPointerException from addView.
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
    public static DtdmItemStatOrderDistBinding bind(@NonNull View rootView) {
        int viewId;
        // Lookups stop at the first null and report its id via viewId. Text views are checked
        // before indicators, so a layout missing both kinds reports the text view.
        missingId: {
            viewId = R.id.tv_closed;
            TextView closed = ViewBindings.findChildViewById(rootView, viewId);
            if (closed == null) {
                break missingId;
            }

            viewId = R.id.tv_done;
            TextView done = ViewBindings.findChildViewById(rootView, viewId);
            if (done == null) {
                break missingId;
            }

            viewId = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, viewId);
            if (name == null) {
                break missingId;
            }

            viewId = R.id.tv_ongoing;
            TextView ongoing = ViewBindings.findChildViewById(rootView, viewId);
            if (ongoing == null) {
                break missingId;
            }

            // Every break follows an assignment to viewId. This keeps viewId definitely assigned
            // where the message is built.
            viewId = R.id.v_closed;
            View closedIndicator = ViewBindings.findChildViewById(rootView, viewId);
            if (closedIndicator == null) {
                break missingId;
            }

            viewId = R.id.v_done;
            View doneIndicator = ViewBindings.findChildViewById(rootView, viewId);
            if (doneIndicator == null) {
                break missingId;
            }

            viewId = R.id.v_ongoing;
            View ongoingIndicator = ViewBindings.findChildViewById(rootView, viewId);
            if (ongoingIndicator == null) {
                break missingId;
            }

            viewId = R.id.v_rest;
            View restIndicator = ViewBindings.findChildViewById(rootView, viewId);
            if (restIndicator == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout root, or this cast throws a
            // ClassCastException after all children were found.
            return new DtdmItemStatOrderDistBinding((LinearLayout) rootView, closed, done, name,
                    ongoing, closedIndicator, doneIndicator, ongoingIndicator, restIndicator);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
