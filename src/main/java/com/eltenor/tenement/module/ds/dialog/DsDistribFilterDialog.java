/*
 * Bottom-aligned filter dialog for distribution records. The caller passes the current search
 * text, channel, tp, state and date range, and the dialog returns the edited values through
 * DistribFilterConfirmListener. The views exist only once onBind runs, so binding, the three radio
 * adapters, the click listeners and the initial selections are all set up there, in that order.
 * Confirm checks the date range, reads each radio selection back into its enum, reports the values
 * and dismisses. Reset reports all nulls instead.
 */
package com.eltenor.tenement.module.ds.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.common.CommonFilterDialog;
import com.eltenor.tenement.base.architecture.common.CommonFilterRadioAdapter;
import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsDistribState;
import com.eltenor.tenement.base.bean.em.ds.DsTp;
import com.eltenor.tenement.base.bean.entity.common.CommonFilterRadioItem;
import com.eltenor.tenement.databinding.DsDialogDistribFilterBinding;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DsDistribFilterDialog extends CommonFilterDialog {

    /**
     * Null until onBind binds the inflated view. Every method that touches it is reached only from
     * onBind or from listeners attached there.
     */
    private DsDialogDistribFilterBinding binding;
    private DistribFilterConfirmListener confirmListener;

    /**
     * The fields from here down hold the working filter state, where null means no filter for that
     * dimension. Date picks change them at once, but the listener sees them only on confirm.
     */
    private String searchText;

    private CommonFilterRadioAdapter channelAdapter;
    private DsChannel channel;

    private CommonFilterRadioAdapter tpAdapter;
    private DsTp tp;

    private CommonFilterRadioAdapter stateAdapter;
    private DsDistribState distribState;

    /**
     * Epoch milliseconds as delivered by the date picker. They are compared with each other on
     * confirm and formatted for display.
     */
    private Long startTime;
    private Long endTime;

    public DsDistribFilterDialog(Context context,
                                  String searchText,
                                  DsChannel channel,
                                  DsTp tp,
                                  DsDistribState distribState,
                                  Long startTime,
                                  Long endTime) {
        super(context);

        this.searchText = searchText;
        this.channel = channel;
        this.tp = tp;
        this.distribState = distribState;
        this.startTime = startTime;
        this.endTime = endTime;

        setCustomView(new OnBindView<CustomDialog>(R.layout.ds_dialog_distrib_filter) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = DsDialogDistribFilterBinding.bind(v);
                initAdapters();
                bindClickListeners();
                // This call must come after initAdapters, because it calls setSelectedItem on the
                // adapters created there.
                bindInitialValues();
            }
        });
        setAlign(CustomDialog.ALIGN.BOTTOM);
        setAutoUnsafePlacePadding(true);
        // ARGB black with alpha 0x8D (141 of 255), which is roughly 55% opaque.
        setMaskColor(Color.parseColor("#8D000000"));
    }

    private void bindInitialValues() {

        binding.etSearch.setText(searchText);

        // With no channel given, the "全部" item with index -1 is selected. This mirrors the first
        // entry that initAdapters puts in each list.
        CommonFilterRadioItem channelSelectedItem = new CommonFilterRadioItem(-1L, "全部");
        if (channel != null) {
            channelSelectedItem = new CommonFilterRadioItem((long) channel.getValue(), channel.getDescs());
        }
        channelAdapter.setSelectedItem(channelSelectedItem);

        CommonFilterRadioItem tpSelectedItem = new CommonFilterRadioItem(-1L, "全部");
        if (tp != null) {
            tpSelectedItem = new CommonFilterRadioItem((long) tp.getValue(), tp.getDescs());
        }
        tpAdapter.setSelectedItem(tpSelectedItem);

        CommonFilterRadioItem stateSelectedItem = new CommonFilterRadioItem(-1L, "全部");
        if(distribState!=null){
            stateSelectedItem=new CommonFilterRadioItem((long) distribState.getValue(),distribState.getDescs());
        }
        stateAdapter.setSelectedItem(stateSelectedItem);

        refreshStartTimeText();
        refreshEndTimeText();
    }

    private void bindClickListeners() {

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both dates must be set or neither. For example, start set and end null shows
                // "请选择结束时间", keeps the dialog open and skips the listener.
                if (startTime == null && endTime != null) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }

                if (startTime != null && endTime == null) {
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }

                // Only a start strictly after the end is rejected, so equal values (a single-day
                // range) pass.
                if (startTime != null && endTime != null && startTime > endTime) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }

                // Search text is read only here. Typing and then closing or resetting leaves the
                // field at its earlier value.
                searchText = binding.etSearch.getText().toString();

                // Turns the selected index back into an enum through obtain. The "全部" item passes
                // -1 and no selection passes null, and the same applies to tp and state below.
                channel = DsChannel.obtain(channelAdapter.getSelectedItem() != null ? channelAdapter.getSelectedItem().getIndex().intValue() : null);
                tp = DsTp.obtain(tpAdapter.getSelectedItem()!=null?tpAdapter.getSelectedItem().getIndex().intValue():null);
                distribState= DsDistribState.obtain(stateAdapter.getSelectedItem()!=null?stateAdapter.getSelectedItem().getIndex().intValue():null);

                if (confirmListener != null) {
                    confirmListener.onConfirm(searchText, channel,tp,distribState, startTime, endTime);
                }
                dismiss();
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (confirmListener != null) {
                    // Reset reports all six filters as null and closes. It does not clear this
                    // dialog's own fields.
                    confirmListener.onConfirm(null, null,null,null, null, null);
                }
                dismiss();
            }
        });

        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both current bounds go to the picker. Picking a date or clearing it changes only
                // startTime and its label.
                showDatePicker(startTime, endTime, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Long selectedTimeMills, String selectedTimeStr, int templateIndex, int input, int dateIndex) {
                        startTime = selectedTimeMills;
                        refreshStartTimeText();
                    }

                    @Override
                    public void onCleared() {
                        startTime = null;
                        refreshStartTimeText();
                    }
                });
            }
        });

        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the start field, this uses showDatePickerWithSelection. A pick or a clear
                // updates only endTime and its label.
                showDatePickerWithSelection(startTime, endTime, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Long selectedTimeMills, String selectedTimeStr, int templateIndex, int input, int dateIndex) {
                        endTime = selectedTimeMills;
                        refreshEndTimeText();
                    }

                    @Override
                    public void onCleared() {
                        endTime = null;
                        refreshEndTimeText();
                    }
                });
            }
        });
    }

    private void initAdapters() {

        ViewUtils.applyClickEffect(binding.btnClose);
        ViewUtils.applyClickEffect(binding.btnConfirm);
        ViewUtils.applyClickEffect(binding.btnReset);
        ViewUtils.applyClickEffect(binding.tvStartTime);
        ViewUtils.applyClickEffect(binding.tvEndTime);

        //渠道
        List<CommonFilterRadioItem> list1 = new ArrayList<>();
        list1.add(new CommonFilterRadioItem(-1L, "全部"));
        // Each list holds "全部" at index -1 first, followed by one item per enum constant, with the
        // enum value cast to long as the index. The tp and state lists follow the same pattern.
        for (DsChannel item : DsChannel.values()) {
            list1.add(new CommonFilterRadioItem((long) item.getValue(), item.getDescs()));
        }
        channelAdapter = new CommonFilterRadioAdapter(list1);
        channelAdapter.bindToRecyclerView(binding.rvChannel);
        FlexboxLayoutManager lm1 = new FlexboxLayoutManager(context);
        // These are Flexbox constants: wrap 1 is WRAP, direction 0 is ROW, and the two zeros are
        // FLEX_START. Items therefore flow left to right and wrap onto new lines.
        lm1.setFlexWrap(1);
        lm1.setFlexDirection(0);
        lm1.setJustifyContent(0);
        lm1.setAlignItems(0);
        binding.rvChannel.setLayoutManager(lm1);

        //tp
        List<CommonFilterRadioItem> list2 = new ArrayList<>();
        list2.add(new CommonFilterRadioItem(-1L, "全部"));
        for (DsTp item : DsTp.values()) {
            list2.add(new CommonFilterRadioItem((long) item.getValue(), item.getDescs()));
        }
        tpAdapter = new CommonFilterRadioAdapter(list2);
        tpAdapter.bindToRecyclerView(binding.rvTp);
        FlexboxLayoutManager lm2 = new FlexboxLayoutManager(context);
        lm2.setFlexWrap(1);
        lm2.setFlexDirection(0);
        lm2.setJustifyContent(0);
        lm2.setAlignItems(0);
        binding.rvTp.setLayoutManager(lm2);

        //状态
        List<CommonFilterRadioItem> list3 = new ArrayList<>();
        list3.add(new CommonFilterRadioItem(-1L, "全部"));
        for (DsDistribState item : DsDistribState.values()) {
            list3.add(new CommonFilterRadioItem((long) item.getValue(), item.getDescs()));
        }
        stateAdapter = new CommonFilterRadioAdapter(list3);
        stateAdapter.bindToRecyclerView(binding.rvState);
        FlexboxLayoutManager lm3 = new FlexboxLayoutManager(context);
        lm3.setFlexWrap(1);
        lm3.setFlexDirection(0);
        lm3.setJustifyContent(0);
        lm3.setAlignItems(0);
        binding.rvState.setLayoutManager(lm3);

    }

    /**
     * Shows yyyy-MM-dd, or an empty label when the value is null, which is how clearing the picker
     * blanks the field.
     */
    private void refreshStartTimeText() {
        if (startTime != null) {
            binding.tvStartTime.setText(DateUtils2.format(startTime, "yyyy-MM-dd"));
        }
        else {
            binding.tvStartTime.setText("");
        }
    }

    private void refreshEndTimeText() {
        if (endTime != null) {
            binding.tvEndTime.setText(DateUtils2.format(endTime, "yyyy-MM-dd"));
        }
        else {
            binding.tvEndTime.setText("");
        }
    }

    /**
     * The listener is optional. Without it, confirm still validates and both confirm and reset
     * simply dismiss.
     */
    public void setOnDistribFilterConfirmListener(DistribFilterConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface DistribFilterConfirmListener {
        /**
         * Every argument may be null, and null means that filter is unset. Reset sends nulls for
         * all of them.
         */
        void onConfirm(String searchText, DsChannel channel,DsTp tp,DsDistribState distribState, Long startTime, Long endTime);
    }
}
