/*
 * Builds and holds the views of the activity_network layout under a LinearLayout root: left and
 * right texts, a title bar, a radio group and a frame container. inflate creates the tree and
 * passes its root to bind. bind looks up the five views by id, one after another. If all are
 * found, it returns a holder with final public fields. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This field is filled from R.id.title_radioGroup, whose spelling mixes underscore and camel
   * case.
   */
  @NonNull
  public final RadioGroup titleRadioGroup;

  @NonNull
  public final FrameLayout workFrame;

  private ActivityNetworkBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull TitleBar titleBar,
      @NonNull RadioGroup titleRadioGroup, @NonNull FrameLayout workFrame) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleBar = titleBar;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left_text, right_text, title_bar, title_radioGroup, work_frame. For
    // example, if only work_frame is missing, the first four succeed, and id still holds
    // R.id.work_frame when the block breaks.
    missingId: {
      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_radioGroup;
      RadioGroup titleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleRadioGroup == null) {
        break missingId;
      }

      id = R.id.work_frame;
      FrameLayout workFrame = ViewBindings.findChildViewById(rootView, id);
      if (workFrame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root element throws
      // ClassCastException.
      return new ActivityNetworkBinding((LinearLayout) rootView, leftText, rightText, titleBar,
          titleRadioGroup, workFrame);
    }
    // The message uses the resource name, not the numeric id, so a crash names the missing view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
