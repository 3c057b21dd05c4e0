/*
 * Binds the patrol_item_check_answer_photo layout, whose root is a SquareRelativeLayout holding a
 * RoundedImageView under id fiv and an ImageView under iv_del. inflate and bind share one path:
 * bind finds fiv first, then iv_del, and builds the holder only when both exist, otherwise
 * throwing a NullPointerException that names the first missing id.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PatrolItemCheckAnswerPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final ImageView deleteIcon;

  private PatrolItemCheckAnswerPhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundedImageView photoView, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemCheckAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemCheckAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_check_answer_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemCheckAnswerPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv;
      // findChildViewById is generic, so the type check happens at this assignment: a view under
      // fiv that is not a RoundedImageView throws ClassCastException here rather than the
      // missing-view exception.
      RoundedImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when fiv and iv_del are present.
      return new PatrolItemCheckAnswerPhotoBinding((SquareRelativeLayout) rootView, photoView,
          deleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
