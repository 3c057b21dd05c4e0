/*
 * Connects a BaseSearchActivity to its views. The constructor looks up the keyword field, list and
 * refresh layout by id, stores them in the activity's fields, and routes btnCancel clicks to
 * onViewClicked. unbind reverses this once by nulling those fields and the click listener; a
 * second call throws.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public class BaseSearchActivity_ViewBinding implements Unbinder {
    private BaseSearchActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View cancelButton;

    @UiThread
    public BaseSearchActivity_ViewBinding(final BaseSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or has a different view type, so the
        // layout must provide all three.
        target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'mEtKeyword'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
        cancelButton = view;
        // The debouncing listener is what calls onViewClicked, so a cancel tap reaches the
        // activity only through this wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSearchActivity target = this.target;
        // target is nulled on the first call, so this check rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtKeyword = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
