/*
 * A bottom-sheet filter for the patrol backlog that lets the user pick a patrol type and a date
 * range, then hands the choice to an OnSelectedResultListener. Options come from the PatrolType
 * and DateTime enums, whose ordinals serve as the DialogFilterItem keys, so submitResult turns the
 * selected keys back into enum constants by index. Everything view-related is created in onBind:
 * the binding, both adapters, layout managers, listeners, the three-month date window and the
 * initial selection, in that order. Reset and confirm both go through submitResult, which
 * validates custom times and dismisses before calling back.
 */
package com.eltenor.tenement.bundle.patrol.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.em.date.SimpleDateType;
import com.eltenor.tenement.base.architecture.widget.DialogFilterItemAdapter;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.common.DateRange;
import com.eltenor.tenement.base.bean.entity.common.DialogFilterItem;
import com.eltenor.tenement.base.widget.divider.GridDividerItemDecoration;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolDialogBacklogFilterBinding;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

public class PatrolBacklogFilterDialog extends BottomDialog {

    /**
     * Host activity used for the layout managers, colours and the date pickers.
     */
    private AppCompatActivity activity;
    /**
     * Null until onBind runs; every view access goes through it.
     */
    private PatrolDialogBacklogFilterBinding binding;
    private DialogFilterItemAdapter patrolTypeAdapter;
    private DialogFilterItemAdapter dateTypeAdapter;
    /**
     * Read once by applyInitialSelection during onBind, so values set after binding are not
     * applied; a null patrol type falls back to PATROL and a null date type to ALL.
     */
    private PatrolTypeEm initialPatrolType;
    private SimpleDateType initialDateType;
    private DateRange initialDateRange;
    /**
     * Set in initDates when the view binds; preset date ranges are computed against this moment,
     * not the moment of submit.
     */
    private Date baseDate;
    /**
     * Earliest and latest dates both pickers offer: three months before baseDate up to baseDate.
     */
    private Date minDate;
    private Date maxDate;
    private OnSelectedResultListener resultListener;

    public void setInitialPatrolType(PatrolTypeEm type) {
        this.initialPatrolType = type;
    }

    public void setInitialDate(SimpleDateType dateType, DateRange dateRange) {
        this.initialDateType = dateType;
        this.initialDateRange = dateRange;
    }

