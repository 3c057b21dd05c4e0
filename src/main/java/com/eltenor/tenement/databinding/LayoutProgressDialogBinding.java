/*
 * Binds a layout made of a LinearLayout root, a name label and a ProgressBar into typed fields. A
 * binding comes either from inflate, which inflates R.layout.layout_progress_dialog and calls
 * bind, or from bind alone on a root inflated elsewhere. bind checks the label first and then the
 * bar, so when both are absent the exception names the label's id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ProgressBar progressbarPb;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ProgressBar progressbarPb) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.progressbarPb = progressbarPb;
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
    // The parent is given only for layout params and attaching happens below, which is why
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progressbar_pb;
      ProgressBar progressbarPb = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPb == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((LinearLayout) rootView, nameTv, progressbarPb);
    }
    // id holds whichever lookup failed, turned into its package-qualified resource name for the
    // message; for example, a missing bar leaves id at R.id.progressbar_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
