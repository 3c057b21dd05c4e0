/*
 * Binds the date picker dialog content, exposing its root LinearLayout and the DatePicker inside
 * it. inflate creates the tree and delegates to bind. bind finds the picker by id and either
 * passes it with the root to the private constructor or throws, so a returned binding always holds
 * a non-null picker.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutDialogDatePickerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  private LayoutDialogDatePickerContentBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDatePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDatePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout parameters on the root. The explicit
    // addView then attaches it only on request, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_date_picker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDatePickerContentBinding bind(@NonNull View rootView) {
    int id;
    // If the picker lookup misses, its id is stored and control breaks to the shared throw after
    // the block. Otherwise the return inside the block exits early.
    missingId: {
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePicker == null) {
        id = R.id.datePicker;
        break missingId;
      }

      // The LinearLayout cast of the root happens only on the success path, so a wrong root type
      // surfaces as ClassCastException.
      return new LayoutDialogDatePickerContentBinding((LinearLayout) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
