/*
 * Connects MessageListActivity's annotated view fields and its onViewClicked handler to views
 * found inside source. The constructor binds them, and unbind reverses every step in the opposite
 * direction.
 */
package com.meltevel.intellectualproperty.module.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class MessageListActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Kept until unbind, which uses null here to detect a second call.
     */
    private MessageListActivity target;

    /**
     * The three click views are kept so unbind can remove their listeners.
     */
    private View llAllCheckView;
    private View btnSetReadView;
    private View btnDeleteView;

    @UiThread
    public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: ButterKnife raises an error that quotes the given field or
        // method name if the id is missing from source or the view has another type.
        target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
        target.rlFooter = Utils.findRequiredView(source, R.id.rlFooter, "field 'rlFooter'");
        target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
        target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tvAllCheck, "field 'tvAllCheck'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.llAllCheck, "method 'onViewClicked'");
        llAllCheckView = view;
        // DebouncingOnClickListener drops repeat clicks until it re-arms on a later main-thread
        // pass, so a fast double tap reaches onViewClicked once. All three views share that one
        // handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSetRead, "method 'onViewClicked'");
        btnSetReadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onViewClicked'");
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching fields that were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.srlMain = null;
        target.rvMain = null;
        target.rlFooter = null;
        target.ivAllCheck = null;
        target.tvAllCheck = null;

        // Each listener is detached so the views stop holding the anonymous listeners that
        // reference target.
        llAllCheckView.setOnClickListener(null);
        llAllCheckView = null;
        btnSetReadView.setOnClickListener(null);
        btnSetReadView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;

        // The superclass is unbound last, after this class has released its own fields.
        super.unbind();
    }
}
