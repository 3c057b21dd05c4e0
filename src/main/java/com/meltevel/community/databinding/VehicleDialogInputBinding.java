/*
 * Binds the vehicle input dialog layout, a LinearLayout root, to cancel, car type and confirm
 * TextViews, a RelativeLayout header and an InputView. inflate builds the tree and passes its root
 * to bind. bind resolves each child and either returns a binding with every field set or throws.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.vehicle.view.InputView;

public final class VehicleDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * If a view of another type carries R.id.inputView, the assignment of the lookup result in bind
   * throws ClassCastException.
   */
  @NonNull
  public final InputView inputView;

  private VehicleDialogInputBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView carType, @NonNull TextView confirm,
      @NonNull RelativeLayout headerContainer, @NonNull InputView inputView) {
    this.root = root;
    this.cancel = cancel;
    this.carType = carType;
    this.confirm = confirm;
    this.headerContainer = headerContainer;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VehicleDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching, if requested, is done by addView below. Passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.vehicle_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, carType, confirm, header_container, inputView, and the first null exits
    // the block with id still set, so the message names that view. For example, a missing confirm
    // is reported even if inputView is missing too.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VehicleDialogInputBinding((LinearLayout) rootView, cancel, carType, confirm,
          headerContainer, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
