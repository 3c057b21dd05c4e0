/*
 * Holds typed references to the views of the patrol workbench message layout, so callers avoid
 * findViewById and casts. Each inflate overload inflates the layout and hands the new root to
 * bind. bind looks up eight child views by id in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find. The private constructor sets every reference once
 * as a final field, so a finished binding never holds a null view.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class LayoutElvoVioWorkbenchMessageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root view to RelativeLayout, so a
   * layout with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView button;

  /**
   * Bound to the view with id R.id.close, whose name differs from this field's.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout editWorkOrderLayout;

  /**
   * Bound to the view with id R.id.imageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nextPoint;

  @NonNull
  public final TextView title;

  private LayoutElvoVioWorkbenchMessageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView button, @NonNull ImageView closeImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout editWorkOrderLayout,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView nextPoint,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.editWorkOrderLayout = editWorkOrderLayout;
    this.image = image;
    this.message = message;
    this.nextPoint = nextPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutElvoVioWorkbenchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElvoVioWorkbenchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, because inflating with attach true would return the parent, while bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.layout_patrol_mg_workbench_message, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutElvoVioWorkbenchMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // Each step writes the id before its lookup, so after a break it still names the view that
      // was not found.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.edit_work_order_layout;
      LinearLayout editWorkOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (editWorkOrderLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nextPoint;
      TextView nextPoint = ViewBindings.findChildViewById(rootView, id);
      if (nextPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new LayoutElvoVioWorkbenchMessageBinding((RelativeLayout) rootView, button, closeImage,
          contentLayout, editWorkOrderLayout, image, message, nextPoint, title);
    }
    // getResourceName gives the full package:type/entry name. For example, if button and close are
    // found but contentLayout is not, id still holds R.id.contentLayout and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
