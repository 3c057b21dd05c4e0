/*
 * Gives typed access to the monitoring_dialog_record_car layout: a LinearLayout root with three
 * TextViews, a RelativeLayout header and an InputView. Both inflate overloads end in bind, which
 * resolves the five children by id in declaration order and either returns a binding with no null
 * field or throws for the first missing one.
 */
package com.eltenor.tenement.databinding;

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

import com.eltenor.tenement.R;
import com.meltevel.community.common.weiget.vehicle.view.InputView;

public final class MonitoringDialogRecordCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.cancel; carTypeText and confirmText likewise come from R.id.carType and
   * R.id.confirm.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView confirmText;

  /**
   * Bound from R.id.header_container, the one snake_case id in this layout.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final InputView inputView;

  private MonitoringDialogRecordCarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView carTypeText, @NonNull TextView confirmText,
      @NonNull RelativeLayout headerContainer, @NonNull InputView inputView) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.carTypeText = carTypeText;
    this.confirmText = confirmText;
    this.headerContainer = headerContainer;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringDialogRecordCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringDialogRecordCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout root even when a
    // parent is given; attachToParent is honoured by the explicit addView.
    View root = inflater.inflate(R.layout.monitoring_dialog_record_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringDialogRecordCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // Lookups run in order and stop at the first null, so with both carType and inputView absent
    // the error names only carType.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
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

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new MonitoringDialogRecordCarBinding((LinearLayout) rootView, cancelText, carTypeText,
          confirmText, headerContainer, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
