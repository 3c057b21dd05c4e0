/*
 * Shows a transparent popup below the title bar with an icon and a message, and optionally a
 * next-point line. The constructor builds the popup and binds the layout's views at once, so the
 * show methods can fill them right away. The close icon dismisses the popup, and any dismissal
 * forwards to whichever listener the last showMessageWithNextPoint call stored. A work order edit
 * entry appears only when the user has the WorkOrderEdit permission.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.workbench;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.popup.PopupBuilder;
import com.meltevel.intellectualproperty.weiget.popup.view.PopupLayout;
import com.meltevel.intellectualproperty.weiget.popup.view.PopupView;
import com.meltevel.intellectualproperty.weiget.popup.listener.PopupDismissListener;
import com.meltevel.intellectualproperty.weiget.popup.listener.PopupViewCallback;

/**
 * 巡更－工作区信息提示view
 */
public class ElvoVioWorkBenchMessage {
    private Context context;
    private PopupBuilder popup;

    private TextView titleView;
    private ImageView imageView;
    private TextView messageView;
    private TextView nextPointView;
    private TextView buttonView;
    private ImageView closeView;
    /**
     * Set only by showMessageWithNextPoint and kept afterwards; showMessage does not reset it.
     */
    private ElvoVioWorkBenchMessage.OnDismissListener dismissListener;

    /**
     * Builds the popup and binds every view field before it returns, so either show method can be
     * called right after construction.
     */
    public ElvoVioWorkBenchMessage(Context ctx) {
        this.context = ctx;
        PopupLayout popupLayout = new PopupLayout(R.layout.layout_patrol_mg_workbench_message);

        // The top margin is the title bar height plus the status bar height, so the popup starts
        // just under the title bar.
        final int top = (int) (this.context.getResources().getDimension(R.dimen.title_bar_height)
                + StatusBarUtils.getStatusBarHeight(this.context));
        // Not focusable and not closed by outside touches, so it closes only through the close
        // icon or a dismiss call.
        popup = PopupBuilder.create(this.context)
                .setContentView(popupLayout)
                .setFocusable(false)
                .setOutsideTouchable(false)
                .setGravity(Gravity.CENTER)
                .setWidth(-1)
                .setHeight(-2)
                .setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))
                .setMargins(0, top, 0, 0)
                .setOnDismissListener(new PopupDismissListener() {
                    @Override
                    public void onDismiss(PopupBuilder popupBuilder) {
                        // The null check covers dismissals that happen before any listener was
                        // stored.
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                })
                .setContentHeight(-2).setContentWidth(-2).apply();

        // The callback is called directly on the layout rather than through the popup, which is
        // what fills the view fields during construction.
        new PopupViewCallback() {
            @Override
            public void onBind(PopupView popupView) {
                View editWorkOrderLayout = popupView.getView().findViewById(R.id.edit_work_order_layout);
                editWorkOrderLayout.setVisibility(AuthManager.getInstance().getAuthConfig().hasPermission(AuthConstant.WorkOrderEdit) ? View.VISIBLE : View.GONE);
                ViewUtils.addClickEffect(editWorkOrderLayout);
                editWorkOrderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/WorkOrder/Edit").withInt("type", 1).navigation();
                    }
                });

                titleView = (TextView) popupView.getView().findViewById(R.id.title);
                imageView = (ImageView) popupView.getView().findViewById(R.id.imageView);
                messageView = (TextView) popupView.getView().findViewById(R.id.message);
                nextPointView = (TextView) popupView.getView().findViewById(R.id.nextPoint);
                buttonView = (TextView) popupView.getView().findViewById(R.id.button);
                // The button starts hidden, and both show methods keep it invisible.
                buttonView.setVisibility(View.INVISIBLE);
                closeView = (ImageView) popupView.getView().findViewById(R.id.close);

                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
            }
        }.onBind(popupLayout);
    }

    public void showMessage(String message, int resId) {
        // INVISIBLE, not GONE, keeps the title, next-point and button space reserved, so the
        // layout size does not change between the two show methods.
        titleView.setVisibility(View.INVISIBLE);
        imageView.setImageResource(resId);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        nextPointView.setVisibility(View.INVISIBLE);
        buttonView.setVisibility(View.INVISIBLE);
        popup.show();
    }

    public void showMessageWithNextPoint(String message, int resId, String nextPointLabel, ElvoVioWorkBenchMessage.OnDismissListener dismissListener) {
        titleView.setVisibility(View.INVISIBLE);
        imageView.setImageResource(resId);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        // A missing or empty label hides the next-point line; otherwise the label is formatted
        // through the next_point_val string.
        if (StringUtils2.isNotEmpty(nextPointLabel)) {
            nextPointView.setVisibility(View.VISIBLE);
            nextPointView.setText(this.context.getString(R.string.next_point_val, nextPointLabel));
        } else {
            nextPointView.setVisibility(View.INVISIBLE);
        }
        buttonView.setVisibility(View.INVISIBLE);
        popup.show();
        // Stored after show, and it replaces any listener from an earlier call.
        this.dismissListener = dismissListener;
    }

    /**
     * Callback run when the popup is dismissed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
