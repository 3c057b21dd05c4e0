/*
 * Binds the meter success dialog layout, exposing its close icon, a continue-edit button, a
 * next-edit button and the title. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only on request, then delegate to bind. bind resolves the four children in
 * order and throws, naming the first one that is missing, instead of returning a partly filled
 * object.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class MeterDialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueEdit;

  @NonNull
  public final TextView nextEdit;

  @NonNull
  public final TextView title;

  private MeterDialogSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView continueEdit, @NonNull TextView nextEdit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueEdit = continueEdit;
    this.nextEdit = nextEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.meter_dialog_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDialogSuccessBinding bind(@NonNull View rootView) {
    // Each step records the id before its lookup, so the failure message names the missing view.
    int id;
    missingId: {
      // The close icon comes from R.id.close, and the first id that fails is the one the exception
      // reports.
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueEdit;
      TextView continueEdit = ViewBindings.findChildViewById(rootView, id);
      if (continueEdit == null) {
        break missingId;
      }

      id = R.id.nextEdit;
      TextView nextEdit = ViewBindings.findChildViewById(rootView, id);
      if (nextEdit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new MeterDialogSuccessBinding((LinearLayout) rootView, closeButton, continueEdit,
          nextEdit, title);
    }
    // id keeps the value of the failed lookup, which getResourceName turns into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
