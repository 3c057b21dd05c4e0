/*
 * Gives typed access to the LinearLayout root of the item_work_log resource and eight children:
 * two LinearLayouts and six TextViews, split into log and other sets of container, name, text and
 * time. inflate builds the tree and defers to bind. bind resolves the eight ids in declaration
 * order and returns a binding only when all are present; otherwise it throws, naming the first
 * missing id. Every field is final and is set once by the private constructor.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemWorkLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the log set; otherLin is its counterpart for the other set.
   */
  @NonNull
  public final LinearLayout logLin;

  @NonNull
  public final TextView logName;

  @NonNull
  public final TextView logText;

  @NonNull
  public final TextView logTime;

  @NonNull
  public final LinearLayout otherLin;

  @NonNull
  public final TextView otherName;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView otherTime;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private ItemWorkLogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout logLin,
      @NonNull TextView logName, @NonNull TextView logText, @NonNull TextView logTime,
      @NonNull LinearLayout otherLin, @NonNull TextView otherName, @NonNull TextView otherText,
      @NonNull TextView otherTime) {
    this.rootView = rootView;
    this.logLin = logLin;
    this.logName = logName;
    this.logText = logText;
    this.logTime = logTime;
    this.otherLin = otherLin;
    this.otherName = otherName;
    this.otherText = otherText;
    this.otherTime = otherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only reads parent for layout params.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both log_time and other_lin are absent, the exception
      // names log_time.
      id = R.id.log_lin;
      LinearLayout logLin = ViewBindings.findChildViewById(rootView, id);
      if (logLin == null) {
        break missingId;
      }

      id = R.id.log_name;
      TextView logName = ViewBindings.findChildViewById(rootView, id);
      if (logName == null) {
        break missingId;
      }

      id = R.id.log_text;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = ViewBindings.findChildViewById(rootView, id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.other_lin;
      LinearLayout otherLin = ViewBindings.findChildViewById(rootView, id);
      if (otherLin == null) {
        break missingId;
      }

      id = R.id.other_name;
      TextView otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.other_time;
      TextView otherTime = ViewBindings.findChildViewById(rootView, id);
      if (otherTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a LinearLayout.
      return new ItemWorkLogBinding((LinearLayout) rootView, logLin, logName, logText, logTime,
          otherLin, otherName, otherText, otherTime);
    }
    // The id is resolved to its full name for the message, for example
    // "com.eltenor.tenement:id/other_time".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
