/*
 * Binds R.layout.activity_handle_guard_messege: two text views used as buttons inside a
 * RelativeLayout root. inflate builds the tree and bind looks up the two texts by id, throwing for
 * the first one it cannot find. The root is also exposed a second time as a named field.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ActivityHandleGuardMessegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView openDoorButton;

  @NonNull
  public final TextView refuseOpenDoorButton;

  /**
   * The same object as getRoot(): bind takes it from the root itself, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ActivityHandleGuardMessegeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView openDoorButton, @NonNull TextView refuseOpenDoorButton,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.openDoorButton = openDoorButton;
    this.refuseOpenDoorButton = refuseOpenDoorButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleGuardMessegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleGuardMessegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_handle_guard_messege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleGuardMessegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both button ids are absent, only btn_open_door is reported, since the break happens
    // before the second lookup.
    missingId: {
      id = R.id.btn_open_door;
      TextView openDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (openDoorButton == null) {
        break missingId;
      }

      id = R.id.btn_refuse_open_door;
      TextView refuseOpenDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseOpenDoorButton == null) {
        break missingId;
      }

      // No lookup and no null check, so this view cannot be reported missing. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityHandleGuardMessegeBinding((RelativeLayout) rootView, openDoorButton,
          refuseOpenDoorButton, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
