/*
 * Gives typed references to the RecyclerPreloadView and TitleBar of the watermark_activity_gallery
 * layout, plus its ConstraintLayout root. Inflating passes the new root to bind, which finds both
 * ids or throws a NullPointerException naming the first one missing, checking rv_main before
 * title_bar.
 */
package com.eltenor.tenement.platform.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.watermark.R;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class WatermarkActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerPreloadView rvMain;

  @NonNull
  public final TitleBar titleBar;

  private WatermarkActivityGalleryBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerPreloadView rvMain, @NonNull TitleBar titleBar) {
    this.root = root;
    this.rvMain = rvMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatermarkActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView so that bind
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.watermark_activity_gallery, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkActivityGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.rv_main;
      RecyclerPreloadView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a ConstraintLayout throws a
      // ClassCastException at this cast.
      return new WatermarkActivityGalleryBinding((ConstraintLayout) rootView, rvMain, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
