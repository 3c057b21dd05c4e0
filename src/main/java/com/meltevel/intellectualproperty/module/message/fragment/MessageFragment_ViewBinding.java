/*
 * Connects MessageFragment's annotated fields and click handler to the inflated layout and
 * releases them in unbind. The constructor looks up each required view by id, stores five of them
 * in the fragment's fields, and gives llAllCheck, btnSetRead and btnDelete a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three views are kept so unbind
 * can detach their listeners before nulling everything.
 */
package com.meltevel.intellectualproperty.module.message.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;

/**
 * A non-null target means the bindings are live; unbind sets it to null.
 */
public class MessageFragment_ViewBinding extends BaseFragment_ViewBinding {
    private MessageFragment target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View viewAllCheck;
    private View viewSetRead;
    private View viewDelete;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is absent from the source view
        // or has the wrong type.
        target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
        target.rlFooter = Utils.findRequiredView(source, R.id.rlFooter, "field 'rlFooter'");
        target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
        target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tvAllCheck, "field 'tvAllCheck'", TextView.class);

        view = Utils.findRequiredView(source, R.id.llAllCheck, "method 'onViewClicked'");
        viewAllCheck = view;
        // Debouncing ignores taps that follow the first in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onViewClicked(clickedView);
                                    }
                                }
        );

        view = Utils.findRequiredView(source, R.id.btnSetRead, "method 'onViewClicked'");
        viewSetRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onViewClicked(clickedView);
                                    }
                                }

        );

        view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onViewClicked'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View clickedView) {
                                        target.onViewClicked(clickedView);
                                    }
                                }

        );
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // Nulling target right after this check makes a second unbind throw instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlMain = null;
        target.rvMain = null;
        target.rlFooter = null;
        target.ivAllCheck = null;
        target.tvAllCheck = null;

        viewAllCheck.setOnClickListener(null);
        viewAllCheck = null;

        viewSetRead.setOnClickListener(null);
        viewSetRead = null;

        viewDelete.setOnClickListener(null);
        viewDelete = null;
        // The superclass unbind runs last, after this class has released everything it bound.
        super.unbind();
    }


}
