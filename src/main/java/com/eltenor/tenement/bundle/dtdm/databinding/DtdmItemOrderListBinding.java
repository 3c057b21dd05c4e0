/*
 * Holds typed references to the views of the dtdm_item_order_list layout for callers that fill or
 * react to one order row. The inflate overloads create the layout and pass its root to bind. bind
 * casts the root to LinearLayout for both root and layout, then looks up eleven required child
 * views by ID in a fixed order. The first absent ID ends the search and causes a
 * NullPointerException that names it, so a binding exists only with every view present.
 */
package com.eltenor.tenement.bundle.dtdm.databinding;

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

import com.eltenor.tenement.bundle.dtdm.R;

/**
 * View binding for {@link R.layout#dtdm_item_order_list}.
 */
public final class DtdmItemOrderListBinding implements ViewBinding {

    /**
     * Holds the same object as the public layout field. getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView callButton;
    /**
     * Not a child view: bind sets it to rootView itself, so it and getRoot() are one object.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView handleName;
    @NonNull
    public final TextView houseName;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView punitName;
    @NonNull
    public final TextView servicePrice;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Typed as plain View, because bind only needs it found, not any particular widget class.
     */
    @NonNull
    public final View stateLabel;

    /**
     * Only bind calls this, with every child already checked for null.
     */
    private DtdmItemOrderListBinding(@NonNull LinearLayout root, @NonNull ImageView callButton,
            @NonNull LinearLayout layout, @NonNull TextView content, @NonNull TextView handleName,
            @NonNull TextView houseName, @NonNull TextView name, @NonNull TextView punitName,
            @NonNull TextView servicePrice, @NonNull TextView state, @NonNull TextView time,
            @NonNull TextView title, @NonNull View stateLabel) {
        this.root = root;
        this.callButton = callButton;
        this.layout = layout;
        this.content = content;
        this.handleName = handleName;
        this.houseName = houseName;
        this.name = name;
        this.punitName = punitName;
        this.servicePrice = servicePrice;
        this.state = state;
        this.time = time;
        this.title = title;
        this.stateLabel = stateLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates {@link DtdmItemOrderListBinding} without a parent.
     *
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a parentless row whose layout params are not fitted to any container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link DtdmItemOrderListBinding} and optionally adds it to a {@link ViewGroup}
     *
     * @param inflater The layout inflater to use to inflate the layout
     * @param container The parent layout for the created view, can be null
     * @param attachToRoot Whether to add the inflated view to the parent layout
     * @return A new binding instance for the root view
     */
    @NonNull
    public static DtdmItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToRoot) {
        // false is passed because inflate with true would return the container, not the row root
        // that bind needs. Passing container still sizes the row's layout params for it.
        View root = inflater.inflate(R.layout.dtdm_item_order_list, container, false);
        // With attachToRoot true, a null container throws at addView, so that combination requires
        // a real parent.
        if (attachToRoot) {
            container.addView(root);
        }
        // Binding runs after any addView, so the attached row and the returned binding share the
        // same view tree.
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
    public static DtdmItemOrderListBinding bind(@NonNull View rootView) {
        // Records the ID being looked up. This lets the error path name the view that failed.
        int viewId;
        // A break from any failed lookup leaves this block, skips the return, and runs the error
        // code below.
        missingId: {
            viewId = R.id.btn_call;
            ImageView callButton = ViewBindings.findChildViewById(rootView, viewId);
            if (callButton == null) {
                break missingId;
            }

            // Comes before any lookup and needs no ID. A root of another type throws
            // ClassCastException here, before any child is searched.
            LinearLayout layout = (LinearLayout) rootView;

            viewId = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, viewId);
            if (content == null) {
                break missingId;
            }

            viewId = R.id.tvHandleName;
            TextView handleName = ViewBindings.findChildViewById(rootView, viewId);
            if (handleName == null) {
                break missingId;
            }

            viewId = R.id.tvHouseName;
            TextView houseName = ViewBindings.findChildViewById(rootView, viewId);
            if (houseName == null) {
                break missingId;
            }

            viewId = R.id.tvName;
            TextView name = ViewBindings.findChildViewById(rootView, viewId);
            if (name == null) {
                break missingId;
            }

            viewId = R.id.tvPunitName;
            TextView punitName = ViewBindings.findChildViewById(rootView, viewId);
            if (punitName == null) {
                break missingId;
            }

            viewId = R.id.tvServicePrice;
            TextView servicePrice = ViewBindings.findChildViewById(rootView, viewId);
            if (servicePrice == null) {
                break missingId;
            }

            viewId = R.id.tvState;
            TextView state = ViewBindings.findChildViewById(rootView, viewId);
            if (state == null) {
                break missingId;
            }

            viewId = R.id.tvTime;
            TextView time = ViewBindings.findChildViewById(rootView, viewId);
            if (time == null) {
                break missingId;
            }

            viewId = R.id.tvTitle;
            TextView title = ViewBindings.findChildViewById(rootView, viewId);
            if (title == null) {
                break missingId;
            }

            viewId = R.id.vStateLabel;
            // Checked last, so it is reported only when all ten earlier lookups found their views.
            View stateLabel = ViewBindings.findChildViewById(rootView, viewId);
            if (stateLabel == null) {
                break missingId;
            }

            // The root is cast again for the root field, so root and layout hold the same
            // reference.
            return new DtdmItemOrderListBinding((LinearLayout) rootView, callButton, layout, content,
                    handleName, houseName, name, punitName, servicePrice, state, time, title,
                    stateLabel);
        }
        // getResourceName gives the package, type and entry of the ID, such as a name ending in
        // ":id/tvTitle" when the title view is absent.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Thrown rather than returning null, which keeps the @NonNull promise on bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
