/*
 * Lists the remarks for one arrears record and lets the user add a new remark through an input
 * dialog. The record id comes from an int intent extra and is shared by the first load, reloads
 * and adds. onViewReady wires the loading service, the list and the add button, and then creates
 * the presenter and loads. An add goes to the presenter and comes back through onRemarkAdded,
 * which shows a toast and reloads the whole list, or through onRemarkAddFailed, which only shows a
 * toast.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.ui.prompt.DialogHelper;
import com.meltevel.community.ui.prompt.ToastUtil;
import com.meltevel.community.ui.prompt.callback.InputCallback;
import com.meltevel.community.ui.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsRemark;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsRemarkBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsRemarkPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsRemarkView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.ArrearsRemarkPresenterImpl;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsRemarkAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/GarsaRex/ArrearsRemark")
public class GarsaRexArrearsRemarkActivity extends BaseActivity2<GarsarexActivityArrearsRemarkBinding>
        implements ArrearsRemarkView {

    private ArrearsRemarkPresenter presenter;
    /**
     * Record id. It is -1 when the intent does not carry the extra, and -1 is then passed to every
     * presenter call unchanged.
     */
    private Integer remarkId;
    private GarsaRexArrearsRemarkAdapter adapter;

    private LoadService loadService;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The default -1 is what loadRemarks and addRemark receive when the extra is missing.
        remarkId = getIntent().getIntExtra("", -1);

        RefreshConfig.setupBasic(getContext(), binding.refreshLayout);

        // Here the loading states cover the refresh layout itself. A reload asks again for the
        // same record's remarks.
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadRemarks(remarkId);
            }
        });

        //列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), 0, R.drawable.divider_transparent));
        binding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsRemarkAdapter(new ArrayList<>());
        adapter.o(binding.recyclerView);
        adapter.setEmptyView(R.layout.data_empty_view, binding.recyclerView);

        // 添加笔记
        ViewUtils.setupClick(binding.addButton);
        // The dialog's text goes straight to addRemark with the same id; nothing here trims it or
        // rejects an empty value.
        binding.addButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                DialogHelper.showInput(getAppCompatActivity(), "", true,
                        "", new InputCallback() {
                            @Override
                            public void onInput(String value) {
                                presenter.addRemark(remarkId, value);
                            }
                        });
            }
        });

        // The presenter is created last; the reload and add listeners reach it through the field,
        // so they only work once this line has run.
        presenter = new ArrearsRemarkPresenterImpl(this);
        presenter.loadRemarks(remarkId);
    }

    /**
     * Each result replaces the whole list, so a reload after an add also shows the new remark.
     */
    @Override
    public void showRemarks(List<GarsaRexArrearsRemark> data) {
        //设置列表数据
        adapter.setNewData(data);
    }

    @Override
    public void showRemarkLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showRemarkContent() {
        loadService.showSuccess();
    }

    @Override
    public void showRemarkError(String title, String message) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView tv = view.findViewById(R.id.message_text);
                tv.setText(message);
            }
        });
    }

    @Override
    public void onRemarkAdded(String data) {
        // The toast uses the server's text, or the fallback when that text is empty. The full list
        // is then fetched again rather than adding a single row.
        ToastUtil.show(StringUtils2.isEmpty(data) ? "" : data);

        // 刷新列表
        presenter.loadRemarks(remarkId);
    }

    @Override
    public void onRemarkAddFailed(String title, String message) {
        // A failed add shows only the message; the list and the title stay unchanged.
        ToastUtil.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before onViewReady created the presenter.
        if (null != presenter) presenter.onDestroy();
    }

}
