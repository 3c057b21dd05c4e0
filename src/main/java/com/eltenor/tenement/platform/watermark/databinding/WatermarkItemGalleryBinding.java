/*
 * Wraps the watermark_item_gallery layout, whose root is a SquareRelativeLayout holding a single
 * ImageView. Inflating passes the root to bind, which looks up ivPicture and either returns a
 * binding holding both views or throws a NullPointerException with the resource name of the
 * missing id.
 */
package com.eltenor.tenement.platform.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.watermark.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class WatermarkItemGalleryBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout root;

  @NonNull
  public final ImageView ivPicture;

  private WatermarkItemGalleryBinding(@NonNull SquareRelativeLayout root,
      @NonNull ImageView ivPicture) {
    this.root = root;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root that
    // bind expects; the parent only provides layout params.
    View root = inflater.inflate(R.layout.watermark_item_gallery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkItemGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This layout's id is written as ivPicture, so R.id.ivPicture must match that exact
      // spelling.
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Casting requires the layout root to be a SquareRelativeLayout; any other root type throws
      // a ClassCastException after the child lookup succeeds.
      return new WatermarkItemGalleryBinding((SquareRelativeLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
