/*
 * Binds NoticeActivity's recycler view and empty layout from the layout and routes taps on the
 * back icon to its onClick. unbind undoes all of it. The constructor fills the activity's fields
 * and attaches a debouncing click listener. unbind nulls those fields and detaches the listener
 * before the superclass unbinds its own part.
 */
package com.meltevel.intellectualproperty.module.notice.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class NoticeActivity_ViewBinding extends AppActivity_ViewBinding {
    private NoticeActivity target;

    private View titleLeftView;

    @UiThread
    public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
        super(target, source);

        this.target = target;

        // The view is looked up by id and cast to the field's type. The quoted field name is used
        // in the error raised if the view is missing.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        // Kept so unbind can detach the listener later.
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mNoDataLayout = null;

        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        super.unbind();
    }
}
