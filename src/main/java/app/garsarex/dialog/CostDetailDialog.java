/*
 * Builds a semi-transparent-masked DialogX custom dialog that lists cost detail items under a
 * title, and shows it only when show() is called. The layout is bound lazily in onBind, which
 * creates the view binding, wires the close button and then fills the RecyclerView through
 * refreshList. The binding and adapter exist only after onBind has run, so refreshList depends on
 * that order.
 */
package app.garsarex.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexCostDetailItem;
import com.eltenor.tenement.databinding.GarsarexDialogCostDetailBinding;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexCostDetailAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CostDetailDialog {

    private AppCompatActivity activity;
    private CustomDialog dialog;
    private GarsarexDialogCostDetailBinding binding;
    private GarsaRexCostDetailAdapter adapter;
    private String title;
    private List<GarsaRexCostDetailItem> costItems;

    public CostDetailDialog(AppCompatActivity activity, String title, List<GarsaRexCostDetailItem> costItems) {
        this.activity = activity;
        this.title = title;
        this.costItems = costItems;
        setupDialog();
    }

    private void setupDialog() {
        // A null list is replaced with an empty one, so the adapter always gets a list and the
        // empty layout is shown instead.
        if (costItems == null)
            costItems = new ArrayList<>();

        // build creates the dialog without displaying it, so constructing this class shows nothing
        // until show() is called.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.garsarex_dialog_cost_detail) {

            @Override
            public void onBind(CustomDialog baseDialog, View v) {
                binding = GarsarexDialogCostDetailBinding.bind(v);
                binding.tvTitle.setText(title);
                binding.btnClose.setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        baseDialog.dismiss();
                    }
                });

                refreshList();

            }

        }).setMaskColor(Color.parseColor("#4D000000"));
    }


    /**
     * The first call creates the adapter, layout manager, divider and empty view; later calls only
     * hand costItems to the existing adapter. It reads binding, so it must run after onBind has
     * assigned it.
     */
    private void refreshList() {
        if (adapter == null) {
            adapter = new GarsaRexCostDetailAdapter(costItems);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL, com.meltevel.community.R.drawable.divider));
            adapter.bindToRecyclerView(binding.recyclerView);
            // The data_empty_view layout is shown when costItems has no entries.
            adapter.setEmptyView(R.layout.data_empty_view, binding.recyclerView);
        } else {
            adapter.setNewData(costItems);
        }
    }


    /**
     * Returns quietly if the dialog was not built.
     */
    public void show() {
        if (dialog == null)
            return;
        dialog.show();
    }


}
