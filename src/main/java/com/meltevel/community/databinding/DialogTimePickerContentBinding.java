/*
 * Binds the dialog_time_picker_content layout, a LinearLayout root whose only looked-up child is
 * the TimePicker with ID timePicker; inflate builds the layout and bind checks for that child
 * before returning an instance.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

/**
 * A view binding class for the layout 'dialog_time_picker_content.xml'
 */
public final class DialogTimePickerContentBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  public final @NonNull TimePicker timePicker;

  private DialogTimePickerContentBinding(@NonNull LinearLayout rootView, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogTimePickerContentBinding bind(@NonNull View rootView) {
    int id;
    // If timePicker is absent, the break skips the return and the code below throws with that ID's
    // resource name.
    missingId: {
      id = R.id.timePicker;
      TimePicker timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogTimePickerContentBinding((LinearLayout) rootView, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogTimePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogTimePickerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets this root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_time_picker_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
