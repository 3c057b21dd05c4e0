/*
 * Binds the floor-activation fragment layout: a floor EditText and a commit label inside a
 * LinearLayout root. inflate creates me202_fragment_floor_active and passes it to bind. bind
 * checks et_floor and then tv_commit and throws naming the first absent id. A returned binding
 * holds both views for the lifetime of that tree.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202FragmentFloorActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private constructor reached only through bind, once both children are confirmed present.
   */
  private Me202FragmentFloorActiveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFloor, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etFloor = etFloor;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202FragmentFloorActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202FragmentFloorActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.me202_fragment_floor_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202FragmentFloorActiveBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the break path can report exactly which child was
    // missing.
    missingId: {
      id = R.id.et_floor;
      EditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new Me202FragmentFloorActiveBinding((LinearLayout) rootView, etFloor, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
