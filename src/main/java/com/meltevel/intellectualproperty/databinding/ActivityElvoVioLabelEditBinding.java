/*
 * Holds typed references to the two child views of R.layout.activity_patrol_mg_label_edit, a
 * ClearEditText and a TextView, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind finds each view by id and only then builds the instance, so no field is ever
 * null.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public final class ActivityElvoVioLabelEditBinding implements ViewBinding {
  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final TextView saveText;

  @NonNull
  private final LinearLayout rootLayout;

  private ActivityElvoVioLabelEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull ClearEditText nameEdit, @NonNull TextView saveText) {
    this.rootLayout = rootLayout;
    this.nameEdit = nameEdit;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityElvoVioLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patrol_mg_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioLabelEditBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // R.id.name is checked before R.id.save, so if both are missing the error names only name.
    missingId: {
      id = R.id.name;
      ClearEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout, unlike the RelativeLayout roots of
      // the other bindings here.
      return new ActivityElvoVioLabelEditBinding((LinearLayout) rootView, nameEdit, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
