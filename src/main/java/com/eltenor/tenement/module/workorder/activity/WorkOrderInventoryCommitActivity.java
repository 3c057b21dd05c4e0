/*
 * Lets a worker build a material list, plus a fee list when the order is chargeable, then submit
 * both through the presenter. Materials come from an item-edit screen started for result: code
 * 0x65 adds a material, 0x66 edits or deletes one. onActivityResult merges each result into
 * materialAdapter and recomputes the total. Submitting checks the fee form, may warn about
 * charges, and opens a confirm dialog whose remark goes to submitMaterials. On success,
 * showPayInfo opens a success page, and its result leads to order completion or a payment QR
 * screen.
 */
package com.eltenor.tenement.module.workorder.activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.job.PayBean;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryEdit;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.eltenor.tenement.databinding.WorkorderActivityInventoryCommitBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderInventoryCommitMaterialAdapter;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderInventoryEditAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.model.PaySuccessEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import workorder.JobPayView;
import workorder.WorkOrderMaterialView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.workorder.dialog.WorkOrderInventoryCommitDialog;

import app.workorder.presenter.WorkOrderSubmitPresenter;

import com.meltevel.community.common.dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reached through ARouter at this path; the caller supplies the extras that onBeforeInitView
 * reads.
 */
@Route(path = "/App/ActivityWorkOrderInventoryCommit")
public class WorkOrderInventoryCommitActivity extends BaseMvpActivity2<WorkorderActivityInventoryCommitBinding, WorkOrderMaterialView> implements JobPayView {

    private WorkOrderInventoryCommitMaterialAdapter materialAdapter;
    /**
     * Only created when isCharge is true; otherwise it stays null, which is why confirmSubmit and
     * initViewListener check it before use.
     */
    private WorkOrderInventoryEditAdapter editAdapter;

    /**
     * Read from the intent with 0 as the default, then forwarded unchanged to the presenter and to
     * every screen this one opens.
     */
    private Long workOrderId, punitId;
    private boolean isCharge;
    /**
     * These three flags are not used here; they are passed on to the completion screen, both from
     * skip and after a successful submit.
     */
    private boolean needSignature;
    private boolean needPhoto;
    private boolean needEvaluate;

    /**
     * Opened in a web screen by onRightClick when it is non-empty.
     */
    private String ruleUrl;

    /**
     * Passes the current materials and fee rows to the confirm dialog; fee rows are null when the
     * order is not chargeable.
     */
    private void confirmSubmit() {
        List<WorkOrderInventoryEdit> data = null;
        if (null != editAdapter) {
            data = editAdapter.getData();
        }
        // data is reassigned above, so the anonymous listener needs this effectively-final copy in
        // order to capture it.
        final List<WorkOrderInventoryEdit> finalData = data;
        WorkOrderInventoryCommitDialog confirmDialog = new WorkOrderInventoryCommitDialog(getAppCompat(), "确认材料清单", materialAdapter.getData(), data);
        confirmDialog.setOnConfirmListener(new WorkOrderInventoryCommitDialog.OnConfirmListener() {
            @Override
            public void onConfirm(CustomDialog customDialog, String cacheRemark) {
                customDialog.dismiss();
                // The materials are read again at confirm time. The remark typed in the dialog
                // becomes the last argument of submitMaterials.
                presenter.submitMaterials(punitId, workOrderId, materialAdapter.getData(), finalData, cacheRemark);
            }
        });
        confirmDialog.show();
    }

    /**
     * With no materials the money row is hidden and shows "-". Otherwise the display totals are
     * summed as floats, with nulls skipped: materials with 12.5, null and 7.5 give 20.0, which
     * formatMoneyFloat then formats.
     */
    private void updateTotalMoney() {
        if (null == materialAdapter || !ListUtils.isNotEmpty(materialAdapter.getData())) {
            viewBinding.materialMoneyLayout.setVisibility(View.GONE);
            viewBinding.materialMoneyText.setText("-");
        }else {
            viewBinding.materialMoneyLayout.setVisibility(View.VISIBLE);
            float totalMoney = 0.0f;
            for (WorkOrderMaterial material : materialAdapter.getData()) {
                Float displayTotalMoney = material.getDisplayTotalMoney();
                if (null != displayTotalMoney) {
                    totalMoney += displayTotalMoney;
                }
            }
            viewBinding.materialMoneyLayout.setVisibility(View.VISIBLE);
            viewBinding.materialMoneyText.setText(AppUtil.formatMoneyFloat(totalMoney, true));
        }
    }

