/*
 * Binds layout_image_form_editor_t, which carries the same three ids as the image form editor
 * binding: addImage, badge and image inside a RelativeLayout root. inflate creates the tree from
 * this layout and passes it to bind, which resolves the ids in that order and throws on the first
 * one not found. Holding a binding means all three child references were found.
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

public final class LayoutImageFormEditorTBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ImageView imageView;

  private LayoutImageFormEditorTBinding(@NonNull RelativeLayout rootLayout,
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
  public static LayoutImageFormEditorTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageFormEditorTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_form_editor_t, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The view is attached once, here, since the inflater was told not to
    // attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageFormEditorTBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addImage;
      // findChildViewById returns the view cast to the declared type, so an addImage view that is
      // not an ImageView fails with ClassCastException instead of taking the missing-view path.
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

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

      return new LayoutImageFormEditorTBinding((RelativeLayout) rootView, addImageView,
          badgeTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
