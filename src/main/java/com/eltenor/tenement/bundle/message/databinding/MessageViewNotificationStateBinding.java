/*
 * Binds the notification state layout to typed fields: a LinearLayout root holding a close icon
 * and three text views. inflate builds the tree from message_view_notification_state and passes it
 * to bind. bind resolves each child by id and returns a binding only when all four are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.eltenor.tenement.bundle.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.message.R;

public final class MessageViewNotificationStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNotificationStateClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNotificationEnable;

    @NonNull
    public final TextView tvTitle;

    private MessageViewNotificationStateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNotificationStateClose, @NonNull TextView tvContent,
            @NonNull TextView tvNotificationEnable, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivNotificationStateClose = ivNotificationStateClose;
        this.tvContent = tvContent;
        this.tvNotificationEnable = tvNotificationEnable;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageViewNotificationStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageViewNotificationStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params. When attachToParent
        // is true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.message_view_notification_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageViewNotificationStateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order close icon, content, enable, title, and id is overwritten
        // before each one. For example, if both content and title are absent, the exception names
        // tv_content, the first missing view reached.
        missingId: {
            id = R.id.iv_notification_state_close;
            ImageView ivNotificationStateClose = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationStateClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_notification_enable;
            TextView tvNotificationEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationEnable == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here. Binding a view with any other root type
            // fails with ClassCastException, even after all four children were found.
            return new MessageViewNotificationStateBinding((LinearLayout) rootView, ivNotificationStateClose,
                    tvContent, tvNotificationEnable, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
