/*
 * Binds the layout R.layout.dialog_record_car, whose root must be a LinearLayout, to typed
 * references for its text views, its header container and an InputView from
 * com.parkingwang.keyboard. Callers get an instance from an inflate method, or pass an already
 * inflated root to bind, and then read the fields. bind throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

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
import com.meltevel.intellectualproperty.rc.rtc.R;

public final class DialogRecordCarBinding implements ViewBinding {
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

  /**
   * Comes from an external keyboard library; bind only checks that it is present and of this type,
   * and does no setup on it.
   */
  @NonNull
  public final InputView inputView;

  private DialogRecordCarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView carType, @NonNull TextView confirm, @NonNull RelativeLayout headerContainer,
      @NonNull InputView inputView) {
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
  public static DialogRecordCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; a given parent only
    // supplies layout params, and attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.dialog_record_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordCarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave id set to that view's ID for the message below.
    // They run in the order cancel, carType, confirm, header_container, inputView.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root of any other class throws
      // ClassCastException here, after all five lookups have passed.
      return new DialogRecordCarBinding((LinearLayout) rootView, cancel, carType, confirm,
          headerContainer, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
