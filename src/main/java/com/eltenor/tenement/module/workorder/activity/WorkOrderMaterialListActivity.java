/*
 * Lets the user pick one work-order material and returns it to the caller. The presenter loads
 * materials for the unit and work order passed in the intent, filtered by the search box text.
 * showMaterials hides rows whose detail id the caller already chose, and preselects the row
 * matching materialDetailId when nothing is selected yet. The submit button returns the selected
 * material under "result" with RESULT_OK. A LoadService over the refresh layout shows the loading,
 * error and success states, and its reload listener runs the same query again.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.SearchEditText;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.eltenor.tenement.databinding.WorkorderActivityMaterialBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderMaterialAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import workorder.WorkOrderMaterialListView;
import workorder.WorkOrderRemarkView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.workorder.presenter.BusiTypePresenter;

/**
 * Reached through the ARouter path below, usually started for a result, since submit returns the
 * choice through setResult.
 */
@Route(path = "/App/ActivityWorkOrderMaterialList")
public class WorkOrderMaterialListActivity extends BaseMvpActivity2<WorkorderActivityMaterialBinding, WorkOrderRemarkView> implements WorkOrderMaterialListView {

    /**
     * Holds the rows on screen and the current selection, which submit reads.
     */
    private WorkOrderMaterialAdapter adapter;
    /**
     * Switches the refresh layout between the loading, error and content states.
     */
    private LoadService loadService;

    // 接口参数
    private Long punitId;
    private Long workOrderId;
    private Set<Long> selectedDetailIds; // 已选择的工单材料明细id集合

    /**
     * Reads the query parameters and preselection from the intent. Missing long extras become 0L,
     * so materialDetailId is never null, and 0 means no preselection. selectedDetailIds is null
     * when the caller passes no set.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", 0L);
        workOrderId = getIntent().getLongExtra("workOrderId", 0L);
        materialDetailId = getIntent().getLongExtra("materialDetailId", 0L);
        selectedDetailIds = (Set<Long>) getIntent().getSerializableExtra("selectedDetailIds");
    }

    /**
     * initViewStyle must run before initViewListener, because the listener setup calls
     * adapter.setOnItemChildClickListener and the adapter is only created in initViewStyle.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadMaterials();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
    }

    /************************ 界面初始化 ************************/

    private void initViewStyle() {

        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);

        // Tapping the error or empty page re-runs the query with the current keyword.
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadMaterials();
            }
        });
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.setItemAnimator(null);

        // The list starts empty and is filled by setNewData in showMaterials.
        adapter = new WorkOrderMaterialAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
        // 禁止刷新和加载更多
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
    }

    private void initViewListener() {
        // Each change of the search text reloads the whole list from the presenter, and the
        // keyword is read again in loadMaterials.
        viewBinding.etKeyword.setOnSearchTextChangedListener(new SearchEditText.OnSearchTextChangedListener() {
            @Override
            public void onSearchTextChanged(String text) {
                loadMaterials();
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection, only a toast is shown and the screen stays open.
                if (adapter != null && adapter.getSelectedMaterial() != null) {
                    WorkOrderMaterial material = adapter.getSelectedMaterial();
                    Intent data = new Intent();
                    data.putExtra("result", material);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    showToast("请选择材料");
                }
            }
        });
        // The listener's adapter parameter hides the field, so the field is reached through
        // WorkOrderMaterialListActivity.this. A tap on a row's container makes that row the
        // selection.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.sll_container) {
                    WorkOrderMaterialListActivity.this.adapter.setSelectedMaterial((WorkOrderMaterial) adapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected WorkOrderRemarkView createPresenter() {
        return new BusiTypePresenter(this);
    }

    /************************ 网络请求 ************************/

    private void loadMaterials() {
        // The current search text, which may be empty, is sent with every load.
        String keyword = viewBinding.etKeyword.getText().toString();
        presenter.loadMaterials(punitId, workOrderId, keyword);
    }

    /**
     * Detail id of the material to preselect, read from the intent; values of 0 or less disable
     * preselection.
     */
    private Long materialDetailId;

    @Override
    public void showMaterials(List<WorkOrderMaterial> materials) {
        List<WorkOrderMaterial> itemList = new ArrayList<>(); // 需要显示的材料列表
        if (ListUtils.isNotEmpty(selectedDetailIds) && ListUtils.isNotEmpty(materials)) {
            for (WorkOrderMaterial material : materials) {
                if (selectedDetailIds.contains(material.getDetailId())) {
                    continue;
                }
                itemList.add(material);
            }
            adapter.setNewData(itemList);
        } else {
            itemList.addAll(materials);
            adapter.setNewData(itemList);
        }
        // Preselection only happens when the adapter reports no current selection, so a choice
        // already made is left as it is.
        if (materialDetailId != null && materialDetailId > 0 && ListUtils.isNotEmpty(itemList)) {
            if (adapter.getSelectedMaterial() == null) {
                for (WorkOrderMaterial material : itemList) {
                    if (material.getDetailId() != null && material.getDetailId().equals(materialDetailId)) {
                        adapter.setSelectedMaterial(material);
                        break;
                    }
                }
            }
        }
        // The content is shown only after the rows are set and any preselection is applied.
        loadService.showSuccess();
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showMaterialsError(String title, final String message) {
        // The message is set through a Transport on the error view's message_text, so the error
        // page shows the text the presenter passed.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }
}
