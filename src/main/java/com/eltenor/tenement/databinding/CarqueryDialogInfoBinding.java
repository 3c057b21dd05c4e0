/*
 * Resolves the three child views of the car pool dialog layout into final fields for the dialog
 * code to use. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * for the title, the close button and the list, in that order, and stops at the first one absent
 * by throwing a NullPointerException whose message holds that view's resource name. No instance
 * exists until all three are found.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;

/**
 * View binding for carquery_dialog_info (car pool dialog: title, close button, list).
 */
public final class CarqueryDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CarqueryDialogInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarqueryDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the dialog root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarqueryDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the dialog root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.carquery_dialog_info, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarqueryDialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups share one exit: if title_text and close_button exist but recycler_view does
    // not, id is R.id.recycler_view at the break and the message names it.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new CarqueryDialogInfoBinding((LinearLayout) rootView, titleText, closeButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
