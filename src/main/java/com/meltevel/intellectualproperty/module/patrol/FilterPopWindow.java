/*
 * A full-width popup that offers four time-range choices plus reset and confirm buttons. Tapping a
 * choice restyles the buttons so only that one looks selected, and records a days code and that
 * button's label. Confirm passes both values to the TimeFilterListener and closes the popup.
 * ButterKnife.bind in the constructor fills the four TextView fields and wires every click to
 * onViewClicked. The days and label values persist across repeated showings of the same instance.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltevel.intellectualproperty.R;

public class FilterPopWindow extends PopupWindow {
    private Context context;
    /**
     * May be null. In that case confirm still dismisses but reports nothing.
     */
    public TimeFilterListener listener;
    @BindView(R.id.fifteen_tv)
    TextView fifteenTv;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.near_week_tv)
    TextView nearWeekTv;
    @BindView(R.id.near_mouth_tv)
    TextView nearMouthTv;
    /**
     * Handle returned by ButterKnife.bind. Calling unbind() nulls the four TextView fields and
     * removes the click listeners.
     */
    Unbinder unbinder;
    /**
     * Both label and days start as null, so confirming before any tap passes null to both
     * callbacks.
     */
    private String label;
    private String days;

    public FilterPopWindow(Context context, TimeFilterListener timeFilterListener) {
        // Inflating with a null root discards the layout's own root size. Width and height are set
        // explicitly below instead.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_filter_time, null);
        unbinder = ButterKnife.bind(this, view);
        this.context = context;
        this.listener = timeFilterListener;
        // A non-null background drawable, set further down, lets the popup react to outside
        // touches, and setFocusable(true) lets it take the back key.
        setOutsideTouchable(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        // Handles touches on the content view that its children do not consume. A release above
        // the top edge dismisses the popup: releasing at y = -12 closes it, while y = 40 does not.
        // Returning true consumes every such touch.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent event) {
                int height = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (height < 0) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
    /**
     * Each choice first resets all four buttons, so exactly one stays highlighted.
     */
    @OnClick({R.id.fifteen_tv, R.id.today_tv, R.id.near_week_tv, R.id.near_mouth_tv, R.id.reset_tv, R.id.sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_tv:
                resetTimeButtons();
                // Reset stores empty strings, not null, so a later confirm reports "" for both
                // values.
                days = "";
                label = "";
                break;
            case R.id.fifteen_tv:
                resetTimeButtons();
                selectTimeButton(fifteenTv);
                days = "30";
                label = fifteenTv.getText().toString();
                break;
            case R.id.today_tv:
                resetTimeButtons();
                selectTimeButton(todayTv);
                days = "60";
                label = todayTv.getText().toString();
                break;
            case R.id.near_week_tv:
                resetTimeButtons();
                selectTimeButton(nearWeekTv);
                days = "0";
                label = nearWeekTv.getText().toString();
                break;
            case R.id.near_mouth_tv:
                resetTimeButtons();
                selectTimeButton(nearMouthTv);
                days = "-1";
                label = nearMouthTv.getText().toString();
                break;
            case R.id.sure_tv:
                // Callbacks fire in a fixed order, days first and then label. Dismissal happens
                // either way.
                if (null != listener) {
                    listener.onDaysChanged(days);
                    listener.onLabelChanged(label);
                }
                dismiss();
                break;
        }
    }
    /**
     * Reads colors through context, which the constructor assigns before any click can arrive.
     */
    private void resetTimeButtons() {
        fifteenTv.setBackgroundResource(R.drawable.house_register_normal);
        fifteenTv.setTextColor(context.getResources().getColor(R.color.color_b8b8b8));
        todayTv.setBackgroundResource(R.drawable.house_register_normal);
        todayTv.setTextColor(context.getResources().getColor(R.color.color_b8b8b8));
        nearWeekTv.setBackgroundResource(R.drawable.house_register_normal);
        nearWeekTv.setTextColor(context.getResources().getColor(R.color.color_b8b8b8));
        nearMouthTv.setBackgroundResource(R.drawable.house_register_normal);
        nearMouthTv.setTextColor(context.getResources().getColor(R.color.color_b8b8b8));
    }
    private void selectTimeButton(TextView textView) {
        textView.setBackgroundResource(R.drawable.house_register_press);
        textView.setTextColor(context.getResources().getColor(R.color.title_bg_start));
    }

    /**
     * Implemented by the popup's owner. Both methods are called on the UI thread, from a click on
     * confirm.
     */
    public interface TimeFilterListener {
        void onDaysChanged(String days);

        void onLabelChanged(String label);
    }
}
