/*
 * Shows a list of CarPoolInfo entries in a DialogX CustomDialog with a title and a close button.
 * The constructor builds the dialog at once, but the views exist only after the dialog binds its
 * layout. At that point onBind sets the title, wires the close button and calls refreshList, which
 * fills the RecyclerView through CarQueryInfoAdapter. showDialog only displays the dialog that was
 * already built.
 */
package app.carquery.ui;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.carquery.CarPoolInfo;
import com.eltenor.tenement.databinding.CarqueryDialogInfoBinding;
import com.eltenor.tenement.module.carquery.adapter.CarQueryInfoAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:查询车牌对话框
 */
public class CarQueryDialog {

    private AppCompatActivity activity;

    private String title;

    private List<CarPoolInfo> carPools;

    private CustomDialog dialog;

    private CarQueryInfoAdapter adapter;

    /**
     * Set only inside onBind, so refreshList, which reads it, must be called from there and never
     * before the dialog binds.
     */
    private CarqueryDialogInfoBinding binding;


    public CarQueryDialog(AppCompatActivity activity, String title, List<CarPoolInfo> carPools) {
        this.activity = activity;
        this.title = title;
        this.carPools = carPools;
        initDialog();
    }

    private void initDialog() {
        // A null list is replaced by an empty one, so the adapter always receives a list and the
        // empty view can show.
        if (carPools == null) {
            carPools = new ArrayList<>();
        }
        // The mask behind the dialog is set to translucent black, written as the ARGB string
        // #4D000000.
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.carquery_dialog_info) {
            @Override
            public void onBind(CustomDialog customDialog, View contentView) {
                binding = CarqueryDialogInfoBinding.bind(contentView);
                binding.titleText.setText(title);
                binding.closeButton.setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        customDialog.dismiss();
                    }
                });
                refreshList();
            }
        }).setMaskColor(Color.parseColor("#4D000000"));
    }

    private void refreshList() {
        // The first bind creates the adapter and sets up the layout manager, divider, binding and
        // empty view. Any later call only hands the same list back through setNewData.
        if (adapter == null) {
            adapter = new CarQueryInfoAdapter(carPools);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL,
                    com.meltevel.community.R.drawable.divider));
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setEmptyView(R.layout.data_empty_view, binding.recyclerView);
        } else {
            adapter.setNewData(carPools);
        }
    }


    public void showDialog() {
        if (dialog == null) {
            return;
        }

        dialog.show();
    }

}
