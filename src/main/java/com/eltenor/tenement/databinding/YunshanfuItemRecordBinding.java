/*
 * Binds the record list item layout, a LinearLayout root with a single ImageView. Inflation goes
 * through bind, which fetches the image by ID and wraps it with the root, or throws naming the ID
 * when it is absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class YunshanfuItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private YunshanfuItemRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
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
    // No parent is supplied, so layout attributes on the item's root are not applied when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunshanfuItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yunshanfu_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunshanfuItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // Only descendants of rootView are searched, so an ImageView that is itself the root would
      // not be found.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new YunshanfuItemRecordBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
