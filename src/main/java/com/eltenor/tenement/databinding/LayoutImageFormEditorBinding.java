/*
 * Binds layout_image_form_editor: a RelativeLayout root with an add-image ImageView (addImage), a
 * badge TextView (badge) and a main ImageView (image). bind looks these up in that fixed order,
 * stops at the first missing one and reports its resource name. inflate builds the tree and always
 * routes through bind. The returned binding keeps the root and the three children, none of them
 * null.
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

public final class LayoutImageFormEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ImageView imageView;

  private LayoutImageFormEditorBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView addImageView, @NonNull TextView badgeTextView,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.addImageView = addImageView;
    this.badgeTextView = badgeTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutImageFormEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageFormEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout parameters but is not attached by the
    // inflater, so the view handed to bind is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_image_form_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageFormEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addImage;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      // If addImage was found but badge is not, id now equals R.id.badge and the exception names
      // badge; image is never looked up.
      id = R.id.badge;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutImageFormEditorBinding((RelativeLayout) rootView, addImageView,
          badgeTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
