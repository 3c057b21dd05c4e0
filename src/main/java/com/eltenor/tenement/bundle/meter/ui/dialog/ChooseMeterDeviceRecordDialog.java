/*
 * Builds a bottom sheet whose list, title and close button exist only after the dialog library
 * calls onBind on the custom view registered in the constructor, so binding and adapter stay null
 * until then. onBind creates the adapter over the list passed in, sets up the list view and
 * attaches the tap handler. It then binds the adapter to the list and sets its empty layout. The
 * listener is read at tap time, so it may be set after construction as long as it is set before
 * the user taps.
 */
package com.eltenor.tenement.bundle.meter.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.databinding.ChooseDialogBottomItemBinding;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.ui.adapter.ChooseMeterDeviceRecordListAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import java.util.List;

/**
 * Bottom sheet listing meter device records. Picking a row reports it to the optional listener,
 * then dismisses the sheet.
 */
public class ChooseMeterDeviceRecordDialog extends BottomDialog {

    /**
     * Set in onBind; every method that uses it is called from onBind, so none of them sees it
     * null.
     */
    private ChooseDialogBottomItemBinding binding;
    /**
     * Created in onBind from records; setItemClickListener calls methods on it, which is why it is
     * built before that call.
     */
    private ChooseMeterDeviceRecordListAdapter adapter;
    private AppCompatActivity activity;
    private List<MeterDeviceRecord> records;


    public ChooseMeterDeviceRecordDialog(AppCompatActivity activity,
                                         List<MeterDeviceRecord> list) {
        this.activity = activity;
        this.records = list;
        setupDialog();
        // Corner radius of 24 dp, converted to pixels for the current screen density.
        setRadius(DensityUtils.dp2px(24.0F));
    }

    private void setupDialog() {
        setCustomView(new OnBindView<BottomDialog>(R.layout.choose_dialog_bottom_item) {
            @Override
            public void onBind(BottomDialog dialog, View rootView) {
                binding = ChooseDialogBottomItemBinding.bind(rootView);

                binding.titleText.setText("选择仪表");
                adapter = new ChooseMeterDeviceRecordListAdapter(records);
                setupRecyclerView();
                setItemClickListener();

                // Attaches the adapter to the list first, so the empty layout that follows is
                // shown inside that list when records has no items.
                adapter.bindToRecyclerView(binding.mainList);
                adapter.setEmptyView(R.layout.data_empty_view, binding.mainList);
                binding.closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        });
    }

    private void setItemClickListener() {
        // Only taps on the ll_item_container child count as a selection. Other child clicks are
        // ignored and the sheet is not dismissed.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.ll_item_container) {
                    return;
                }
                // A listener is optional. The sheet is still dismissed after a tap when none is set.
                if (listener != null) {
                    listener.onRecordSelected((MeterDeviceRecord) adapter.getItem(position));
                }
                dismiss();
            }
        });
    }

    private void setupRecyclerView() {
        StatusBarUtils.initRefreshLayout(activity, binding.mainRefresh);
        ViewUtils.applyClickEffect(binding.closeImage);
        binding.mainList.setLayoutManager(new LinearLayoutManager(activity));
        // Draws the divider drawable between the rows of the vertical list.
        binding.mainList.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // No item animator, so rows change without animation.
        binding.mainList.setItemAnimator(null);
    }


    private OnRecordSelectedListener listener;

    /**
     * Replaces any earlier listener; passing null means a tap only dismisses the sheet.
     */
    public void setOnChooseMeterDeviceRecordListener(OnRecordSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRecordSelectedListener {
        void onRecordSelected(MeterDeviceRecord record);
    }
}
