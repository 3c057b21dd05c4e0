/*
 * Lets the user add or edit one material line of a work order, either typed in by hand (Write) or
 * picked from a warehouse list (Import), and hands the result back to the caller through
 * setResult. Intent extras are read in onBeforeInitView, then onInitView styles the views,
 * attaches listeners and loads data, in that order. Whether the screen adds or edits depends only
 * on whether an extraMaterial was passed in. The fields material, inventoryType and totalMoney are
 * shared: text watchers recompute totalMoney through updateSummary, and submit copies it into
 * material. A warehouse pick comes back through onActivityResult, which replaces material and
 * switches to Import.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.DecimalInputFilter;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.em.workorder.WorkOrderInventoryTypeEm;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.eltenor.tenement.databinding.WorkorderActivityInventoryItemEditBinding;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.ObjectConverter;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.dialog.DialogHelper;

import java.io.Serializable;
import java.util.Set;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/** 工单库存编辑 */
@Route(path = "/App/ActivityWorkOrderInventoryItemEdit")
public class WorkOrderInventoryItemEditActivity
        extends BaseActivity2<WorkorderActivityInventoryItemEditBinding> {

    /** 物业ID */
    private Long punitId;

    /** 工单ID */
    private Long workOrderId;

    /** 传入的待编辑材料，为空时表示新录入 */
    private WorkOrderMaterial extraMaterial;

    /** 当前编辑的材料 */
    private WorkOrderMaterial material;

    /** 录入方式 */
    private WorkOrderInventoryTypeEm inventoryType;

    /** 入参 已选的物料详情id集合 */
    private Set<Long> selectedDetailIds;

    /** 缓存总价 */
    private Float totalMoney;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // getLongExtra returns 0 when the extra is absent; both ids are only forwarded unchanged
        // to the material list screen.
        punitId = getIntent().getLongExtra("punitId", 0L);
        workOrderId = getIntent().getLongExtra("workOrderId", 0L);
        // Read once and never reassigned, so the add-or-edit decision made by isNewMaterial stays
        // fixed for the whole life of the activity.
        extraMaterial = getIntent().getParcelableExtra("extraMaterial");
        // Unchecked cast; getSerializableExtra returns null when the caller passed no set, and the
        // value is forwarded as-is to the list screen.
        selectedDetailIds =
                (Set<Long>) getIntent().getSerializableExtra("selectedDetailIds");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViewStyle relies on extraMaterial already being read. Listeners are attached before
        // initData, so the setText calls in fillForm fire the summary watcher and the price
        // preview is filled for an existing material without an explicit call.
        initViewStyle();
        initViewListener();
        initData();
    }

    /** 初始化数据 */
    private void initData() {
        if (extraMaterial != null) {
            // material is built by ObjectConverter from the passed-in extra, and the input type
            // stored on it picks the starting tab.
            this.material = ObjectConverter.convert(extraMaterial, WorkOrderMaterial.class);
            this.inventoryType = WorkOrderInventoryTypeEm.obtain(material.getInputType());
        } else {
            // A new entry starts on the manual tab with material still null, so fillWriteForm
            // clears every field.
            this.inventoryType = WorkOrderInventoryTypeEm.Write;
        }
        updateTypeTabs();
        fillForm();
    }

    /** 初始化控件样式 */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);
        viewBinding.tvSubmit.setText(isNewMaterial() ? "录入" : "保存");
        // New entries get the two selectable tabs (llTypeAdd); existing ones get the fixed type
        // label (llTypeEdit, text set in updateTypeTabs) plus the delete button.
        if (isNewMaterial()) {
            // 新录入的材料
            viewBinding.llTypeAdd.setVisibility(View.VISIBLE);
            viewBinding.llTypeEdit.setVisibility(View.GONE);
            viewBinding.tvDelete.setVisibility(View.GONE);
        } else {
            // 编辑已有的材料
            viewBinding.llTypeAdd.setVisibility(View.GONE);
            viewBinding.llTypeEdit.setVisibility(View.VISIBLE);
            viewBinding.tvDelete.setVisibility(View.VISIBLE);
        }

        // 输入类型限制
        viewBinding.etWriteNum.setFilters(new InputFilter[]{new DecimalInputFilter(0.0F, 999.0F, 2)});
        viewBinding.etWritePrice.setFilters(new InputFilter[]{new DecimalInputFilter(0.0F, 99999.0F, 2)});
    }

    /** 监听控件 */
    private void initViewListener() {
        viewBinding.tvTypeWrite.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already active tab does nothing.
                        if (inventoryType == WorkOrderInventoryTypeEm.Write) {
                            return;
                        }
                        // Only the visible field group changes; material and the manual fields are
                        // not refilled, so they keep whatever they last held.
                        inventoryType = WorkOrderInventoryTypeEm.Write;
                        updateTypeTabs();
                    }
                });
        viewBinding.tvTypeImport.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (inventoryType
                                == WorkOrderInventoryTypeEm.Import) {
                            return;
                        }

                        // 检测是否可以切换
                        if (!isNewMaterial()) {
                            inventoryType = WorkOrderInventoryTypeEm.Import;
                            updateTypeTabs();
                            return;
                        }

                        // 跳转工单物料列表
                        ARouter.getInstance()
                                .build("/App/ActivityWorkOrderMaterialList")
                                .withLong("workOrderId", workOrderId)
                                .withLong("punitId", punitId)
                                .withSerializable("selectedDetailIds", (Serializable) selectedDetailIds)
                                .navigation(getActivity(), REQCODE_PICK_MATERIAL);
                    }
                });
        viewBinding.tvDelete.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm dialog is titled with the current material's name.
                        DialogHelper.showConfirmDialog(getAppCompat(), material.getName(), "确定要移除该材料吗？", getString(R.string.ok), getString(R.string.cancel))
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // The isDelete flag lets the caller tell a removal apart
                                        // from the plain save result, which carries only the
                                        // material extra.
                                        Intent inent = new Intent();
                                        inent.putExtra("isDelete", true);
                                        inent.putExtra("material", material);
                                        setResult(RESULT_OK, inent);
                                        finish();
                                        return false;
                                    }
                                });
                    }
                });
        viewBinding.tvSubmit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every parse below depends on checkInput having rejected empty fields
                        // first.
                        if (!checkInput()) {
                            return;
                        }
                        if (inventoryType == WorkOrderInventoryTypeEm.Write) {
                            // For a new entry, each manual submit builds a fresh material whose
                            // tempId is the current time in milliseconds, replacing any material
                            // picked earlier on the Import tab. For an existing entry, the
                            // converted material is updated in place and keeps its ids.
                            if (material == null || isNewMaterial()) {
                                material = new WorkOrderMaterial();
                                material.setTempId(String.valueOf(System.currentTimeMillis()));
                                material.setInputType(inventoryType.getValue());
                            }
                            String materialName = viewBinding.etWriteName.getText().toString();
                            String unit = viewBinding.etWriteUnit.getText().toString();
                            String price = viewBinding.etWritePrice.getText().toString();
                            String remark = viewBinding.etWriteRemark.getText().toString();
                            String code = viewBinding.etWriteCode.getText().toString();
                            String batchNo = viewBinding.etWriteBatchNo.getText().toString();
                            String model = viewBinding.etWriteModel.getText().toString();
                            String category = viewBinding.etWriteCategory.getText().toString();
                            // checkInput has already rejected empty quantity and price text, so
                            // these parses receive non-empty strings.
                            Float quantity = Float.parseFloat(viewBinding.etWriteNum.getText().toString());
                            material.setSelectNum(quantity);
                            material.setUnit(unit);
                            material.setName(materialName);
                            material.setPrice(Float.parseFloat(price));
                            material.setRemark(remark);
                            material.setCode(code);
                            material.setBatchNo(batchNo);
                            material.setModel(model);
                            material.setCategory(category);
                            // totalMoney is whatever updateSummary last computed; it is null when
                            // the price is missing or the quantity is not above 0.
                            material.setDisplayTotalMoney(totalMoney);
                        } else {
                            // On the Import path the picked material keeps its own name, price and
                            // unit; only the input type, quantity and cached total are written.
                            Float quantity = Float.parseFloat(viewBinding.etImportNum.getText().toString());
                            material.setInputType(inventoryType.getValue());
                            material.setDisplayTotalMoney(totalMoney);
                            material.setSelectNum(quantity);
                        }
                        // Without an isDelete extra, the caller reads this result as an add or a
                        // save.
                        Intent inent = new Intent();
                        inent.putExtra("material", material);
                        setResult(RESULT_OK, inent);
                        finish();
                    }
                });
        // Reopens the list to pick again, passing the current detailId, or 0 when no material or
        // no detailId is set.
        viewBinding.llImportName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转工单物料列表
                ARouter.getInstance()
                        .build("/App/ActivityWorkOrderMaterialList")
                        .withLong("workOrderId", workOrderId)
                        .withLong("punitId", punitId)
                        .withLong("materialDetailId", material != null && material.getDetailId() != null ? material.getDetailId() : 0)
                        .withSerializable("selectedDetailIds", (Serializable) selectedDetailIds)
                        .navigation(getActivity(), REQCODE_PICK_MATERIAL);
            }
        });

        // 数量、单价、单位变化时刷新预览
        SummaryTextWatcher watcher = new SummaryTextWatcher();
        // A single watcher instance is shared by all four fields, so any change recomputes the
        // whole summary. Unit is watched because the count label appends it.
        viewBinding.etWriteNum.addTextChangedListener(watcher);
        viewBinding.etWritePrice.addTextChangedListener(watcher);
        viewBinding.etWriteUnit.addTextChangedListener(watcher);
        viewBinding.etImportNum.addTextChangedListener(watcher);
    }

    /** 提交校验 */
    private boolean checkInput() {
        // Checks run in order and stop at the first failure with a toast. Manual entry needs name,
        // a non-zero quantity, unit and price, while remark, code, batch, model and category are
        // optional. Import needs a picked material and a non-zero quantity, and takes its price
        // from the material.
        if (inventoryType == WorkOrderInventoryTypeEm.Write) {
            String materialName = viewBinding.etWriteName.getText().toString();
            String quantity = viewBinding.etWriteNum.getText().toString();
            String unit = viewBinding.etWriteUnit.getText().toString();
            String price = viewBinding.etWritePrice.getText().toString();
            if (StringUtils.isEmpty(materialName)) {
                showToast("请输入材料名称");
                return false;
            }
            if (StringUtils.isEmpty(quantity)) {
                showToast("请输入数量");
                return false;
            }
            Float quantityValue = Float.parseFloat(quantity);
            // Zero is treated like empty: typing "0.00" parses to 0.0 and shows the same prompt.
            if (quantityValue == null || quantityValue == 0) {
                showToast("请输入数量");
                return false;
            }
            if (StringUtils.isEmpty(unit)) {
                showToast("请输入单位");
                return false;
            }
            if (StringUtils.isEmpty(price)) {
                showToast("请输入材料单价");
                return false;
            }
        } else {
            // On the Import tab material is null until a pick arrives, for a new entry.
            if (material == null) {
                showToast("请选择材料");
                return false;
            }
            String quantity = viewBinding.etImportNum.getText().toString();
            if (StringUtils.isEmpty(quantity)) {
                showToast("请输入数量");
                return false;
            }
            Float quantityValue = Float.parseFloat(quantity);
            if (quantityValue == null || quantityValue == 0) {
                showToast("请输入数量");
                return false;
            }
        }
        return true;
    }

    /** 更新tabs */
    private void updateTypeTabs() {
        // New entries restyle both tab buttons as selected or normal; existing entries only set
        // the text of the fixed type label. Both cases swap which field groups are visible.
        if (inventoryType == WorkOrderInventoryTypeEm.Write) {
            if (isNewMaterial()) {
                viewBinding.tvTypeWrite.setBackgroundResource(R.drawable.btn_workorder_inventory_type_selected);
                viewBinding.tvTypeWrite.setTextColor(getColorOfRes(R.color.white));
                viewBinding.tvTypeWrite.getPaint().setFakeBoldText(true);
                viewBinding.tvTypeImport.setBackgroundResource(R.drawable.btn_workorder_inventory_type_normal);
                viewBinding.tvTypeImport.setTextColor(getColorOfRes(R.color.item_title));
                viewBinding.tvTypeImport.getPaint().setFakeBoldText(false);
            } else {
                viewBinding.tvType.setText("手动录入");
            }
            viewBinding.llWriteBaseInfo.setVisibility(View.VISIBLE);
            viewBinding.llWriteOtherInfo.setVisibility(View.VISIBLE);
            viewBinding.llImportBaseInfo.setVisibility(View.GONE);
            viewBinding.llImportOtherInfo.setVisibility(View.GONE);
        } else {
            if (isNewMaterial()) {
                viewBinding.tvTypeWrite.setBackgroundResource(R.drawable.btn_workorder_inventory_type_normal);
                viewBinding.tvTypeWrite.setTextColor(getColorOfRes(R.color.item_title));
                viewBinding.tvTypeWrite.getPaint().setFakeBoldText(false);
                viewBinding.tvTypeImport.setBackgroundResource(R.drawable.btn_workorder_inventory_type_selected);
                viewBinding.tvTypeImport.setTextColor(getColorOfRes(R.color.white));
                viewBinding.tvTypeImport.getPaint().setFakeBoldText(true);
            } else {
                viewBinding.tvType.setText("从仓库选择");
            }
            viewBinding.llWriteBaseInfo.setVisibility(View.GONE);
            viewBinding.llWriteOtherInfo.setVisibility(View.GONE);
            viewBinding.llImportBaseInfo.setVisibility(View.VISIBLE);
            viewBinding.llImportOtherInfo.setVisibility(View.VISIBLE);
        }
    }

    /** 更新手动填写的材料详情 */
    private void fillWriteForm() {
        // With no material every manual field is cleared; a null selectNum leaves only the
        // quantity blank.
        if (material != null) {
            viewBinding.etWriteName.setText(material.getName());
            viewBinding.etWriteNum.setText(material.getSelectNum() != null ? KeyboardUtil.formatNumber(material.getSelectNum()) : "");
            viewBinding.etWriteUnit.setText(material.getUnit());
            viewBinding.etWritePrice.setText(KeyboardUtil.formatNumber(material.getPrice()));
            viewBinding.etWriteRemark.setText(material.getRemark());
            viewBinding.etWriteBatchNo.setText(material.getBatchNo());
            viewBinding.etWriteCategory.setText(material.getCategory());
            viewBinding.etWriteCode.setText(material.getCode());
            viewBinding.etWriteModel.setText(material.getModel());
        } else {
            viewBinding.etWriteName.setText("");
            viewBinding.etWriteNum.setText("");
            viewBinding.etWriteUnit.setText("");
            viewBinding.etWritePrice.setText("");
            viewBinding.etWriteRemark.setText("");
            viewBinding.etWriteBatchNo.setText("");
            viewBinding.etWriteCategory.setText("");
            viewBinding.etWriteCode.setText("");
            viewBinding.etWriteModel.setText("");
        }
    }

    /** 更新导入的材料详情 */
    private void fillImportedForm() {
        if (material != null) {
            viewBinding.tvImportName.setText(material.getName());
            viewBinding.etImportNum.setText(material.getSelectNum() != null ? KeyboardUtil.formatNumber(material.getSelectNum()) : "");
            viewBinding.tvImportUnit.setText(material.getUnit());
            // The available count shown comes from getNum, while the entered quantity is
            // selectNum.
            viewBinding.tvImportAvailableCount.setText(KeyboardUtil.formatNumber(material.getNum()));
            viewBinding.tvImportPrice.setText(String.valueOf(material.getPrice()));
            viewBinding.tvImportRemark.setText(material.getRemark());
            viewBinding.tvImportBatchNo.setText(material.getBatchNo());
            viewBinding.tvImportCategory.setText(material.getCategory());
            viewBinding.tvImportCode.setText(material.getCode());
            viewBinding.tvImportModel.setText(material.getModel());
            // The quantity filter is rebuilt with the material's getNum() in the same argument
            // slot that holds 999 and 99999 for the manual fields.
            viewBinding.etImportNum.setFilters(new InputFilter[]{new DecimalInputFilter(0.0F, material.getNum(), 2)});
        } else {
            viewBinding.tvImportName.setText("");
            viewBinding.etImportNum.setText("");
            viewBinding.tvImportUnit.setText("");
            viewBinding.tvImportAvailableCount.setText("");
            viewBinding.tvImportPrice.setText("");
            viewBinding.tvImportRemark.setText("");
            viewBinding.tvImportBatchNo.setText("");
            viewBinding.tvImportCategory.setText("");
            viewBinding.tvImportCode.setText("");
            viewBinding.tvImportModel.setText("");
            // With no material that slot is 0.
            viewBinding.etImportNum.setFilters(new InputFilter[]{new DecimalInputFilter(0.0F, 0.0F, 2)});
        }
    }

    /** 填充表格数据 */
    private void fillForm() {
        if (inventoryType == WorkOrderInventoryTypeEm.Write) {
            fillWriteForm();
        } else {
            fillImportedForm();
        }
    }

    /** 材料数据变动，实时更新预览界面 */
    private void updateSummary() {
        // Any exception thrown while parsing or formatting falls back to clearSummary, so the
        // preview shows dashes and totalMoney becomes null.
        try {
            if (inventoryType == WorkOrderInventoryTypeEm.Write) {
                String quantity = viewBinding.etWriteNum.getText().toString();
                String unit = viewBinding.etWriteUnit.getText().toString();
                Float quantityValue = null;
                if (!StringUtils.isEmpty(quantity)) {
                    quantityValue = Float.parseFloat(quantity);
                    // The count label is the formatted quantity followed by the unit text, e.g.
                    // quantity 2 with unit 箱 gives formatNumber(2.0) then 箱.
                    viewBinding.tvMoneyDetailCount.setText(KeyboardUtil.formatNumber(quantityValue) + unit);
                } else {
                    viewBinding.tvMoneyDetailCount.setText("-");
                }
                String price = viewBinding.etWritePrice.getText().toString();
                Float priceValue = null;
                if (!StringUtils.isEmpty(price)) {
                    priceValue = Float.parseFloat(price);
                }
                // Written as a negation so that a NaN price also counts as missing and clears the
                // whole preview.
                if (priceValue == null || !(priceValue >= 0)) {
                    totalMoney = null;
                    viewBinding.tvMoneyDetailPrice.setText("-");
                    viewBinding.tvTotalMoney.setText("-");
                } else {
                    viewBinding.tvMoneyDetailPrice.setText(AppUtil.formatMoneyFloat(priceValue, true));
                    // A price with an empty or zero quantity still shows the unit price, but the
                    // total stays a dash and totalMoney null.
                    if (quantityValue != null && quantityValue > 0) {
                        // Worked example: quantity 2.5 and price 4 give totalMoney 10.0, computed
                        // in float arithmetic.
                        totalMoney = quantityValue * priceValue;
                        viewBinding.tvTotalMoney.setText(AppUtil.formatMoneyFloat(totalMoney, true));
                    } else {
                        totalMoney = null;
                        viewBinding.tvTotalMoney.setText("-");
                    }
                }
            } else {
                // The Import tab with no picked material has nothing to price, so the preview is
                // reset.
                if (material == null) {
                    clearSummary();
                    return;
                }
                String quantity = viewBinding.etImportNum.getText().toString();
                Float quantityValue = null;
                if (!StringUtils.isEmpty(quantity)) {
                    quantityValue = Float.parseFloat(quantity);
                    viewBinding.tvMoneyDetailCount.setText(KeyboardUtil.formatNumber(quantityValue) + material.getUnit());
                } else {
                    viewBinding.tvMoneyDetailCount.setText("-");
                }
                // Same rule as the manual branch, but the price comes from the picked material
                // instead of a field.
                if (!(material.getPrice() >= 0)) {
                    totalMoney = null;
                    viewBinding.tvMoneyDetailPrice.setText("-");
                    viewBinding.tvTotalMoney.setText("-");
                } else {
                    viewBinding.tvMoneyDetailPrice.setText(AppUtil.formatMoneyFloat(material.getPrice(), true));
                    if (quantityValue != null && quantityValue > 0) {
                        totalMoney = quantityValue * material.getPrice();
                        viewBinding.tvTotalMoney.setText(AppUtil.formatMoneyFloat(totalMoney, true));
                    } else {
                        totalMoney = null;
                        viewBinding.tvTotalMoney.setText("-");
                    }
                }
            }
        } catch (Exception e) {
            clearSummary();
        }
    }

    /** 清空计算 */
    private void clearSummary() {
        // Resetting the cached total keeps the value submitted in step with the dashes shown.
        totalMoney = null;
        viewBinding.tvTotalMoney.setText("-");
        viewBinding.tvMoneyDetailCount.setText("-");
        viewBinding.tvMoneyDetailPrice.setText("-");
    }

    /** 是否新录入的工单材料 */
    private boolean isNewMaterial() {
        // Decided only by extraMaterial, so picking a warehouse item while adding still counts as
        // new.
        return extraMaterial == null;
    }

    @Override
    protected void onActivityResult(
            int requestCode, int resultCode, @Nullable Intent inent) {
        super.onActivityResult(requestCode, resultCode, inent);
        // Only confirmed results for the pick request are handled; a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQCODE_PICK_MATERIAL) {
                WorkOrderMaterial material = inent.getParcelableExtra("result");
                // A result without a "result" extra is ignored and the current material stays.
                if (material == null) return;
                // The local variable shadows the field, hence the this qualifier.
                this.material = material;
                this.inventoryType = WorkOrderInventoryTypeEm.Import;
                // inventoryType is set before updateTypeTabs and fillForm because both branch on
                // it; fillForm then fills the import fields and rebuilds the quantity filter for
                // the new material.
                updateTypeTabs();
                fillForm();
                // Recomputes the preview with the new material's price and unit after the form has
                // been filled.
                updateSummary();
            }
        }
    }

    /**
     * Only afterTextChanged is used, so the summary is recomputed once the edit has been applied.
     */
    private class SummaryTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSummary();
        }
    }

    /**
     * Shared by both navigation calls to the material list and checked in onActivityResult.
     */
    private static final int REQCODE_PICK_MATERIAL = 101;
}
