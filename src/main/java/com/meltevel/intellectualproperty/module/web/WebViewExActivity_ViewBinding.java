/*
 * Wires the back-arrow and close views of the web activity's layout to its onClick(View), on top
 * of the bindings made by AppActivity_ViewBinding. unbind removes its own listeners before letting
 * the parent clear its bindings.
 */
package com.meltevel.intellectualproperty.module.web;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class WebViewExActivity_ViewBinding extends AppActivity_ViewBinding {
    private WebViewExActivity target;
    private View titleLeftView;
    private View closeView;

    @UiThread
    public WebViewExActivity_ViewBinding(final WebViewExActivity target, View source) {
        // The parent binding runs first, so the views it binds are in place before these listeners
        // are attached.
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Both listeners call the same onClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here, before the parent is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        // The parent is unbound last, after this class has released its own views.
        super.unbind();
    }
}
