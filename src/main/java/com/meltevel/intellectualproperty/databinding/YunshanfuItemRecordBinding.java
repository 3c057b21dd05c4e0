/*
 * Holds a typed reference to the ImageView of the yunshanfu_item_record layout, whose root is a
 * LinearLayout. Either inflate overload creates the tree and passes it to bind, which throws a
 * NullPointerException with the resource name when the ImageView id is missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class YunshanfuItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private YunshanfuItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunshanfuItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters from a container are applied to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunshanfuItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled by addView below, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.yunshanfu_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunshanfuItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout, matching the return type of getRoot.
      return new YunshanfuItemRecordBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
