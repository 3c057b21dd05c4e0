/*
 * Binds the item_device_meter_log layout: a LinearLayout root holding an image view and two text
 * views found by the ids image, tvNum and tvTime. The inflate overloads end in bind, which throws
 * an exception naming the first missing id instead of returning a partial binding.
 */
package com.eltenor.tenement.databinding;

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

import com.eltenor.tenement.R;

public final class ItemDeviceMeterLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  private ItemDeviceMeterLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView numText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.numText = numText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMeterLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMeterLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. The addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_device_meter_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMeterLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order image, tvNum, tvTime, and id is updated before each one, so if both
    // tvNum and tvTime are absent only tvNum is reported.
    missingId: {
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type throws a ClassCastException here.
      return new ItemDeviceMeterLogBinding((LinearLayout) rootView, imageView, numText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
