/*
 * Binds the patrol sign dialog frame: a RelativeLayout root containing a FrameLayout container and
 * a LinearLayout for work order editing. inflate creates the tree and passes it to bind. bind
 * finds both children in order and throws on the first one missing, so the private constructor
 * only ever receives three non-null views.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutDialogPatrolSignFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerPatrolDialog;

  @NonNull
  public final LinearLayout editWorkOrderLayout;

  private LayoutDialogPatrolSignFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerPatrolDialog, @NonNull LinearLayout editWorkOrderLayout) {
    this.rootView = rootView;
    this.containerPatrolDialog = containerPatrolDialog;
    this.editWorkOrderLayout = editWorkOrderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPatrolSignFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPatrolSignFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only shapes its layout parameters. addView
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_patrol_sign_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPatrolSignFrameBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order and a miss breaks out to the shared throw. If
    // container_patrol_dialog is absent, edit_work_order_layout is never looked up and the message
    // names only the container.
    missingId: {
      // The found view is assigned as a FrameLayout, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      FrameLayout containerPatrolDialog = ViewBindings.findChildViewById(rootView, R.id.container_patrol_dialog);
      if (containerPatrolDialog == null) {
        id = R.id.container_patrol_dialog;
        break missingId;
      }

      LinearLayout editWorkOrderLayout = ViewBindings.findChildViewById(rootView, R.id.edit_work_order_layout);
      if (editWorkOrderLayout == null) {
        id = R.id.edit_work_order_layout;
        break missingId;
      }

      // The RelativeLayout cast of the root happens only once both children are found, so a wrong
      // root type shows up as ClassCastException.
      return new LayoutDialogPatrolSignFrameBinding((RelativeLayout) rootView, containerPatrolDialog,
          editWorkOrderLayout);
    }
    // id holds the first id that was not found. Its resource name makes the failure message point
    // at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
