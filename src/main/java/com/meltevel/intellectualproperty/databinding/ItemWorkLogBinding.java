/*
 * Binds one work-log list item whose LinearLayout root holds two parallel groups, each a
 * LinearLayout with name, text and time labels. inflate parses the item layout and hands its root
 * to bind. bind resolves all eight child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has both
 * groups present.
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

public final class ItemWorkLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Produces a detached item with no parent, so the root is inflated without any container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that container's layout params
    // while the call still returns the item view itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_work_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are eight lookups, the log group first and then the other group. A null at any step
    // jumps past the return with id set to that step's id.
    missingId: {
      id = R.id.log_lin;
      LinearLayout logLin = rootView.findViewById(id);
      if (logLin == null) {
        break missingId;
      }

      id = R.id.log_name;
      TextView logName = rootView.findViewById(id);
      if (logName == null) {
        break missingId;
      }

      id = R.id.log_text;
      TextView logText = rootView.findViewById(id);
      if (logText == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = rootView.findViewById(id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.other_lin;
      LinearLayout otherLin = rootView.findViewById(id);
      if (otherLin == null) {
        break missingId;
      }

      id = R.id.other_name;
      TextView otherName = rootView.findViewById(id);
      if (otherName == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.other_time;
      TextView otherTime = rootView.findViewById(id);
      if (otherTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ItemWorkLogBinding((LinearLayout) rootView, logLin, logName, logText, logTime,
          otherLin, otherName, otherText, otherTime);
    }
    // The message carries the resource name of the failed id. For example, a failure at other_lin
    // names other_lin even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
