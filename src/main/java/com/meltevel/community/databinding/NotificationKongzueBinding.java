/*
 * Gives typed access to the notification_kongzue layout, whose NotifyToastShadowView root holds
 * two RelativeLayout boxes, a button LinearLayout, an icon and two TextViews. The inflate
 * overloads load the layout detached, attach it only on request, and pass the root to bind. bind
 * resolves six ids in a fixed order and stops at the first missing one, so only the earliest
 * absent view is reported.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.NotifyToastShadowView;

public final class NotificationKongzueBinding implements ViewBinding {
  @NonNull
  private final NotifyToastShadowView rootView;

  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout custom;

  /**
   * Resolved from the btn_notic id.
   */
  @NonNull
  public final LinearLayout noticeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private NotificationKongzueBinding(@NonNull NotifyToastShadowView rootView,
      @NonNull RelativeLayout body, @NonNull RelativeLayout custom,
      @NonNull LinearLayout noticeButton, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.custom = custom;
    this.noticeButton = noticeButton;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public NotifyToastShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_kongzue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationKongzueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out with id still set, so if box_body and box_custom resolve but
    // btn_notic does not, the exception names btn_notic and the later three lookups are skipped.
    missingId: {
      id = R.id.box_body;
      RelativeLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.btn_notic;
      LinearLayout noticeButton = rootView.findViewById(id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException unless the
      // root is a NotifyToastShadowView.
      return new NotificationKongzueBinding((NotifyToastShadowView) rootView, body, custom,
          noticeButton, icon, message, title);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
