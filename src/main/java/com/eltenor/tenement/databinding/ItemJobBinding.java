/*
 * Binds the item_job layout to public fields: a LinearLayout root holding nine TextViews, an
 * ImageView and a nested LinearLayout. Both inflate overloads produce a view and hand it to bind,
 * which looks up eleven children in order and takes the root by cast for rootLayout. It calls the
 * private constructor only when every lookup succeeds; a failed lookup ends in a
 * NullPointerException naming the first missing id.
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

public final class ItemJobBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout llDetail;

    /**
     * Same object as root; bind supplies the cast rootView for both.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView payState;

    /**
     * Typed as ImageView, the only image view among the children.
     */
    @NonNull
    public final ImageView phoneTv;

    @NonNull
    public final TextView recordChannelTv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView timeoutTv;

    @NonNull
    public final TextView typeTv;

    @NonNull
    public final TextView unitnameTv;

    private ItemJobBinding(@NonNull LinearLayout root, @NonNull TextView addressTv,
                           @NonNull TextView contentTv, @NonNull LinearLayout llDetail,
                           @NonNull LinearLayout rootLayout, @NonNull TextView nameTv,
                           @NonNull TextView payState, @NonNull ImageView phoneTv,
                           @NonNull TextView recordChannelTv, @NonNull TextView stateTv,
                           @NonNull TextView timeoutTv, @NonNull TextView typeTv,
                           @NonNull TextView unitnameTv) {
        // Only bind calls this private constructor, and only with views it has checked for null.
        this.root = root;
        this.addressTv = addressTv;
        this.contentTv = contentTv;
        this.llDetail = llDetail;
        this.rootLayout = rootLayout;
        this.nameTv = nameTv;
        this.payState = payState;
        this.phoneTv = phoneTv;
        this.recordChannelTv = recordChannelTv;
        this.stateTv = stateTv;
        this.timeoutTv = timeoutTv;
        this.typeTv = typeTv;
        this.unitnameTv = unitnameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates item_job using parent only as the source of layout parameters. Adding is left
        // to the check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId:
        {
            // Eleven lookups follow in this order: address_tv, content_tv, ll_detail, name_tv,
            // pay_state, phone_tv, recordChannel_tv, state_tv, timeout_tv, type_tv, unitname_tv.
            // Each miss breaks out at once, with id left on that entry.
            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            // rootLayout is taken by cast, not looked up, between the third and fourth lookups.
            // With a root of the wrong type, a missing address_tv still gives the missing-view
            // error, but if the first three are found, the cast throws ClassCastException first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.pay_state;
            TextView payState = ViewBindings.findChildViewById(rootView, id);
            if (payState == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            ImageView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.recordChannel_tv;
            TextView recordChannelTv = ViewBindings.findChildViewById(rootView, id);
            if (recordChannelTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            id = R.id.timeout_tv;
            TextView timeoutTv = ViewBindings.findChildViewById(rootView, id);
            if (timeoutTv == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = ViewBindings.findChildViewById(rootView, id);
            if (typeTv == null) {
                break missingId;
            }

            id = R.id.unitname_tv;
            TextView unitnameTv = ViewBindings.findChildViewById(rootView, id);
            if (unitnameTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the root passed twice, once
            // as root and once as rootLayout.
            return new ItemJobBinding((LinearLayout) rootView, addressTv, contentTv, llDetail,
                    rootLayout, nameTv, payState, phoneTv, recordChannelTv, stateTv,
                    timeoutTv, typeTv, unitnameTv);
        }
        // For example, if everything up to state_tv exists but timeout_tv is absent, id is
        // R.id.timeout_tv and the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
