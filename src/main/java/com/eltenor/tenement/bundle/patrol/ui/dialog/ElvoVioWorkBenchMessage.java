/*
 * Wraps a full-width popup that reports patrol workbench results. The constructor builds the popup
 * and binds its views at once, so the view fields are ready before either show method runs. Both
 * show methods set the icon, message text and the visibility of the title, message, next-point and
 * button views before showing. Dismissal runs the DismissCallback, which forwards to the
 * DismissListener stored at that moment. A permission-gated entry inside the popup opens the work
 * order edit screen.
 */
package com.eltenor.tenement.bundle.patrol.ui.dialog;

import popup.BleCommandBuilder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.AccountConfigHolder;

import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import popupview.KeyView;
import popupview.PopupLayout;

import popupcallback.DismissCallback;
import popupcallback.ViewHandler;

public class ElvoVioWorkBenchMessage {

    private TextView titleView;
    private ImageView iconView;
    private TextView messageView;
    private TextView nextPointView;
    private TextView buttonView;
    private ImageView closeView;
    /**
     * The built popup; shared by the show methods and the close icon's click handler.
     */
    private BleCommandBuilder popup;
    private Context context;
    /**
     * Set by the show methods and read only by the popup's dismiss callback.
     */
    private DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    public ElvoVioWorkBenchMessage(Context context) {
        this.context = context;
        PopupLayout popupLayout = new PopupLayout(R.layout.layout_patrol_mg_workbench_message);
        // 弹窗位于标题栏与状态栏下方
        int popupTopMargin = (int) (this.context.getResources().getDimension(R.dimen.title_bar_height) + StatusBarUtils.getStatusBarHeight(this.context));
        // The offset pushes the popup down by the summed height; for example a 144.5px title bar
        // plus a 72px status bar gives 216.5, truncated to 216.
        popup = BleCommandBuilder.with(this.context)
                .setLayout(popupLayout)
                .setBlockOutsideClick(false)
                .setInterceptTouchEvent(false)
                .setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent))
                .setOffset(0, popupTopMargin, 0, 0)
                .setOnDismissCallback(new DismissCallback() {
                    @Override
                    public void onDismiss(BleCommandBuilder popup) {
                        // The null check is needed because showMessage clears the listener.
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                })
                .setAnimatorSizeLimit(-2)
                .setAnimatorType(-2)
                .build();

        // Bound immediately to popupLayout, so the view lookups below run during construction.
        new ViewHandler() {
            @Override
            public void bind(KeyView v) {
                View editWorkOrderLayout = v.getRootView().findViewById(R.id.edit_work_order_layout);
                // Visibility is decided once, from the WorkOrderEdit permission at construction; a
                // later permission change does not update an existing instance.
                editWorkOrderLayout.setVisibility(AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.WorkOrderEdit)
                        ? View.VISIBLE : View.GONE);
                ViewUtils.applyClickEffect(editWorkOrderLayout);
                editWorkOrderLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the edit screen by route with type 1; nothing here dismisses the
                        // popup.
                        ARouter.getInstance()
                                .build("/App/ActivityWorkOrderEdit")
                                .withInt("type", 1)
                                .navigation();
                    }
                });
                titleView = v.getRootView().findViewById(R.id.title);
                iconView = v.getRootView().findViewById(R.id.imageView);
                messageView = v.getRootView().findViewById(R.id.message);
                nextPointView = v.getRootView().findViewById(R.id.nextPoint);
                buttonView = v.getRootView().findViewById(R.id.button);
                // The button starts hidden and neither show method reveals it.
                buttonView.setVisibility(View.INVISIBLE);
                closeView = v.getRootView().findViewById(R.id.close);
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
            }
        }.bind(popupLayout);
    }

    public void showMessage(String msg, int imageResourceId) {
        titleView.setVisibility(View.INVISIBLE);
        // The icon is set on every call because the same popup instance is reused.
        iconView.setImageResource(imageResourceId);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
        nextPointView.setVisibility(View.INVISIBLE);
        buttonView.setVisibility(View.INVISIBLE);
        popup.show();
        this.dismissListener = null;
    }

    /**
     * The listener is stored after show and kept after dismissal. showMessage clears it, so
     * a later plain message runs no listener.
     */
    public void showMessageWithNextPoint(String msg, int imageResourceId, String nextPoint, DismissListener dismissListener) {
        titleView.setVisibility(View.INVISIBLE);
        iconView.setImageResource(imageResourceId);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
        // An empty nextPoint hides the line with INVISIBLE, keeping its space so the popup height
        // stays the same.
        if (StringUtils.isNotEmpty(nextPoint)) {
            nextPointView.setVisibility(View.VISIBLE);
            // The value is inserted into the next_point_val format string resource.
            nextPointView.setText(context.getString(R.string.next_point_val, nextPoint));
        } else {
            nextPointView.setVisibility(View.INVISIBLE);
        }
        buttonView.setVisibility(View.INVISIBLE);
        popup.show();
        this.dismissListener = dismissListener;
    }
}
