/*
 * Holds typed references into the meter reset dialog layout: close icon, reading and date labels,
 * remark row, save button, title, an editable reset remark and a tip row with its text. inflate
 * builds the view tree and forwards its root to bind, and bind also accepts a tree inflated
 * elsewhere. All twelve children must resolve before the private constructor runs, so every public
 * field of a returned instance is non-null. A missing child stops construction with an exception
 * that names that child's resource.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class MeterDialogResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView currentReadings;

  @NonNull
  public final TextView date;

  /**
   * Declared as EditText, so the view with id et_reset_remark must be an EditText or a subclass of
   * it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etResetRemark;

  /**
   * Resolved from R.id.ll_remark, not from an id that matches the field name.
   */
  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView preMonthReadings;

  @NonNull
  public final TextView save;

  /**
   * Bound to R.id.tip_layout; tipText is looked up separately by its own id.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView type;

  private MeterDialogResetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView currentReadings, @NonNull TextView date, @NonNull EditText etResetRemark,
      @NonNull LinearLayout remarkLayout, @NonNull TextView preMonthReadings,
      @NonNull TextView save, @NonNull LinearLayout tipLayout, @NonNull TextView tipText,
      @NonNull TextView title, @NonNull TextView tvRemark, @NonNull TextView type) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentReadings = currentReadings;
    this.date = date;
    this.etResetRemark = etResetRemark;
    this.remarkLayout = remarkLayout;
    this.preMonthReadings = preMonthReadings;
    this.save = save;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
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
  public static MeterDialogResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes no parent and no attaching, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDialogResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.meter_dialog_reset, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDialogResetBinding bind(@NonNull View rootView) {
    // Each step records the id before its lookup, so the failure message names the missing view.
    int id;
    missingId: {
      // Each check runs in field order, and a null result jumps straight past the constructor to
      // the throw below, so only the first missing id is reported.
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

      id = R.id.et_reset_remark;
      EditText etResetRemark = ViewBindings.findChildViewById(rootView, id);
      if (etResetRemark == null) {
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

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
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

      // Reaching this line means all twelve lookups succeeded, and the root must still be a
      // LinearLayout for the cast to pass.
      return new MeterDialogResetBinding((LinearLayout) rootView, closeButton, currentReadings,
          date, etResetRemark, remarkLayout, preMonthReadings, save, tipLayout, tipText, title,
          tvRemark, type);
    }
    // Converts the numeric id from the step that failed into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
