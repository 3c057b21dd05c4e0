/*
 * Binds a layout with a RelativeLayout root, a nested RelativeLayout lyContent, two TextViews
 * deviceId and num, and an ImageView sanjiao. inflate inflates R.layout.layout_text and hands the
 * root to bind, which looks up the four children in the order device_id, ly_content, num, sanjiao.
 * Any missing child aborts construction with a NullPointerException naming that child's resource,
 * so a returned binding has all four fields set.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView sanjiao;

  private LayoutTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceId,
      @NonNull RelativeLayout lyContent, @NonNull TextView num, @NonNull ImageView sanjiao) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.lyContent = lyContent;
    this.num = num;
    this.sanjiao = sanjiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.ly_content;
      // lyContent is looked up by id rather than taken from the root, so it is a child view
      // distinct from getRoot.
      RelativeLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.sanjiao;
      ImageView sanjiao = ViewBindings.findChildViewById(rootView, id);
      if (sanjiao == null) {
        break missingId;
      }

      // This is only reached when every lookup returned a view. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutTextBinding((RelativeLayout) rootView, deviceId, lyContent, num, sanjiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
