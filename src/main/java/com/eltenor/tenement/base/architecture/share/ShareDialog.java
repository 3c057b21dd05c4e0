/*
 * Shows a share sheet with one tappable icon and label per sharing platform, and lets a
 * caller-supplied interceptor decide what a tap does. Callers set the platforms and the
 * interceptor, then call show(). show() builds a separate MessageDialog, binds the share layout
 * into it and displays that inner dialog, so this object itself is never displayed and mainly
 * holds configuration. Lifecycle callbacks are copied to the inner dialog, and a tap closes it
 * unless the interceptor returns true.
 */
package com.eltenor.tenement.base.architecture.share;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltenor.tenement.base.architecture.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.util.TextInfo;
import com.meltevel.community.common.dialog.util.view.TableLayout;
import com.meltevel.community.common.dialog.util.view.IOSItemImageView;
import com.meltevel.community.common.util.ListUtils;

import java.util.Collection;

public class ShareDialog extends MessageDialog {
    private Collection<SharePlatformType> shareTypes;// 可分享的平台集合
    private ShareInterceptor shareInterceptor;// 分享拦截器
    /**
     * Text style applied to each platform label; if it is unset, show() copies the superclass's
     * message style.
     */
    private TextInfo messageTextInfo;
    private TableLayout itemContainer;
    /**
     * The dialog actually on screen; it is null until the first show() and is replaced by a new
     * instance on every show().
     */
    protected MessageDialog messageDialog;

    public ShareDialog setShareInterceptor(ShareInterceptor shareInterceptor) {
        this.shareInterceptor = shareInterceptor;
        return this;
    }

    public ShareDialog setShareTypes(Collection<SharePlatformType> shareTypes) {
        this.shareTypes = shareTypes;
        return this;
    }

    /** The dialog on screen is the one show() builds, so the callback goes to it as well. */
    @Override
    public ShareDialog setDialogLifecycleCallback(DialogLifecycleCallback<MessageDialog> callback) {
        super.setDialogLifecycleCallback(callback);
        if (messageDialog != null) {
            messageDialog.setDialogLifecycleCallback(callback);
        }
        return this;
    }

    @Override
    public ShareDialog show() {
        // The style is filled only when none was set, so a style assigned earlier wins over the
        // inherited one.
        if (messageTextInfo == null) {
            messageTextInfo = super.messageTextInfo;
        }
        messageDialog = new MessageDialog("分享", "");
        // Passes on a callback registered before show(); callbacks set later are forwarded by
        // setDialogLifecycleCallback.
        messageDialog.setDialogLifecycleCallback(getDialogLifecycleCallback());
        messageDialog.setCustomView(new OnBindView<MessageDialog>(R.layout.share_dialog) {
            @Override
            public void onBind(final MessageDialog dialog, View rootView) {
                itemContainer = rootView.findViewById(R.id.box_item);
                // With a null or empty collection the layout stays as inflated and no platform
                // items are added.
                if (ListUtils.isNotEmpty(shareTypes)) {
                    // Clearing first keeps the items from doubling if the view is bound again.
                    itemContainer.removeAllViews();
                    itemContainer.setStretchAllColumns(true);
                    // Items are added in the collection's iteration order.
                    for (final SharePlatformType platform : shareTypes) {
                        View childView = LayoutInflater.from(getContext()).inflate(R.layout.share_item, null);
                        IOSItemImageView imgIcon = childView.findViewById(R.id.img_icon);
                        TextView txtLabel = childView.findViewById(R.id.txt_label);
                        imgIcon.setImageResource(platform.getIconRes());
                        txtLabel.setText(platform.getNameRes());
                        txtLabel.setTextColor(getContext().getResources().getColor(R.color.black));
                        useTextInfo(txtLabel, messageTextInfo);
                        childView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The interceptor's answer decides the outcome: true keeps the
                                // sheet open and false closes it. With no interceptor, any tap
                                // just closes the sheet.
                                if (shareInterceptor != null) {
                                    boolean intercept = shareInterceptor.onPlatformSelected(ShareDialog.this, platform);
                                    if (!intercept) {
                                        messageDialog.dismiss();
                                    }
                                } else {
                                    messageDialog.dismiss();
                                }
                            }
                        });
                        // Only toggles the icon's pressed look; returning false lets the event
                        // continue, so the click listener still fires.
                        childView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_DOWN:
                                        imgIcon.press();
                                        break;
                                    case MotionEvent.ACTION_UP:
                                    case MotionEvent.ACTION_CANCEL:
                                        imgIcon.release();
                                        break;
                                }
                                return false;
                            }
                        });
                        itemContainer.addView(childView);
                    }
                }
            }
        });
        messageDialog.setCancelButton("取消");
        messageDialog.show();
        return this;
    }

    /**
     * Return true from onPlatformSelected to keep the sheet open after handling the tap, or false
     * to have it dismissed.
     */
    public interface ShareInterceptor {
        boolean onPlatformSelected(ShareDialog dialog, SharePlatformType platformType);
    }
}
