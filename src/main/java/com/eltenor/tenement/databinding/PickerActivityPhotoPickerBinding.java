/*
 * Wraps the picker_activity_photo_picker layout, exposing its LinearLayout root together with a
 * FrameLayout container and a TitleBar. inflate creates the tree and hands it to bind. bind
 * resolves container, then title_bar, and builds the binding, or throws with the name of whichever
 * is missing first.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class PickerActivityPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved through R.id.container, the same id the photo pager binding uses for its FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  private PickerActivityPhotoPickerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view comes back unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_activity_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when container was found, so a missing title_bar is reported on its own,
      // while a layout missing both reports container.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PickerActivityPhotoPickerBinding((LinearLayout) rootView, container, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
