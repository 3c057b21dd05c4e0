/*
 * Wraps an already inflated number picker view and exposes its EditText input field. It offers no
 * inflate method, so calling bind on an existing view is the only way to create one.
 */
package com.meltevel.community.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;

public final class LayoutNumberPickerWithSelectorWheelBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final EditText numberPickerInput;

  private LayoutNumberPickerWithSelectorWheelBinding(@NonNull View root,
      @NonNull EditText numberPickerInput) {
    this.root = root;
    this.numberPickerInput = numberPickerInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.np__numberpicker_input;
      EditText numberPickerInput = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerInput == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so bind accepts any root type. Only the
      // np__numberpicker_input child must be present, or a NullPointerException naming it is
      // thrown.
      return new LayoutNumberPickerWithSelectorWheelBinding(rootView, numberPickerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
