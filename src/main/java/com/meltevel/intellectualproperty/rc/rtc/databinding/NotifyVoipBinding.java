/*
 * Binds R.layout.notify_voip, a LinearLayout root with a title, a content text and a logo image,
 * to typed fields. inflate hands the new tree to bind. bind resolves content_text, logo and
 * title_text in that order and throws a NullPointerException naming the first one that is absent.
 * bind also accepts a root built by other means, as long as it is a LinearLayout holding those
 * IDs.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.rc.rtc.R;

public final class NotifyVoipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  /**
   * An element with this ID of a class other than ImageView fails the assignment in bind with
   * ClassCastException rather than the null check.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView titleText;

  private NotifyVoipBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView logo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.logo = logo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyVoipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params, which leaves
    // its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_voip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyVoipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new NotifyVoipBinding((LinearLayout) rootView, contentText, logo, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
