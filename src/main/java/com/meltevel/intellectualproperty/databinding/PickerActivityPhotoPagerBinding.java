/*
 * Wraps the picker_activity_photo_pager layout, exposing its LinearLayout root and a FrameLayout
 * found by the container id. The inflate overloads load the layout and defer to bind. bind returns
 * the holder when the container is found and otherwise throws with its resource name.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class PickerActivityPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  private PickerActivityPhotoPagerBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_activity_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // The assignment to FrameLayout casts implicitly; if the container id belongs to another
      // view type this throws ClassCastException.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new PickerActivityPhotoPagerBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
