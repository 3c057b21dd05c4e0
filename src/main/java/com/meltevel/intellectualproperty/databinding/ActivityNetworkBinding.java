/*
 * Ties R.layout.activity_network to a holder exposing two TextViews, a RadioGroup and a
 * FrameLayout beneath a LinearLayout root. Both inflate overloads end in bind, which looks up
 * left_text, right_text, title_radioGroup and work_frame in that order. It builds the holder once
 * all four are present, so no field of a returned instance is ever null.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RadioGroup titleRadioGroup;

  @NonNull
  public final FrameLayout workFrame;

  private ActivityNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull RadioGroup titleRadioGroup,
      @NonNull FrameLayout workFrame) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleRadioGroup = titleRadioGroup;
    this.workFrame = workFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break leaves id pointing at the failing lookup. A layout containing left_text and
    // right_text but no title_radioGroup throws naming title_radioGroup, and work_frame is never
    // searched.
    missingId: {
      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_radioGroup;
      RadioGroup titleRadioGroup = rootView.findViewById(id);
      if (titleRadioGroup == null) {
        break missingId;
      }

      id = R.id.work_frame;
      FrameLayout workFrame = rootView.findViewById(id);
      if (workFrame == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind only works for layouts with that root type;
      // any other root throws ClassCastException here.
      return new ActivityNetworkBinding((LinearLayout) rootView, leftText, rightText,
          titleRadioGroup, workFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
