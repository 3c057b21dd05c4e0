/*
 * Binds the activity_job_comment layout, which holds a rating bar, an EditText and three text
 * views under a RelativeLayout root. inflate creates the view tree and hands its root to bind.
 * bind checks five required ids in order and passes the views to the private constructor only if
 * all are present. The fields are final and set once, so the binding is a fixed set of references
 * into that tree.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.CustomRatingBar;

public final class ActivityJobCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Typed as TextView, so a Button under R.id.bt_home_commit also fits, since Button extends
     * TextView.
     */
    @NonNull
    public final TextView commitButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView evaluateHintText;

    /**
     * The custom rating widget from the app's weiget package; bind only checks that it exists and
     * has this type.
     */
    @NonNull
    public final CustomRatingBar ratingBar;

    @NonNull
    public final EditText repairEditText;

    private ActivityJobCommentBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView commitButton, @NonNull TextView cancelText,
            @NonNull TextView evaluateHintText, @NonNull CustomRatingBar ratingBar,
            @NonNull EditText repairEditText) {
        this.rootLayout = rootLayout;
        this.commitButton = commitButton;
        this.cancelText = cancelText;
        this.evaluateHintText = evaluateHintText;
        this.ratingBar = ratingBar;
        this.repairEditText = repairEditText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityJobCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the layout root; attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_job_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The order of checks is bt_home_commit, cancel_tv, evaluate_hint, rc_rating, repair_edit,
        // and the throw below reports just the first of these that is missing.
        missingId: {
            id = R.id.bt_home_commit;
            TextView commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.evaluate_hint;
            TextView evaluateHintText = ViewBindings.findChildViewById(rootView, id);
            if (evaluateHintText == null) {
                break missingId;
            }

            id = R.id.rc_rating;
            // If a view of another class sits under rc_rating, this assignment throws
            // ClassCastException before the null check runs.
            CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.repair_edit;
            EditText repairEditText = ViewBindings.findChildViewById(rootView, id);
            if (repairEditText == null) {
                break missingId;
            }

            // Needs the layout's top element to be a RelativeLayout, or the cast throws.
            return new ActivityJobCommentBinding((RelativeLayout) rootView, commitButton, cancelText,
                    evaluateHintText, ratingBar, repairEditText);
        }
        // A missing repair_edit gives a message ending in id/repair_edit, since getResourceName
        // returns the package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
