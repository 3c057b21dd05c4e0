/*
 * A popup for choosing a time range, either from preset options (today, yesterday, last 7 days,
 * last 30 days) or as a custom start and end. Choosing a preset computes the range from the moment
 * of construction, reports it to the listener at once and closes the popup. Choosing the custom
 * option shows two date pickers instead, and that range is reported only when the popup is
 * dismissed. The option click handlers, the pickers and dismiss all share selectedType and
 * dateRange.
 */
package com.meltevel.intellectualproperty.module.common.popup;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltevel.community.base.dialog.DialogHelper;
import com.meltevel.community.base.dialog.listener.OnDateSelectListener;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.DateRange;
import com.meltevel.intellectualproperty.databinding.CommonPopupTimeBinding;
import com.meltevel.intellectualproperty.em.date.SimpleDateTypeEnum;

import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.f_2;

public class FilterTimePopupWindow extends BasePopupWindow {
    private CommonPopupTimeBinding binding;

    private OnFilterListener listener;
    private AppCompatActivity activity;

    private OptionHolder[] options;

    /**
     * Captured once, so preset ranges and the picker upper bound are measured from construction,
     * not from the click.
     */
    private Date now;
    /**
     * The start picker is limited to minDate through maxDate. The end picker is limited to the
     * current start through maxDate.
     */
    private Date minDate, maxDate;
    private SimpleDateTypeEnum selectedType;
    /**
     * The pickers change this object in place, so getDateRange returns the same instance that they
     * edit.
     */
    private DateRange dateRange;

    public FilterTimePopupWindow(AppCompatActivity activity) {
        this(activity, SimpleDateTypeEnum.Last7Days, null, null);
    }
    /**
     * now must be set before initDefaultDates and getDateRange. The content view and binding must
     * exist before initViews, which reads both the binding and dateRange.
     */
    private FilterTimePopupWindow(AppCompatActivity activity, SimpleDateTypeEnum type, Date startTime, Date endTime) {
        super(activity);
        this.activity = activity;
        now = new Date();
        initDefaultDates();
        selectedType = type;
        if(selectedType == SimpleDateTypeEnum.Other) {
            // For Other the given times are kept as they are. Every other type computes its range
            // from now.
            dateRange = new DateRange(startTime, endTime);
        } else {
            dateRange = SimpleDateTypeEnum.getDateRange(selectedType, now);
        }
        setContentView(R.layout.common_popup_time);
        binding = CommonPopupTimeBinding.bind(getContentView());
        initViews();

    }

