/*
 * Turns materials and fee edits into the rows of a confirmation list, in a custom dialog with a
 * title, a remark box, a confirm button and a close icon. buildItems fills items once, before the
 * dialog exists. The dialog's onBind later binds the layout and hands items to the adapter.
 * Confirming passes the dialog and the typed remark to the listener, which is read at click time,
 * so it may be set after construction.
 */
package app.workorder.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryCommitConfirmItem;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryEdit;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.eltenor.tenement.databinding.WorkorderDialogInventoryCommitConfirmBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderInventoryCommitConfirmAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * Confirmation dialog that lists materials and fee edits. The constructor builds the rows and the
 * dialog; show() shows it.
 */
public class WorkOrderInventoryCommitDialog {

    private String title;
    private AppCompatActivity activity;
    private CustomDialog dialog;
    /**
     * Null until onBind runs; refreshAdapter depends on it.
     */
    private WorkorderDialogInventoryCommitConfirmBinding binding;
    private List<WorkOrderMaterial> materials;
    private List<WorkOrderInventoryEdit> inventoryEdits;
    private List<WorkOrderInventoryCommitConfirmItem> items;
    private WorkOrderInventoryCommitConfirmAdapter adapter;
    private OnConfirmListener listener;

    public WorkOrderInventoryCommitDialog(AppCompatActivity activity, String title, List<WorkOrderMaterial> materials, List<WorkOrderInventoryEdit> inventoryEdits) {
        this.activity = activity;
        this.title = title;
        this.materials = materials;
        this.inventoryEdits = inventoryEdits;
        // Rows must exist before the dialog is built, since onBind passes items straight to the
        // adapter.
        buildItems();
        this.showDialog();
    }

    /**
     * Builds the dialog without displaying it, and show() displays it; the layout work happens in
     * onBind.
     */
    private void showDialog() {
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.workorder_dialog_inventory_commit_confirm) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = WorkorderDialogInventoryCommitConfirmBinding.bind(v);
                StatusBarUtils.fitStatusBar(activity, binding.viewStatusBar);
                binding.tvTitle.setText(title);
                binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            // The dialog stays open here; closing it after confirm is up to the
                            // listener.
                            listener.onConfirm(WorkOrderInventoryCommitDialog.this.dialog, binding.etRemark.getText().toString());
                        }
                    }
                });
                binding.ivClose.setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Runs last, because it needs the binding set above.
                refreshAdapter();
            }
        }).setMaskColor(Color.parseColor("#4D000000"));
    }

    /**
     * The first call creates the adapter, gives the list a linear layout manager and attaches it.
     * Later calls only swap in the current items, so a second bind does not attach a second
     * adapter.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new WorkOrderInventoryCommitConfirmAdapter(items);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter.bindToRecyclerView(binding.recyclerView);
        } else {
            adapter.setNewData(items);
        }
    }

    /**
     * With both lists null or empty, only the opening type 3 row remains.
     */
    private void buildItems() {
        // Null lists become empty, so the size checks below never see null.
        if (null == materials) materials = new ArrayList<>();
        if (null == inventoryEdits) inventoryEdits = new ArrayList<>();
        items = new ArrayList<>();
        items.add(new WorkOrderInventoryCommitConfirmItem(3));
        if (CollectionUtils.isNotEmpty(materials)) {
            List<WorkOrderInventoryCommitConfirmItem> materialItems = new ArrayList<>();
            // Sums only the non-null display totals, but a material with a null total still gets a
            // row; totals 12.5, null and 3 give 15.5.
            Float totalMoney = 0F;
            for (int i = 0; i < materials.size(); i++) {
                WorkOrderMaterial mat = materials.get(i);
                Float money = mat.getDisplayTotalMoney();
                if (null != money) totalMoney += money;
                String deputyLabel = KeyboardUtil.formatNumber(mat.getSelectNum()) + mat.getUnit() + " x " + AppUtil.formatMoneyFloat(mat.getPrice(), true);
                WorkOrderInventoryCommitConfirmItem item = new WorkOrderInventoryCommitConfirmItem(
                        mat.getName(), "参考价：" + AppUtil.formatMoneyFloat(money, true), deputyLabel
                );
                materialItems.add(item);
                // Separators go only between rows, so three materials give m1, 4, m2, 4, m3.
                if (i < materials.size() - 1) {
                    item = new WorkOrderInventoryCommitConfirmItem(4);
                    materialItems.add(item);
                }
            }
            // Index 1 places the header right after the opening type 3 row and before the material
            // rows added next.
            items.add(1, new WorkOrderInventoryCommitConfirmItem("材料明细（" + materials.size() + "项）, 参考总价: " + AppUtil.formatMoneyFloat(totalMoney, true)));
            items.addAll(materialItems);
        }
        if (CollectionUtils.isNotEmpty(inventoryEdits)) {
            WorkOrderInventoryCommitConfirmItem item;
            items.add(new WorkOrderInventoryCommitConfirmItem(3));
            // Each getNum must parse as a number, or Double.parseDouble throws and the constructor
            // fails; "10" and "2.5" sum to 12.5.
            Double totalMoney = 0.0;
            for (WorkOrderInventoryEdit e : inventoryEdits) {
                totalMoney += Double.parseDouble(e.getNum());
            }
            // This header is appended, since it already follows its own type 3 row.
            items.add(new WorkOrderInventoryCommitConfirmItem("费用明细（" + inventoryEdits.size() + "项）, 总价: " + AppUtil.formatMoneyDouble(totalMoney, true)));
            for (int i = 0; i < inventoryEdits.size(); i++) {
                item = new WorkOrderInventoryCommitConfirmItem(
                        inventoryEdits.get(i).getTitle(),
                        Double.parseDouble(inventoryEdits.get(i).getNum())
                );
                items.add(item);
                if (i < inventoryEdits.size() - 1) {
                    item = new WorkOrderInventoryCommitConfirmItem(4);
                    items.add(item);
                }
            }
        }
    }

    /**
     * Returns this, so the listener can be chained before show().
     */
    public WorkOrderInventoryCommitDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(CustomDialog dialog, String remark);
    }

    public void show() {
        if (null == dialog) return;
        dialog.show();
    }

}
