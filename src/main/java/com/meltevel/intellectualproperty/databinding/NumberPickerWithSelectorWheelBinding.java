/*
 * Wraps an existing view tree and exposes the EditText found under R.id.np__numberpicker_input.
 * There is no inflate method, so callers must supply an already inflated root to bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind does no cast and accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText numberPickerInput;

  private NumberPickerWithSelectorWheelBinding(@NonNull View rootView,
      @NonNull EditText numberPickerInput) {
    this.rootView = rootView;
    this.numberPickerInput = numberPickerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
    EditText numberPickerInput = (EditText) rootView.findViewById(R.id.np__numberpicker_input);
    if (numberPickerInput == null) {
      // The message carries the package:type/entry name that getResourceName returns for the
      // missing id.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.np__numberpicker_input)));
    }

    return new NumberPickerWithSelectorWheelBinding(rootView, numberPickerInput);
  }
}
