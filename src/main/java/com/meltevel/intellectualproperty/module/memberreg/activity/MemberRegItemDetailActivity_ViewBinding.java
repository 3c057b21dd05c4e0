package com.meltevel.intellectualproperty.module.memberreg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class MemberRegItemDetailActivity_ViewBinding extends AppActivity_ViewBinding {
    private MemberRegItemDetailActivity target;

    private View btnCallView;
    private View btnAcceptView;
    private View btnRefuseView;
    private View llContainerView;

    @UiThread
    public MemberRegItemDetailActivity_ViewBinding(MemberRegItemDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
        target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.llFormType = Utils.findRequiredViewAsType(source, R.id.llFormType, "field 'llFormType'", LinearLayout.class);
        target.tvFormType = Utils.findRequiredViewAsType(source, R.id.tvFormType, "field 'tvFormType'", TextView.class);
        View btnCall = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(btnCall, R.id.btnCall, "field 'btnCall'", ImageView.class);
        btnCallView = btnCall;
        btnCall.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        View btnAccept = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
        target.btnAccept = Utils.castView(btnAccept, R.id.btnAccept, "field 'btnAccept'", TextView.class);
        btnAcceptView = btnAccept;
        btnAccept.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View btnRefuse = Utils.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onViewClicked'");
        target.btnRefuse = Utils.castView(btnRefuse, R.id.btnRefuse, "field 'btnRefuse'", TextView.class);
        btnRefuseView = btnRefuse;
        btnRefuse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
        View llContainer = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer' and method 'onViewClicked'");
        target.llContainer = Utils.castView(llContainer, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        llContainerView = llContainer;
        llContainer.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    }

    @Override
    public void unbind() {
        MemberRegItemDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.tvTitle = null;
        target.tvType = null;
        target.vStateLabel = null;
        target.tvState = null;
        target.tvHouseName = null;
        target.tvPunitName = null;
        target.tvTime = null;
        target.llFormType = null;
        target.tvFormType = null;
        target.btnCall = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.btnAccept = null;
        target.btnRefuse = null;
        target.llOperation = null;
        target.llContainer = null;
        target.progressMain = null;

        btnCallView.setOnClickListener(null);
        btnCallView = null;
        btnAcceptView.setOnClickListener(null);
        btnAcceptView = null;
        btnRefuseView.setOnClickListener(null);
        btnRefuseView = null;
        llContainerView.setOnClickListener(null);
        llContainerView = null;

        super.unbind();
    }
}
