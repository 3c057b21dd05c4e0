/*
 * Connects VisitorRecordDetailActivity to its inflated layout. The constructor first lets the
 * parent binding handle the inherited views, then looks up each of this screen's views by id,
 * casts it to the field's type and assigns it to the target. The two clickable views also get
 * debounced listeners that forward to onViewClicked, and references to them are kept so unbind can
 * detach those listeners. unbind clears every field, removes the listeners and then lets the
 * parent unbind; a second call throws.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class VisitorRecordDetailActivity_ViewBinding extends AppActivity_ViewBinding {

    /**
     * Holds the target until unbind runs; a null value means the bindings have already been
     * cleared.
     */
    private VisitorRecordDetailActivity activity;
    /**
     * Kept only so unbind can remove the click listeners from these exact views.
     */
    private View btnCallView;
    private View selectCodeView;

    @UiThread
    public VisitorRecordDetailActivity_ViewBinding(VisitorRecordDetailActivity target, View source) {
        // Runs before any of this class's lookups, so the views declared by AppActivity are bound
        // first.
        super(target, source);

        activity = target;

        // findRequiredViewAsType throws when the id is missing from source, and the field name
        // passed in the message identifies which binding failed.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'mContainer'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // Fetched as a plain View first so that the same reference serves both the cast field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", ImageView.class);
        btnCallView = view;
        // The debouncing listener drops a click that follows another too quickly and forwards the
        // rest to onViewClicked, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
        target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tvFromName, "field 'tvFromName'", TextView.class);
        target.llFromName = Utils.findRequiredViewAsType(source, R.id.llFromName, "field 'llFromName'", LinearLayout.class);
        target.tvFromType = Utils.findRequiredViewAsType(source, R.id.tvFromType, "field 'tvFromType'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.llCreateTime, "field 'llCreateTime'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", LinearLayout.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.llHouseName, "field 'llHouseName'", LinearLayout.class);
        target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tvVisitorName, "field 'tvVisitorName'", TextView.class);
        target.llVisitorName = Utils.findRequiredViewAsType(source, R.id.llVisitorName, "field 'llVisitorName'", LinearLayout.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tvPersonCount, "field 'tvPersonCount'", TextView.class);
        target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
        target.llCarPlate = Utils.findRequiredViewAsType(source, R.id.llCarPlate, "field 'llCarPlate'", LinearLayout.class);
        target.tvVisitorCode = Utils.findRequiredViewAsType(source, R.id.tvVisitorCode, "field 'tvVisitorCode'", TextView.class);
        target.llVisitorCode = Utils.findRequiredViewAsType(source, R.id.llVisitorCode, "field 'llVisitorCode'", LinearLayout.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
        target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rvChannel, "field 'rvChannel'", RecyclerView.class);
        // The select-code view is wired the same way as btnCall: it is cast into mSelectCode, kept
        // for unbind, and forwards its clicks to the shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvSelectCode, "field 'mSelectCode' and method 'onViewClicked'");
        target.mSelectCode = Utils.castView(view, R.id.tvSelectCode, "field 'mSelectCode'", TextView.class);
        selectCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two are bound as plain View with no cast, matching the View type of their fields.
        target.emptyDataLayout = Utils.findRequiredView(source, R.id.emptyDataLayout, "field 'emptyDataLayout'");
        target.containerLayout = Utils.findRequiredView(source, R.id.container, "field 'containerLayout'");
    }

    @Override
    public void unbind() {
        // The target is read and activity is cleared before any other work, so a repeated unbind
        // reaches the exception instead of clearing the fields twice.
        VisitorRecordDetailActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mContainer = null;
        target.mRefreshLayout = null;
        target.btnCall = null;
        target.progressMain = null;
        target.tvFromName = null;
        target.llFromName = null;
        target.tvFromType = null;
        target.tvCreateTime = null;
        target.llCreateTime = null;
        target.tvName = null;
        target.llName = null;
        target.tvHouseName = null;
        target.llHouseName = null;
        target.tvVisitorName = null;
        target.llVisitorName = null;
        target.tvPersonCount = null;
        target.tvCarPlate = null;
        target.llCarPlate = null;
        target.tvVisitorCode = null;
        target.llVisitorCode = null;
        target.tvExpireTime = null;
        target.tvUseCount = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.rvChannel = null;
        target.mSelectCode = null;
        target.emptyDataLayout = null;
        target.containerLayout = null;

        // Detaches the listeners from the kept views so they no longer call into the activity
        // after unbind.
        btnCallView.setOnClickListener(null);
        btnCallView = null;
        selectCodeView.setOnClickListener(null);
        selectCodeView = null;

        // The parent unbinds last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
