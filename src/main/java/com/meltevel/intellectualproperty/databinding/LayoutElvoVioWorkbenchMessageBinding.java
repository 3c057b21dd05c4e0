/*
 * Binds a relative layout set up as a message panel with a title, a message text, a next-point
 * text, a button, close and image views, and two linear layouts. bind resolves all eight children
 * in a fixed order and stops at the first missing one. The inflate overloads only create the tree
 * and defer to bind, so every way of getting an instance passes the same checks.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutElvoVioWorkbenchMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout editWorkOrderLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nextPoint;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private LayoutElvoVioWorkbenchMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView button, @NonNull ImageView close, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout editWorkOrderLayout, @NonNull ImageView imageView,
      @NonNull TextView message, @NonNull TextView nextPoint, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.contentLayout = contentLayout;
    this.editWorkOrderLayout = editWorkOrderLayout;
    this.imageView = imageView;
    this.message = message;
    this.nextPoint = nextPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElvoVioWorkbenchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so its
    // size comes from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElvoVioWorkbenchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_patrol_mg_workbench_message, parent, false);
    // Attaching is done here rather than by the inflater. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElvoVioWorkbenchMessageBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both message and title were absent, id would stop at
    // R.id.message and the exception would name message.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The field name need not match the layout ID; this line ties editWorkOrderLayout to
      // edit_work_order_layout.
      id = R.id.edit_work_order_layout;
      LinearLayout editWorkOrderLayout = rootView.findViewById(id);
      if (editWorkOrderLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nextPoint;
      TextView nextPoint = rootView.findViewById(id);
      if (nextPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutElvoVioWorkbenchMessageBinding((RelativeLayout) rootView, button, close,
          contentLayout, editWorkOrderLayout, imageView, message, nextPoint, title);
    }
    // Resolved only on failure, so the resource-name lookup adds no cost on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