    private void bindOption(View view, final SimpleDateTypeEnum dateType) {
        view.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                FilterTimePopupWindow.this.selectedType = dateType;
                refreshOptionVisibility();
                // Choosing Other keeps the previous range as its starting point. Switching from
                // Last7Days to custom therefore shows the last-7-days start and end in the fields.
                if(FilterTimePopupWindow.this.selectedType != SimpleDateTypeEnum.Other) {
                    FilterTimePopupWindow.this.dateRange = SimpleDateTypeEnum.getDateRange(FilterTimePopupWindow.this.selectedType, now);
                }
                updateStartText();
                updateEndText();
                // A preset is reported here and then dismissed. dismiss does not report it again
                // because the type is not Other. With no listener set, a preset click neither
                // reports nor closes the popup.
                if (selectedType != SimpleDateTypeEnum.Other && listener != null) {
                    FilterTimePopupWindow.this.listener.onFilterSelected(dateRange, getDateRangeText());
                    dismiss();
                }
            }
        });
    }

    /**
     * Calendar clamps the day when adding months. On the 31st of a month whose date three months
     * earlier has only 30 days, minDate falls on the 30th.
     */
    private void initDefaultDates() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.MONTH, -3);
        minDate = calendar.getTime();
        maxDate = now;
    }

    private void initViews() {
        options = new OptionHolder[]{
            new OptionHolder(binding.todayLayout, binding.todayCheck, SimpleDateTypeEnum.Today),
            new OptionHolder(binding.yesterdayLayout, binding.yesterdayCheck, SimpleDateTypeEnum.Yesterday),
            new OptionHolder(binding.last7DaysLayout, binding.last7DaysCheck, SimpleDateTypeEnum.Last7Days),
            new OptionHolder(binding.last30DaysLayout, binding.last30DaysCheck, SimpleDateTypeEnum.Last30Days),
            new OptionHolder(binding.customLayout, binding.customCheck, SimpleDateTypeEnum.Other),
        };
        for (OptionHolder o : options) {
            bindOption(o.getView(), o.getType());
        }
        // This needs the filled options array, and it sets the first checkmarks and custom-panel
        // visibility from the constructor's type.
        refreshOptionVisibility();

        ViewUtils.setClickEffect(binding.customConfirm);

        binding.customStartTimeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The picker opens at the current start, or at whatever the date helper does with
                // a null start.
                DialogHelper.showDatePicker(activity, "选择开始时间", dateRange.getStartTime(), minDate, maxDate, new OnDateSelectListener() {
                    @Override
                    public void onDateSelect(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The start is truncated to second 0 and the end is set to second 59, so
                        // whole minutes are covered. Picking 10:15 to 10:20 gives 10:15:00 through
                        // 10:20:59.
                        calendar.set(Calendar.SECOND, 0);
                        dateRange.setStartTime(calendar.getTime());
                        updateStartText();
                    }
                });
            }
        });

        binding.customEndTimeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                DialogHelper.showDatePicker(activity, "选择结束时间", dateRange.getEndTime(), dateRange.getStartTime(), maxDate, new OnDateSelectListener() {
                    @Override
                    public void onDateSelect(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.set(Calendar.SECOND, 59);
                        dateRange.setEndTime(calendar.getTime());
                        updateEndText();
                    }
                });
            }
        });

        binding.customConfirm.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Reporting happens in dismiss, so this button only needs to close the popup.
                dismiss();
            }
        });
    }

    private void updateEndText() {
        binding.customEndTime.setText(DateUtils.format(dateRange.getEndTime(), "yyyy年MM月dd日 HH:mm"));
    }

    private void updateStartText() {
        binding.customStartTime.setText(DateUtils.format(dateRange.getStartTime(), "yyyy年MM月dd日 HH:mm"));
    }

    /**
     * Each option shows its check icon only when it matches selectedType. Only the Other option
     * also toggles the custom time panel and its confirm button.
     */
    private void refreshOptionVisibility() {
        for (OptionHolder o : options) {
            if (o.getType() == selectedType) {
                o.getIcon().setVisibility(View.VISIBLE);
                if(o.getType() == SimpleDateTypeEnum.Other) {
                    binding.lineCustomTime.setVisibility(View.VISIBLE);
                    binding.customTimeLayout.setVisibility(View.VISIBLE);
                    binding.customConfirm.setVisibility(View.VISIBLE);
                }
            } else {
                o.getIcon().setVisibility(View.GONE);
                if(o.getType() == SimpleDateTypeEnum.Other) {
                    binding.lineCustomTime.setVisibility(View.GONE);
                    binding.customTimeLayout.setVisibility(View.GONE);
                    binding.customConfirm.setVisibility(View.GONE);
                }
            }
        }
    }

    // A custom range is only reported when the popup closes
    @Override
    public void dismiss() {
        // A preset choice reaches here as well, but the type check stops it from being reported
        // twice.
        if (listener != null && selectedType == SimpleDateTypeEnum.Other) {
            listener.onFilterSelected(dateRange, getDateRangeText());
        }
        super.dismiss();
    }

    public DateRange getDateRange() {
        return this.dateRange;
    }

    /**
     * Preset text is the label, " / ", then the range string. Custom text joins the two displayed
     * fields, so it matches whatever update*Text last wrote, not dateRange directly.
     */
    public String getDateRangeText() {
        if (selectedType != SimpleDateTypeEnum.Other) {
            return new StringBuffer().append(selectedType.getLabel()).append(" / ").append(getDateRange().getDateRangeStr()).toString();
        } else {
            return new StringBuffer().append(binding.customStartTime.getText().toString()).append(" / ").append(binding.customEndTime.getText().toString()).toString();
        }
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return c_2.a()
                .d(f_2.s)
                .g();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return c_2.a()
                .d(f_2.o)
                .g();
    }

    /**
     * Returns this so it can be chained after construction. The listener must be set before the
     * user chooses, or choices are not reported.
     */
    public BasePopupWindow setListener(OnFilterListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Links one option row, its checkmark icon and the date type that row selects.
     */
    private class OptionHolder {
        private View view;
        private ImageView icon;
        private SimpleDateTypeEnum type;

        public OptionHolder(View v, ImageView icon, SimpleDateTypeEnum type) {
            this.view = v;
            this.icon = icon;
            this.type = type;
        }

        public SimpleDateTypeEnum getType() {
            return type;
        }

        public ImageView getIcon() {
            return icon;
        }

        public View getView() {
            return view;
        }
    }

    /**
     * title receives getDateRangeText, computed at the moment of reporting.
     */
    public interface OnFilterListener {
        void onFilterSelected(DateRange dateRange, String title);
    }
}
