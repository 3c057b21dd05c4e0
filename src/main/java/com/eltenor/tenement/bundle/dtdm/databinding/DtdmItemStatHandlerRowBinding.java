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
 * View binding for {@link R.layout#dtdm_item_stat_handler_row}.
 */
public final class DtdmItemStatHandlerRowBinding implements ViewBinding {

    /**
     * root and layout are the same object, since bind uses rootView for both.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView accept;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView finish;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView ongoing;

    private DtdmItemStatHandlerRowBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
            @NonNull TextView accept, @NonNull TextView close, @NonNull TextView finish,
            @NonNull TextView name, @NonNull TextView ongoing) {
        this.root = root;
        this.layout = layout;
        this.accept = accept;
        this.close = close;
        this.finish = finish;
        this.name = name;
        this.ongoing = ongoing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates {@link DtdmItemStatHandlerRowBinding} without a parent.
     *
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemStatHandlerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link DtdmItemStatHandlerRowBinding} and optionally adds it to a {@link ViewGroup}
     *
     * @param inflater The layout inflater to use to inflate the layout
     * @param container The parent layout for the created view, can be null
     * @param attachToRoot Whether to add the inflated view to the parent layout
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemStatHandlerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        // The layout is added to the container separately, so the inflater's return value is
        // always the layout root that bind expects.
        View root = inflater.inflate(R.layout.dtdm_item_stat_handler_row, container, false);
        if (attachToRoot) {
            // Requires a non-null container when attachToRoot is true.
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
    public static DtdmItemStatHandlerRowBinding bind(@NonNull View rootView) {
        int viewId;
        missingId: {
            // This cast runs before any lookup and before viewId is set. It can never break, so
            // viewId is still assigned before the throw can be reached.
            LinearLayout layout = (LinearLayout) rootView;

            // A failed lookup leaves its id in viewId, and the message reports the first missing
            // view in this order.
            viewId = R.id.tv_accept;
            TextView accept = ViewBindings.findChildViewById(rootView, viewId);
            if (accept == null) {
                break missingId;
            }

            viewId = R.id.tv_close;
            TextView close = ViewBindings.findChildViewById(rootView, viewId);
            if (close == null) {
                break missingId;
            }

            viewId = R.id.tv_finish;
            TextView finish = ViewBindings.findChildViewById(rootView, viewId);
            if (finish == null) {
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

            // A root that is not a LinearLayout has already failed at the cast above, before any
            // child lookup.
            return new DtdmItemStatHandlerRowBinding((LinearLayout) rootView, layout, accept, close,
                    finish, name, ongoing);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