    public void setOnSelectedResultListener(OnSelectedResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * initView registers the custom layout with an OnBindView; the binding and adapters are
     * created in its onBind, not here.
     */
    public PatrolBacklogFilterDialog(AppCompatActivity activity) {
        this.activity = activity;
        initView();
    }

    /**
     * 提交结果并关闭窗口
     */
    private void submitResult() {
        // Without a listener there is nothing to report, so the dialog just closes and validation
        // is skipped.
        if (resultListener == null) {
            dismiss();
            return;
        }

        // 验证自定义时间（如果有选择）
        if (!validateCustomRange()) {
            // On failed validation the dialog stays open so the user can pick the missing time.
            return;
        }

        // 获取巡查类型
        PatrolTypeEm patrolType = null;
        // Keys are PatrolType ordinals: 0 gives Patrol, 1 gives Facility; any other key leaves
        // patrolType null.
        if (patrolTypeAdapter.getSelectedKey() != null) {
            if (patrolTypeAdapter.getSelectedKey() == PatrolType.PATROL.ordinal()) {
                patrolType = PatrolTypeEm.Patrol;
            } else if (patrolTypeAdapter.getSelectedKey() == PatrolType.FACILITY.ordinal()) {
                patrolType = PatrolTypeEm.Facility;
            }
        }

        // 获取日期类型
        SimpleDateType dateType = null;
        DateRange dateRange = null;
        if (dateTypeAdapter.getSelectedKey() != null) {
            // The key indexes DateTime.values(); for example key 3 is DAY7, giving Last7Days. For
            // ALL the type is null.
            dateType = DateTime.values()[dateTypeAdapter.getSelectedKey()].getSimpleDateType();

            // 如果不是自定义，获取对应的日期范围
            if (dateType != SimpleDateType.Other) {
                // Preset types, and the null type of ALL, are passed with baseDate to
                // SimpleDateType.getDateRange.
                dateRange = SimpleDateType.getDateRange(dateType, baseDate);
            } else {
                // 如果是自定义，获取自定义时间
                String startText = binding.customStartTimeText.getText().toString();
                String endText = binding.customEndTimeText.getText().toString();
                // The texts were written with this same pattern by the pickers or
                // applyInitialSelection, so they parse back at minute precision.
                Date start = DateUtils2.parse(startText, "yyyy-MM-dd HH:mm");
                Date end = DateUtils2.parse(endText, "yyyy-MM-dd HH:mm");
                dateRange = new DateRange(start, end);
            }
        }

        // 关闭窗口并回调结果
        dismiss();
        // Called after dismiss; patrolType and dateType may be null as traced above.
        resultListener.onResult(patrolType, dateType, dateRange);
    }

    /**
     * 验证自定义日期范围（仅验证非空）
     */
    private boolean validateCustomRange() {
        // Only the custom option needs checking; preset and ALL choices pass.
        if (dateTypeAdapter.getSelectedKey() != null &&
                DateTime.values()[dateTypeAdapter.getSelectedKey()].getSimpleDateType() == SimpleDateType.Other) {

            String startText = binding.customStartTimeText.getText().toString();
            String endText = binding.customEndTimeText.getText().toString();

            // Start is checked before end, so when both are empty only the start-time toast shows.
            if (StringUtils.isEmpty(startText)) {
                ToastUtils.showShort("请选择开始时间");
                return false;
            }
            if (StringUtils.isEmpty(endText)) {
                ToastUtils.showShort("请选择结束时间");
                return false;
            }
        }

        return true;
    }

    private void initView() {
        setCustomView(new OnBindView<BottomDialog>(R.layout.patrol_dialog_backlog_filter) {

            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Everything below depends on this binding, so it must come first.
                binding = PatrolDialogBacklogFilterBinding.bind(v);

                patrolTypeAdapter = new DialogFilterItemAdapter(PatrolType.filterItemList());
                patrolTypeAdapter.bindToRecyclerView(binding.typeRecycler);

                dateTypeAdapter = new DialogFilterItemAdapter(DateTime.filterItemList());
                dateTypeAdapter.bindToRecyclerView(binding.timeRecycler);

                // initWindow and bindListeners need the binding and both adapters, and
                // applyInitialSelection needs the adapters, so this order must hold.
                initWindow();
                bindListeners();
                initDates();
                applyInitialSelection();
            }
        });
    }

    private void initDates() {
        // Calendar.add with -3 months keeps the day of month when it can and otherwise clamps it
        // to the target month's last day.
        baseDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        calendar.add(Calendar.MONTH, -3);
        minDate = calendar.getTime();
        maxDate = baseDate;
    }

    /**
     * Maps the initial PatrolTypeEm and SimpleDateType to enum ordinals used as adapter keys.
     */
    private void applyInitialSelection() {
        if (initialPatrolType == PatrolTypeEm.Patrol) {
            patrolTypeAdapter.setSelectedKey(PatrolType.PATROL.ordinal());
        } else if (initialPatrolType == PatrolTypeEm.Facility) {
            patrolTypeAdapter.setSelectedKey(PatrolType.FACILITY.ordinal());
        } else {
            patrolTypeAdapter.setSelectedKey(PatrolType.PATROL.ordinal()); // 默认选第一项
        }

        if (initialDateType == SimpleDateType.Today) {
            dateTypeAdapter.setSelectedKey(DateTime.TODAY.ordinal());
        } else if (initialDateType == SimpleDateType.Yesterday) {
            dateTypeAdapter.setSelectedKey(DateTime.YESTERDAY.ordinal());
        } else if (initialDateType == SimpleDateType.Last7Days) {
            dateTypeAdapter.setSelectedKey(DateTime.DAY7.ordinal());
        } else if (initialDateType == SimpleDateType.Last30Days) {
            dateTypeAdapter.setSelectedKey(DateTime.DAY30.ordinal());
        } else if (initialDateType == SimpleDateType.Other) {
            dateTypeAdapter.setSelectedKey(DateTime.CUSTOM.ordinal());
            // Only the custom branch calls updateCustomVisibility to reveal the time fields.
            updateCustomVisibility(DateTime.CUSTOM);

            // With a null range the custom fields stay empty, so confirming without picking times
            // fails validation.
            if (initialDateRange != null) {
                binding.customStartTimeText.setText(DateUtils2.format(initialDateRange.getStartTime(), "yyyy-MM-dd HH:mm"));
                binding.customEndTimeText.setText(DateUtils2.format(initialDateRange.getEndTime(), "yyyy-MM-dd HH:mm"));
            }
        } else {
            // 默认选“全部”
            dateTypeAdapter.setSelectedKey(DateTime.ALL.ordinal());
        }
    }

