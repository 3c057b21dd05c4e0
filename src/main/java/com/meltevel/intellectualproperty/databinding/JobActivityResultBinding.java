/*
 * Binds a result screen whose LinearLayout root holds a label, a message and a detail button, all
 * typed as TextViews. Either inflate overload ends in bind, which finds the three children by id
 * and returns a binding only when every one is present. Otherwise it throws, naming the first
 * missing id.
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

public final class JobActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView selectDetailButton;

  private JobActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull TextView messageText, @NonNull TextView selectDetailButton) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.messageText = messageText;
    this.selectDetailButton = selectDetailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is neither attached nor given any container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.job_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobActivityResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order label_text, message_text, select_detail_button; a null breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.select_detail_button;
      TextView selectDetailButton = rootView.findViewById(id);
      if (selectDetailButton == null) {
        break missingId;
      }

      // Only reached when all three views resolved; the root must be a LinearLayout for the cast
      // to hold.
      return new JobActivityResultBinding((LinearLayout) rootView, labelText, messageText,
          selectDetailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
