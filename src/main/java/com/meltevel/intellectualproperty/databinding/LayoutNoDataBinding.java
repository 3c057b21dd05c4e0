/*
 * Wraps an empty-state layout: a linear layout root holding an image and a text. bind looks up
 * noDataImage and noDataText and exposes the root twice, as getRoot() and as the container field.
 * The inflate overloads create the tree and pass it to bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, not a child, so changes made through container show on getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView noDataImage, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.container = container;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noDataImage;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      // The cast is only reached after noDataImage is found, so a root of another type fails here
      // with ClassCastException rather than with the missing-ID exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.noDataText;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      return new LayoutNoDataBinding((LinearLayout) rootView, container, noDataImage, noDataText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
