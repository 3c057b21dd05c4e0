/*
 * Binds the item_visitor_detail layout: a LinearLayout root with one image view, imageIv, which
 * bind finds by id and keeps as a final field.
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

public final class ItemVisitorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIv;

  private ItemVisitorDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; whether the root joins parent is decided by
    // attachToParent on the next lines.
    View root = inflater.inflate(R.layout.item_visitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing image_iv breaks out with its id set, so the return is skipped and
    // the exception below names image_iv.
    missingId: {
      ImageView imageIv = rootView.findViewById(R.id.image_iv);
      if (imageIv == null) {
        id = R.id.image_iv;
        break missingId;
      }

      return new ItemVisitorDetailBinding((LinearLayout) rootView, imageIv);
    }
    // The thrown NullPointerException carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
