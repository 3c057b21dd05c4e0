/*
 * Binds the activity_jobop_list layout, a RelativeLayout root holding an EditText, two
 * LinearLayouts, a RecyclerView and two text views. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks six required child ids in order and builds the binding only
 * when all of them exist. containerLayout is not looked up by id but is the root itself, so
 * getRoot and containerLayout return the same view.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ActivityJobopListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final LinearLayout opLayout;

    @NonNull
    public final RecyclerView opRecyclerView;

    /**
     * Holds the same object as rootLayout; bind sets it from the root rather than finding it by
     * id.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView okText;

    private ActivityJobopListBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText inputEdit,
            @NonNull LinearLayout inputLayout, @NonNull LinearLayout opLayout,
            @NonNull RecyclerView opRecyclerView, @NonNull RelativeLayout containerLayout,
            @NonNull TextView cancelText, @NonNull TextView okText) {
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.opLayout = opLayout;
        this.opRecyclerView = opRecyclerView;
        this.containerLayout = containerLayout;
        this.cancelText = cancelText;
        this.okText = okText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJobopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view the layout root for bind; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_jobop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJobopListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The order is et_input, ll_input, ll_op, op_rv, text_cancel, tv_ok, and a break stops the
        // lookups at the first one missing.
        missingId: {
            id = R.id.et_input;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.ll_op;
            LinearLayout opLayout = ViewBindings.findChildViewById(rootView, id);
            if (opLayout == null) {
                break missingId;
            }

            id = R.id.op_rv;
            RecyclerView opRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (opRecyclerView == null) {
                break missingId;
            }

            // findChildViewById looks only below rootView, so the root is taken directly; a root
            // that is not a RelativeLayout throws ClassCastException here, before text_cancel and
            // tv_ok are checked.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.text_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // The root is cast again here; both casts act on the same object, so the first
            // argument and containerLayout end up identical.
            return new ActivityJobopListBinding((RelativeLayout) rootView, inputEdit, inputLayout,
                    opLayout, opRecyclerView, containerLayout, cancelText, okText);
        }
        // The message carries the package:id/entry name; a missing tv_ok gives one ending in
        // id/tv_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
