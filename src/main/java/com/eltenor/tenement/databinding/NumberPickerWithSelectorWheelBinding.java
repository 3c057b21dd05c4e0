/*
 * Wraps an already-inflated view tree and hands out its EditText with id np__numberpicker_input as
 * a typed field. Only bind is offered, so the caller must supply the root, which is kept as a
 * plain View and returned unchanged by getRoot.
 */
package com.eltenor.tenement.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  private NumberPickerWithSelectorWheelBinding(@NonNull View rootView,
      @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break leaves id set to the missing id, so the exception
    // below names that view.
    missingId: {
      id = R.id.np__numberpicker_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new NumberPickerWithSelectorWheelBinding(rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