    private void setupDateRecycler() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        // Flexbox constants: wrap 1 is WRAP, direction 0 is ROW, and 0 for justify and align is
        // FLEX_START, so filter chips flow left to right and wrap onto new lines.
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        layoutManager.setAlignItems(0);
        binding.timeRecycler.setLayoutManager(layoutManager);
        int spacePx = 10;
        binding.timeRecycler.addItemDecoration(
                new GridDividerItemDecoration(spacePx, ContextCompat.getColor(activity, R.color.transparent))
        );
        // With no item animator, re-selecting a chip redraws without the default change animation.
        binding.timeRecycler.setItemAnimator(null);
    }

    /**
     * Same setup as setupDateRecycler, applied to the patrol type list.
     */
    private void setupTypeRecycler() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        layoutManager.setAlignItems(0);
        binding.typeRecycler.setLayoutManager(layoutManager);
        int spacePx = 10;
        binding.typeRecycler.addItemDecoration(
                new GridDividerItemDecoration(spacePx, ContextCompat.getColor(activity, R.color.transparent))
        );
        binding.typeRecycler.setItemAnimator(null);
    }

    private void bindListeners() {
        patrolTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's text view select it; other child clicks are ignored.
                if (view.getId() != R.id.tv_item) {
                    return;
                }
                DialogFilterItem item = (DialogFilterItem) adapter.getItem(position);
                patrolTypeAdapter.setSelectedKey(item.getKey());
            }
        });

        dateTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.tv_item) {
                    return;
                }
                DialogFilterItem item = (DialogFilterItem) adapter.getItem(position);
                dateTypeAdapter.setSelectedKey(item.getKey());
                // The item key is a DateTime ordinal, so it maps straight back to the constant;
                // choosing any non-custom option clears the custom times.
                updateCustomVisibility(DateTime.values()[item.getKey()]);
            }
        });

        binding.customStartTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedStartDateStr = binding.customStartTimeText.getText().toString();
                Date selectedStartDate = null;
                // The current text, if any, becomes the picker's initial date; an empty field
                // passes null.
                if (!StringUtils.isEmpty(selectedStartDateStr)) {
                    selectedStartDate = DateUtils2.parse(selectedStartDateStr, "yyyy-MM-dd HH:mm");
                }

                // Picker limits come from initDates, so only the three months up to the bind time
                // can be chosen.
                DialogHelper.showDatePicker(activity, "选择开始时间", selectedStartDate, minDate, maxDate, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date selectedDate) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(selectedDate);
                        calendar.set(Calendar.SECOND, 0);
                        // The pattern stops at minutes, so seconds never reach the text or the
                        // later parsed result.
                        binding.customStartTimeText.setText(DateUtils2.format(selectedDate, "yyyy-MM-dd HH:mm"));
                    }
                });
            }
        });

        // Mirrors the start-time handler for the end field, with the same three-month limits.
        binding.customEndTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedEndDateStr = binding.customEndTimeText.getText().toString();
                Date selectedEndDate = null;
                if (!StringUtils.isEmpty(selectedEndDateStr)) {
                    selectedEndDate = DateUtils2.parse(selectedEndDateStr, "yyyy-MM-dd HH:mm");
                }

                DialogHelper.showDatePicker(activity, "选择结束时间", selectedEndDate, minDate, maxDate, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date selectedDate) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(selectedDate);
                        calendar.set(Calendar.SECOND, 0);
                        binding.customEndTimeText.setText(DateUtils2.format(selectedDate, "yyyy-MM-dd HH:mm"));
                    }
                });
            }
        });

        binding.resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset restores the defaults PATROL and ALL and submits at once, so the dialog
                // closes and the listener receives the reset filter.
                patrolTypeAdapter.setSelectedKey(PatrolType.PATROL.ordinal());
                dateTypeAdapter.setSelectedKey(DateTime.ALL.ordinal());
                // Null is not CUSTOM, so this hides the custom layout and clears both times before
                // validation runs.
                updateCustomVisibility(null);
                submitResult();
            }
        });

        binding.okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitResult();
            }
        });

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with the icon dismisses without calling the listener.
                dismiss();
            }
        });
    }

    private void initWindow() {
        // Runs inside onBind, so binding is already set when the recyclers are configured.
        StatusBarUtils.initRefreshLayout(activity, binding.mainRefreshLayout);

        ViewUtils.applyClickEffect(binding.closeIcon);
        ViewUtils.applyClickEffect(binding.resetText);
        ViewUtils.applyClickEffect(binding.okText);

        setupTypeRecycler();
        setupDateRecycler();
    }

    /**
     * Any value other than CUSTOM, null included, hides the custom fields and empties them, so
     * earlier custom times are discarded.
     */
    private void updateCustomVisibility(DateTime selectType) {
        if (selectType == DateTime.CUSTOM) {
            binding.customTimeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.customTimeLayout.setVisibility(View.GONE);
            binding.customStartTimeText.setText("");
            binding.customEndTimeText.setText("");
        }
    }

    /**
     * Declaration order sets the ordinals used as adapter keys and read back in submitResult and
     * applyInitialSelection, so reordering changes the keys but keeps both sides consistent.
     */
    public enum PatrolType {
        PATROL("巡航"),
        FACILITY("巡检");

        private String label;

        PatrolType(String label) {
            this.label = label;
        }

        /**
         * Builds one filter item per constant with the ordinal as key and the label as text; for
         * example FACILITY gives key 1.
         */
        public static List<DialogFilterItem> filterItemList() {
            List<DialogFilterItem> list = new ArrayList<>();
            for (PatrolType item : PatrolType.values()) {
                list.add(new DialogFilterItem(item.ordinal(), item.getLabel()));
            }
            return list;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * ALL carries no SimpleDateType, so submitResult reports a null date type for it; ordinals run
     * from ALL at 0 to CUSTOM at 5.
     */
    public enum DateTime {
        ALL("全部", null),
        TODAY("今天", SimpleDateType.Today),
        YESTERDAY("昨天", SimpleDateType.Yesterday),
        DAY7("近7天", SimpleDateType.Last7Days),
        DAY30("近30天", SimpleDateType.Last30Days),
        CUSTOM("自定义", SimpleDateType.Other);

        private String label;
        private SimpleDateType simpleDateType;

        DateTime(String label, SimpleDateType simpleDateType) {
            this.label = label;
            this.simpleDateType = simpleDateType;
        }

        /**
         * Same item building as PatrolType.filterItemList; for example CUSTOM becomes key 5.
         */
        public static List<DialogFilterItem> filterItemList() {
            List<DialogFilterItem> list = new ArrayList<>();
            for (DateTime item : DateTime.values()) {
                list.add(new DialogFilterItem(item.ordinal(), item.getLabel()));
            }
            return list;
        }

        public String getLabel() {
            return label;
        }

        public SimpleDateType getSimpleDateType() {
            return simpleDateType;
        }
    }

    /**
     * 结果回调接口
     */
    public interface OnSelectedResultListener {
        /**
         * patrolType is null when no type key matched, simpleDateType is null for ALL or no date
         * selection, and dateRange is null when no date option is selected.
         */
        void onResult(PatrolTypeEm patrolType, SimpleDateType simpleDateType, DateRange dateRange);
    }
}
