/*
 * A drop-down popup for choosing a date range, with four presets (today, yesterday, last 7 days,
 * last 30 days) and a custom range edited with start and end pickers. The popup keeps a selected
 * type and a DateRange, both computed from a single "now" captured at construction. A preset
 * recomputes the range, notifies the listener and closes at once. The custom range is limited to
 * the last three months and is reported from dismiss() while custom is selected, including via the
 * confirm text. Callers attach the listener with setOnDateRangeListener and can preselect a preset
 * with selectType.
 */
package com.eltenor.tenement.base.architecture.popup;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.databinding.CommonPopupTimeBinding;
import com.eltenor.tenement.base.architecture.em.date.SimpleDateType;
import com.eltenor.tenement.base.bean.entity.common.DateRange;
import com.kongzue.dialogx.DialogX;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class FilterTimePopupWindow extends BasePopupWindow {

    private AppCompatActivity activity;

    /**
     * The custom pickers change this object's start and end in place, while choosing a preset
     * replaces it with a new range.
     */
    private DateRange dateRange;//选择的起始时间
    private CommonPopupTimeBinding binding;

    private SimpleDateType selectedType;//默认显示最近7天
    private DateOptionHolder[] options;
    /**
     * Bounds for the custom pickers: three months before now up to now, set once in
     * initDateLimits.
     */
    private Date startLimit, endLimit;
    private OnDateRangeListener rangeListener;

    /**
     * Fixed at construction; every preset range and both limits are computed from this instant,
     * not from the time of a click.
     */
    private Date now;

    public FilterTimePopupWindow(AppCompatActivity activity) {
        this(activity, SimpleDateType.Last7Days);
    }

    public FilterTimePopupWindow(AppCompatActivity activity, SimpleDateType selectedType) {
        this(activity, selectedType, null, null);
    }

    private FilterTimePopupWindow(AppCompatActivity activity, SimpleDateType selectedType, Date startDate, Date endDate) {
        super(activity);
        this.activity = activity;

        // Must be set before initDateLimits and the preset range computation below, both of which
        // read it.
        this.now = new Date();

        initDateLimits();

        this.selectedType = selectedType;
        // Only the custom type takes the passed start and end dates; every other type derives its
        // range from the preset and now.
        if (selectedType == SimpleDateType.Other){
            this.dateRange = new DateRange(startDate, endDate);
        }
        else {
            this.dateRange = SimpleDateType.getDateRange(selectedType, now);
        }

        setContentView(R.layout.common_popup_time);

        // Binding happens after setContentView because it binds to the content view that call
        // creates.
        binding = CommonPopupTimeBinding.bind(getContentView());

        // Runs last because the click handlers and visibility update read binding, selectedType
        // and dateRange.
        initViews();
    }

    private void initViews(){
        // Array order only drives iteration; indicators are matched to the selection by type, not
        // by index.
        options = new DateOptionHolder[5];
        options[0] = new DateOptionHolder(binding.todayLayout, binding.todayCheck, SimpleDateType.Today);
        options[1] = new DateOptionHolder(binding.yesterdayLayout, binding.yesterdayCheck, SimpleDateType.Yesterday);
        options[2] = new DateOptionHolder(binding.last7DaysLayout, binding.last7DaysCheck, SimpleDateType.Last7Days);
        options[3] = new DateOptionHolder(binding.last30DaysLayout, binding.last30DaysCheck, SimpleDateType.Last30Days);
        options[4] = new DateOptionHolder(binding.customLayout, binding.customCheck, SimpleDateType.Other);

        for (DateOptionHolder option :
                options) {
            bindOptionClick(option.getView(), option.getType());
        }
        // Applies the initial selectedType to the indicators and custom panel; the start and end
        // texts are filled only when an option is clicked or selectType runs.
        updateOptionVisibility();

        ViewUtils.applyClickEffect(binding.customConfirmText);

        binding.customStartTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is bounded by startLimit and the earlier of endLimit and the chosen end;
                // a time later than the chosen end on that day is not taken.
                Date startMax = dateRange.getEndTime().before(endLimit) ? dateRange.getEndTime() : endLimit;
                DialogHelper.showDateTimePicker(activity, DialogX.IMPL_MODE.DIALOG_FRAGMENT, "选择开始时间",
                        dateRange.getStartTime(), startLimit, startMax, new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);
                                // Seconds are zeroed so a chosen start covers its whole minute.
                                c.set(Calendar.SECOND, 0);
                                if (c.getTime().after(dateRange.getEndTime())) return;
                                dateRange.setStartTime(c.getTime());
                                updateStartTimeText();
                            }
                        });
            }
        });

        binding.customEndTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounded likewise by the later of startLimit and the chosen start.
                Date endMin = dateRange.getStartTime().after(startLimit) ? dateRange.getStartTime() : startLimit;
                DialogHelper.showDateTimePicker(activity, DialogX.IMPL_MODE.DIALOG_FRAGMENT, "选择结束时间",
                        dateRange.getEndTime(), endMin, endLimit, new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                Calendar c = Calendar.getInstance();
                                c.setTime(date);
                                // Seconds are set to 59 so the end includes its whole minute; for
                                // example, a 18:30 pick is stored as 18:30:59, and a result
                                // earlier than the start is ignored.
                                c.set(Calendar.SECOND, 59);
                                if (c.getTime().before(dateRange.getStartTime())) return;
                                dateRange.setEndTime(c.getTime());
                                updateEndTimeText();
                            }
                        });
            }
        });

        binding.customConfirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden dismiss(), which is where the custom range is
                // reported to the listener.
                dismiss();
            }
        });
    }

    private void updateEndTimeText(){
        binding.customEndTimeText.setText(DateUtils2.format(dateRange.getEndTime(), "yyyy年MM月dd日 HH:mm"));
    }

    private void updateStartTimeText(){
        binding.customStartTimeText.setText(DateUtils2.format(dateRange.getStartTime(), "yyyy年MM月dd日 HH:mm"));
    }


    private void bindOptionClick(View optionView, SimpleDateType dateType) {
        optionView.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The new type is stored and shown first; for the custom type the previous range
                // is kept as the starting point for the pickers.
                selectedType = dateType;
                updateOptionVisibility();
                if (selectedType != SimpleDateType.Other) {
                    dateRange = SimpleDateType.getDateRange(selectedType, now);
                }
                updateStartTimeText();
                updateEndTimeText();

                // preset ranges apply immediately; a custom range is reported on dismiss
                if (selectedType != SimpleDateType.Other && rangeListener != null){
                    rangeListener.onDateRangeChanged(dateRange, getDateRangeText());
                    dismiss();
                }

            }
        });
    }

    /**
     * Only the holder whose type equals selectedType shows its indicator. The custom divider, time
     * layout and confirm text follow the custom holder's state.
     */
    private void updateOptionVisibility(){
        for (DateOptionHolder option :
                options) {
            if (option.getType() == selectedType){
                option.getIndicator().setVisibility(View.VISIBLE);
                if (option.getType() == SimpleDateType.Other){
                    binding.customTimeLine.setVisibility(View.VISIBLE);
                    binding.customTimeLayout.setVisibility(View.VISIBLE);
                    binding.customConfirmText.setVisibility(View.VISIBLE);
                }
            }
            else{
                option.getIndicator().setVisibility(View.GONE);
                if (option.getType() == SimpleDateType.Other){
                    binding.customTimeLine.setVisibility(View.GONE);
                    binding.customTimeLayout.setVisibility(View.GONE);
                    binding.customConfirmText.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initDateLimits(){
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        // Calendar month arithmetic clamps the day when needed; for example, the 31st moved into a
        // 30-day month becomes the 30th.
        c.add(Calendar.MONTH, -3);
        startLimit = c.getTime();
        endLimit = now;
    }

    @Override
    public void dismiss() {
        // Presets are already reported when clicked, so only the custom choice is reported here,
        // avoiding a second callback.
        if (rangeListener != null && selectedType == SimpleDateType.Other){
            rangeListener.onDateRangeChanged(dateRange, getDateRangeText());
        }
        super.dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }



    public DateRange getDateRange() {
        return dateRange;
    }

    /**
     * The custom text joins the two displayed time strings; the preset text joins the type's label
     * and the range's own string, both separated by " / ".
     */
    public String getDateRangeText() {
        if (selectedType == SimpleDateType.Other){
            return new StringBuffer().append(binding.customStartTimeText.getText().toString()).append(" / ").append(binding.customEndTimeText.getText().toString()).toString();
        }
        else {
            return new StringBuffer().append(selectedType.getStr()).append(" / ").append(getDateRange().getDateRangeStr()).toString();
        }
    }

    /**
     * 主动调用方法选择当前需要高亮的时间段
     */
    public void selectType(SimpleDateType selectedType){
        // Only presets can be chosen this way; null or custom returns with no change. Unlike a
        // click, this never calls the listener or dismisses the popup.
        if (selectedType == null || selectedType == SimpleDateType.Other) return;
        this.selectedType = selectedType;
        updateOptionVisibility();
        if (this.selectedType != SimpleDateType.Other) {
            dateRange = SimpleDateType.getDateRange(selectedType, now);
        }
        updateStartTimeText();
        updateEndTimeText();
    }

    /**
     * Returns the popup so the call can be chained.
     */
    public BasePopupWindow setOnDateRangeListener(OnDateRangeListener dateRangeListener) {
        this.rangeListener = dateRangeListener;
        return this;
    }

    public interface OnDateRangeListener {
        /**
         * @param dateRangeTxt  日期区间类型 / 具体日期区间，自定义时为 开始时间 / 结束时间
         */
        void onDateRangeChanged(DateRange dateRange, String dateRangeTxt);
    }

    /**
     * Ties each option's clickable row to its check indicator and the type it selects.
     */
    private class DateOptionHolder{
        private View view;//点击事件区域
        private ImageView indicator;
        private SimpleDateType type;

        public DateOptionHolder(View view, ImageView indicator, SimpleDateType type) {
            this.view = view;
            this.indicator = indicator;
            this.type = type;
        }

        public SimpleDateType getType() {
            return type;
        }

        public ImageView getIndicator() {
            return indicator;
        }

        public View getView() {
            return view;
        }
    }

}
