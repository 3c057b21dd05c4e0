/*
 * Bottom sheet that lists the extra operation buttons of a work order in a four-column grid and
 * passes the tapped button to a listener. Views exist only after the bind callback runs, and that
 * callback creates the binding and adapter before the layout manager and listeners use them. A tap
 * travels from the adapter's child click to ItemClickListener. The listener may be set any time
 * before a tap, because it is read when the click happens.
 */
package com.eltenor.tenement.module.workorder.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderOptButton;
import com.eltenor.tenement.databinding.WorkorderDialogDetailOptMoreBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderDetailOptAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.List;

public class WorkOrderDetailOptDialog extends BottomDialog {

    private WorkorderDialogDetailOptMoreBinding binding;
    private AppCompatActivity activity;
    private List<WorkOrderOptButton> buttons;
    private WorkOrderDetailOptAdapter adapter;
    private ItemClickListener itemClickListener;

    public WorkOrderDetailOptDialog(AppCompatActivity activity, List<WorkOrderOptButton> buttons) {
        this.activity = activity;
        this.buttons = buttons;
        setupDialog();
    }

    private void setupDialog() {
        setCustomView(new OnBindView<BottomDialog>(R.layout.workorder_dialog_detail_opt_more) {
            @Override
            public void onBind(BottomDialog dialog, View contentView) {
                binding = WorkorderDialogDetailOptMoreBinding.bind(contentView);
                adapter = new WorkOrderDetailOptAdapter(R.layout.workorder_item_detail_opt_more, buttons);
                setupRecyclerView();
                bindListeners();
                // The adapter is attached first so that the empty view, shown when the button list
                // is empty, is inflated against this RecyclerView.
                adapter.bindToRecyclerView(binding.recyclerView);
                adapter.setEmptyView(R.layout.view_not_permission, binding.recyclerView);
            }
        });
    }

    private void bindListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkOrderOptButton button = (WorkOrderOptButton) adapter.getItem(position);
                // Positions with no item are ignored, and without a listener the tap does nothing.
                if (button == null) return;
                if (itemClickListener != null) itemClickListener.onOptButtonClick(button);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
    }

    public interface ItemClickListener {
        void onOptButtonClick(WorkOrderOptButton button);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
