/*
 * Binds the guard_manager_dialog layout, whose root is a FrameLayout. It gives typed fields for
 * two LinearLayouts, two plain Views, a negative and a positive Button, and four TextViews. Both
 * inflate overloads build the tree and defer to bind, which finds each child by id, stops at the
 * first absent one and reports it by resource name. Field names do not follow the ids, for example
 * dividerLine comes from h_line and assistSetText from tv_assi_set, so the id is the link back to
 * the XML.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class GuardManagerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView assistSetText;

  @NonNull
  public final TextView deleteDeviceText;

  @NonNull
  public final TextView guardNetText;

  /**
   * Private and called only from bind, so all ten child references are non-null when it runs.
   */
  private GuardManagerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout dialogLayout,
      @NonNull View dividerLine, @NonNull View horizontalLine, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView titleText, @NonNull TextView assistSetText,
      @NonNull TextView deleteDeviceText, @NonNull TextView guardNetText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dialogLayout = dialogLayout;
    this.dividerLine = dividerLine;
    this.horizontalLine = horizontalLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
    this.assistSetText = assistSetText;
    this.deleteDeviceText = deleteDeviceText;
    this.guardNetText = guardNetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuardManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root rather than the parent reaches bind. The parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.guard_manager_dialog, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuardManagerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: for a root that has content and dialog_view but lacks h_line, id is left at
    // R.id.h_line when the break runs. horizontal_line and the later ids are never searched.
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      // h_line and horizontal_line are separate required ids, and both are held as plain View with
      // no subtype.
      id = R.id.h_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_assi_set;
      TextView assistSetText = rootView.findViewById(id);
      if (assistSetText == null) {
        break missingId;
      }

      id = R.id.tv_del_devicie;
      TextView deleteDeviceText = rootView.findViewById(id);
      if (deleteDeviceText == null) {
        break missingId;
      }

      id = R.id.tv_guard_net;
      TextView guardNetText = rootView.findViewById(id);
      if (guardNetText == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root has another type, even after
      // every child was found.
      return new GuardManagerDialogBinding((FrameLayout) rootView, contentLayout, dialogLayout,
          dividerLine, horizontalLine, negativeButton, positiveButton, titleText, assistSetText,
          deleteDeviceText, guardNetText);
    }
    // Turns the stored id into its resource name, so the message identifies, for instance,
    // tv_guard_net rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