    private void initViewListener() {

        viewBinding.materialImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the detail ids already in the list along with request code 0x65; the
                // result is handled in onActivityResult.
                ARouter.getInstance()
                        .build("/App/ActivityWorkOrderInventoryItemEdit")
                        .withLong("workOrderId", workOrderId)
                        .withLong("punitId", punitId)
                        .withSerializable("selectedDetailIds", (Serializable) materialAdapter.getImportDetailIds())
                        .navigation(getActivity(), 0x65);
            }
        });

        materialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

                if (view.getId() == R.id.ll_edit) {

                    // When editing, the material's own detail id is left out of the ids sent. For
                    // example, with ids {3, 5, 8} and a material with detail 5, the screen
                    // receives {3, 8}. If the material has no detail id, every id is kept.
                    WorkOrderMaterial workOrderMaterial = (WorkOrderMaterial) adapter.getItem(position);
                    Set<Long> oldImportDetailIds = materialAdapter.getImportDetailIds();
                    Set<Long> finalIds = new HashSet<>();

                    // 排除当前编辑材料自身的明细ID
                    if (ListUtils.isNotEmpty(oldImportDetailIds)) {
                        for (Long oldId : oldImportDetailIds) {
                            if (workOrderMaterial.getDetailId() != null
                                    && oldId.equals(workOrderMaterial.getDetailId())) {
                                continue;
                            }
                            finalIds.add(oldId);
                        }
                    }

                    // The material being edited travels as extraMaterial. Code 0x66 routes its
                    // result to the replace-or-delete branch of onActivityResult.
                    ARouter.getInstance()
                            .build("/App/ActivityWorkOrderInventoryItemEdit")
                            .withLong("workOrderId", workOrderId)
                            .withLong("punitId", punitId)
                            .withSerializable("selectedDetailIds", (Serializable) finalIds)
                            .withParcelable("extraMaterial", workOrderMaterial)
                            .navigation(getActivity(), 0x66);

                } else if (view.getId() == R.id.ll_delete) {
                    WorkOrderMaterial workOrderMaterial = (WorkOrderMaterial) adapter.getItem(position);
                    // Removal waits for confirmation. It removes the row at the position captured
                    // when the row was clicked, then refreshes the total.
                    DialogHelper.showConfirmDialog(getAppCompat(), workOrderMaterial.getName(), "确定要移除该材料吗？", getString(R.string.ok), getString(R.string.cancel))
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog notifyDialog, View view) {
                                    materialAdapter.remove(position);
                                    updateTotalMoney();
                                    return false;
                                }
                            });
                }

            }
        });

        viewBinding.feeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A false result from addEmptyRow is reported to the user as incomplete fee
                // details.
                if (!editAdapter.addEmptyRow(true)) {
                    showToast("请填写完整的费用明细");
                }
            }
        });

        if (null != editAdapter) {
            editAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    // The close icon on a fee row deletes just that row.
                    if (viewId == R.id.iv_close) {
                        editAdapter.deleteItem(position);
                    }
                }
            });
        }

        viewBinding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip goes straight to completion with the same flags, without submitting
                // materials, and this screen is not finished.
                ARouter.getInstance().build("/App/ActivityWorkOrderComplete")
                        .withLong("workOrderId", workOrderId)
                        .withLong("punitId", punitId)
                        .withBoolean("needSignature", needSignature)
                        .withBoolean("needPhoto", needPhoto)
                        .withBoolean("needEvaluate", needEvaluate)
                        .navigation();
            }
        });

        viewBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation runs first. If fee rows exist, a dialog with vertical buttons asks
                // the user to confirm a list that includes charges before confirmSubmit runs;
                // otherwise confirmSubmit runs directly.
                if (!isFeeFormValid()) {
                    return;
                }

                if (null != editAdapter && editAdapter.getData().size() > 0) {
                    MessageDialog messageDialog = MessageDialog.show("操作", "您提交的清单内将包含收费项，是否继续提交？")
                            .setOkButton(R.string.ok, new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog notifyDialog, View view) {
                                    confirmSubmit();
                                    return false;
                                }
                            }).setCancelButton(R.string.close);
                    messageDialog.setButtonOrientation(LinearLayout.VERTICAL);
                } else {
                    confirmSubmit();
                }

            }

        });
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.srlMain);
        ViewUtils.applyClickEffect(viewBinding.submit);
        ViewUtils.applyClickEffect(viewBinding.materialImport);
        ViewUtils.applyClickEffect(viewBinding.feeEdit);
        // The adapter is created here, so initViewListener, which attaches listeners to it, must
        // run after initViewStyle, as initContent does.
        materialAdapter = new WorkOrderInventoryCommitMaterialAdapter(new ArrayList<>());
        viewBinding.material.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_transparent));
        viewBinding.material.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.material.setItemAnimator(null);
        materialAdapter.bindToRecyclerView(viewBinding.material);
        materialAdapter.setEmptyView(R.layout.workorder_view_inventory_item_empty, viewBinding.material);
        // Chargeable orders start with three preset fee rows with empty amounts and a visible fee
        // section; other orders hide the section and leave editAdapter null.
        if (isCharge) {
            editAdapter = new WorkOrderInventoryEditAdapter(new ArrayList<>());
            viewBinding.fee.setLayoutManager(new LinearLayoutManager(this));
            viewBinding.fee.setItemAnimator(null);
            editAdapter.bindToRecyclerView(viewBinding.fee);
            editAdapter.setEmptyView(R.layout.workorder_view_inventory_item_empty, viewBinding.fee);
            List<WorkOrderInventoryEdit> data = new ArrayList<>();
            data.add(new WorkOrderInventoryEdit("材料费", ""));
            data.add(new WorkOrderInventoryEdit("人工费", ""));
            data.add(new WorkOrderInventoryEdit("其它费用", ""));
            editAdapter.insertItems(data, false);
            viewBinding.feeContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.feeContainer.setVisibility(View.GONE);
        }
    }

    private boolean isFeeFormValid() {
        // Only chargeable orders require every fee row to be complete.
        if (isCharge && !editAdapter.isAllComplete()) {
            showToast("请填写完整的费用明细");
            return false;
        }
        return true;
    }

    @Override
    public void showPayInfo(final PayBean payBean) {

        // Before the success page opens, a PaySuccessEvent is posted and any open
        // WorkOrderDetailActivity is finished.
        EventBus.getDefault().post(new PaySuccessEvent());

        ActivityStack.finishActivity(WorkOrderDetailActivity.class);

        // completeOrder is true when there is no payBean or its pay URL is empty; the button text
        // then offers to complete the order instead of collecting payment.
        final boolean completeOrder = payBean == null || StringUtils.isEmpty(payBean.getPayUrl());
        Postcard postcard = ARouter.getInstance().build("/Architecture/ActivitySuccessResult")
                .withString("title", "填写材料清单")
                .withString("label", "操作成功")
                .withBoolean("optVisible", true)
                .withString("optText", completeOrder ? "完成工单" : "去收款");
        // completion resolves the postcard's destination class and extras, so the page can be
        // started with a plain Intent through ActivityResultHelper and its result comes back to
        // the callback below.
        LogisticsCenter.completion(postcard);

        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // When completeOrder is false, payBean must be non-null, so the else branch can
                // call setJobId safely. Whatever the result code, this activity finishes after the
                // callback.
                if (resultCode == Activity.RESULT_OK) {

                    if (completeOrder) {
                        ARouter.getInstance().build("/App/ActivityWorkOrderComplete")
                                .withLong("workOrderId", workOrderId)
                                .withLong("punitId", punitId)
                                .withBoolean("needSignature", needSignature)
                                .withBoolean("needPhoto", needPhoto)
                                .withBoolean("needEvaluate", needEvaluate)
                                .navigation();
                    } else {
                        payBean.setJobId(workOrderId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payBean", payBean);
                        ARouter.getInstance().build("/App/ActivityJobPayQRCode")
                                .with(bundle)
                                .navigation();
                    }
                }
                finish();
            }
        });
    }

    @Override
    public void showSubmitError(String title, String remark) {
        showToast(remark);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Style before listeners, because the listeners attach to adapters created in
        // initViewStyle.
        initViewStyle();
        initViewListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0x65 returns a newly added material under "material"; it is appended and the total
        // refreshed.
        if (requestCode == 0x65) {
            if (resultCode == RESULT_OK) {
                WorkOrderMaterial workOrderMaterial = data.getParcelableExtra("material");
                materialAdapter.addData(workOrderMaterial);
                updateTotalMoney();
            }
        } else if (requestCode == 0x66) {
            if (resultCode == RESULT_OK) {
                // Code 0x66 returns the edited material. Each list entry that
                // WorkOrderMaterial.equals matches with it is replaced, or removed when isDelete
                // is true.
                Boolean isDelete = data.getBooleanExtra("isDelete", false);
                WorkOrderMaterial toUpdateMaterial = data.getParcelableExtra("material");

                for (int i = 0; i < materialAdapter.getData().size(); i++) {
                    if (WorkOrderMaterial.equals(materialAdapter.getData().get(i), toUpdateMaterial)) {
                        if (!isDelete) {
                            materialAdapter.setData(i, toUpdateMaterial);
                        } else {
                            materialAdapter.remove(i);
                        }
                    }
                }

                updateTotalMoney();
            }
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Every missing extra falls back to 0 or false; with isCharge false, no fee section is
        // built.
        punitId = getIntent().getLongExtra("punitId", 0);
        workOrderId = getIntent().getLongExtra("workOrderId", 0);
        ruleUrl = getIntent().getStringExtra("ruleUrl");
        isCharge = getIntent().getBooleanExtra("isCharge", false);
        needSignature = getIntent().getBooleanExtra("needSignature", false);
        needPhoto = getIntent().getBooleanExtra("needPhoto", false);
        needEvaluate = getIntent().getBooleanExtra("needEvaluate", false);
    }

    @Override
    protected WorkOrderMaterialView createPresenter() {
        return new WorkOrderSubmitPresenter(this);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // With no rule URL, the right-hand button opens nothing.
        if (StringUtils.isEmpty(ruleUrl)) {
            return;
        }
        ARouter.getInstance().build("/App/ActivityWebEx").withString("url", ruleUrl).navigation();
    }

}
