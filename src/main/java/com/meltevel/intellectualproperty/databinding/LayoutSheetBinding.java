/*
 * Wraps a linear layout root whose only bound child is the NumberPicker from the
 * weiget.numberpicker package, with ID numberPicker. bind looks that child up and throws
 * NullPointerException naming the ID if it is absent; otherwise it builds the holder. The inflate
 * overloads create the tree and defer to bind.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.numberpicker.NumberPicker;

public final class LayoutSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private LayoutSheetBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a parent and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSheetBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break always leaves id as R.id.numberPicker, so any failure message
    // names that ID.
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutSheetBinding((LinearLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
