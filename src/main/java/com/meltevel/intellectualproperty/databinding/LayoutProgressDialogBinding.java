/*
 * Gives typed access to a text label and a progress bar within a linear layout root. bind finds
 * name_tv and progressbar_pb and fails fast on the first absent one. Both inflate overloads funnel
 * into bind, so an instance always has both views.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.name_tv. The field name and ID differ, so search the layout for name_tv when
   * tracing this view.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is attached below only if asked, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // If name_tv is absent, progressbar_pb is never looked up and the message names name_tv.
    missingId: {
      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progressbar_pb;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((LinearLayout) rootView, nameText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
