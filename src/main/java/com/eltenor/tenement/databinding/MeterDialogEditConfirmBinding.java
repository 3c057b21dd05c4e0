/*
 * Wraps the meter edit-confirm dialog layout and exposes its close icon, reading and date labels,
 * remark row, save button and title as typed, non-null fields. Either inflate overload builds the
 * view tree and passes the root to bind, and bind can also be called on a tree that is already
 * inflated. bind finds every required child before the private constructor runs, so a finished
 * instance never holds a missing view; the first absent id ends the lookup with an exception that
 * names it.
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

public final class MeterDialogEditConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.close, an id that differs from the field name, so renaming either side means
   * updating the lookup in bind.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView currentReadings;

  @NonNull
  public final TextView date;

  /**
   * Looked up through R.id.ll_remark, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView preMonthReadings;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView type;

  private MeterDialogEditConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView currentReadings, @NonNull TextView date,
      @NonNull LinearLayout remarkLayout, @NonNull TextView preMonthReadings,
      @NonNull TextView save, @NonNull TextView title, @NonNull TextView tvRemark,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentReadings = currentReadings;
    this.date = date;
    this.remarkLayout = remarkLayout;
    this.preMonthReadings = preMonthReadings;
    this.save = save;
    this.title = title;
    this.tvRemark = tvRemark;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDialogEditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDialogEditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed from it, and attaching is left to
    // the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.meter_dialog_edit_confirm, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing attachToParent true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDialogEditConfirmBinding bind(@NonNull View rootView) {
    // Each step records the id before its lookup, so the failure message names the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one ends the block, so if both date and
      // save were absent the message would name date only.
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentReadings;
      TextView currentReadings = ViewBindings.findChildViewById(rootView, id);
      if (currentReadings == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.preMonthReadings;
      TextView preMonthReadings = ViewBindings.findChildViewById(rootView, id);
      if (preMonthReadings == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new MeterDialogEditConfirmBinding((LinearLayout) rootView, closeButton,
          currentReadings, date, remarkLayout, preMonthReadings, save, title, tvRemark, type);
    }
    // id still holds the value from the failed step, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
