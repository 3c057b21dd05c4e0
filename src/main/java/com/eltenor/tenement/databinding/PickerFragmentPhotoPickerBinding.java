/*
 * Wraps the picker_fragment_photo_picker layout, whose root is a RelativeLayout, and exposes a
 * TextView field named button plus a RecyclerView. The inflate methods build the tree and call
 * bind, which checks button first, then rv_photos, and throws naming the first missing one.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with id button must be a TextView or a subclass; another type
   * fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView rvPhotos;

  private PickerFragmentPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView button, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.button = button;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast only after both children were found.
      return new PickerFragmentPhotoPickerBinding((RelativeLayout) rootView, button, rvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
