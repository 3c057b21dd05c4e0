/*
 * Lists the remarks recorded for one arrears house and lets the user add a new one. The house is
 * identified by the burId intent extra, read once in initContent and then used by the first load,
 * the reload handler and every submit. Adding a remark goes from the button through an input
 * dialog to presenter.submitRemark; onSubmitSuccess shows a toast and reloads the list so the new
 * remark appears, while onSubmitFailed only shows a toast and leaves the list as it is. Load state
 * (loading, error with message, content) is switched through loadService, which wraps
 * contentLayout.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.SubmitPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRemark;
import com.eltenor.tenement.databinding.GarsarexActivityArrearsRemarkBinding;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsRemarkAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.ArrearsRemarkContract;
import contract.ArrearsRemarkView;

/**
 * 物业费欠费房屋备注页面
 */
@Route(path = "/App/ActivityGarsaRexArrearsRemark")
public class GarsaRexArrearsRemarkActivity extends BaseMvpActivity2<GarsarexActivityArrearsRemarkBinding, ArrearsRemarkContract>
        implements ArrearsRemarkView {

    /**
     * Holds -1 when the starting intent carries no burId extra, and that -1 is then sent unchanged
     * to loadRemarks and submitRemark.
     */
    private Integer burId;

    private GarsaRexArrearsRemarkAdapter remarkAdapter;

    private LoadService loadService;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Must be read before the load service and button handlers are set up, because all of them
        // use burId.
        this.burId = getIntent().getIntExtra("burId", -1);

        // Here the status bar padding goes on contentLayout, the same view the load service wraps.
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.contentLayout);

        // A tap on the error view reloads the remarks for the same burId.
        loadService = LoadSir.getDefault().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadRemarks(burId);
            }
        });

        viewBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(GarsaRexArrearsRemarkActivity.this));

        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));

        viewBinding.recyclerView.setItemAnimator(null);

        // Starts with an empty list; rows arrive through showRemarks.
        remarkAdapter = new GarsaRexArrearsRemarkAdapter(new ArrayList<GarsaRexArrearsRemark>());
        remarkAdapter.bindToRecyclerView(viewBinding.recyclerView);
        remarkAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);// 设置空view

        // Adds the shared press effect before the click listener is attached.
        ViewUtils.applyClickEffect(viewBinding.addRemarkButton);

        viewBinding.addRemarkButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Shows an input dialog with a prompt and an empty starting text; the entered text
                // is only used when the dialog is confirmed.
                DialogHelper.showInputDialog(getAppCompat(), "请输入备注", true, "", new InputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The confirmed text goes to the presenter as entered; this screen does no
                        // length or empty check of its own.
                        presenter.submitRemark(burId, text);
                    }
                });
            }
        });

        // First load, after every handler that uses loadService and remarkAdapter is in place.
        presenter.loadRemarks(burId);
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showLoadError(String title, final String message) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView tv = view.findViewById(R.id.message_text);
                tv.setText(message);
            }
        });
    }

    @Override
    public void showRemarks(List<GarsaRexArrearsRemark> list) {
        // Replaces the whole list, so after a reload only the server's current remarks are shown.
        remarkAdapter.setNewData(list);
    }

    @Override
    public void onSubmitFailed(String title, String message) {
        // The title is not used; only the message is shown as a short toast.
        ToastUtils.showShort(message);
    }

    @Override
    public void onSubmitSuccess(String message) {
        // Falls back to a fixed success text when the server message is empty.
        ToastUtils.showShort(StringUtils.isEmpty(message) ? "提交成功" : message);

        // Reloads from the server so the list includes the remark just submitted, instead of
        // adding it locally.
        presenter.loadRemarks(burId);
    }

    @Override
    protected ArrearsRemarkContract createPresenter() {
        // SubmitPresenter is returned as the ArrearsRemarkContract and gets this activity as its
        // view.
        return new SubmitPresenter(this);
    }
}
