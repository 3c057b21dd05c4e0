/*
 * Holds typed references to the views of the monitoring_dialog_record_car layout: three TextViews,
 * a RelativeLayout and an InputView from the com.parkingwang.keyboard library. Both inflate
 * overloads inflate the layout and pass the result to bind. bind finds each view by id in a fixed
 * order and, if any is absent, throws naming the first missing id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.parkingwang.keyboard.view.InputView;
import com.meltevel.intellectualproperty.R;

public final class MonitoringDialogRecordCarBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final InputView inputView;

  private MonitoringDialogRecordCarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView carType, @NonNull TextView confirm,
      @NonNull RelativeLayout headerContainer, @NonNull InputView inputView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.carType = carType;
    this.confirm = confirm;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringDialogRecordCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request, so the return is always the
    // new root, never the parent.
    View root = inflater.inflate(R.layout.monitoring_dialog_record_car, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringDialogRecordCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = (TextView) rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The field name differs from the id here: headerContainer is found under
      // R.id.header_container.
      id = R.id.header_container;
      RelativeLayout headerContainer = (RelativeLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = (InputView) rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      return new MonitoringDialogRecordCarBinding((LinearLayout) rootView, cancel, carType, confirm,
          headerContainer, inputView);
    }
    // For example, if cancel and carType exist but confirm is missing, id is R.id.confirm here and
    // the message carries its full package:id/confirm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
