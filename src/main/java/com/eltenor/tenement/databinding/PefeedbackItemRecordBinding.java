/*
 * Wraps the pefeedback_item_record layout, whose root is itself a ShadowFrameLayout, and exposes
 * that root with four TextViews. inflate creates the tree and passes its root to bind, which
 * resolves the children in order and throws naming the first id it cannot find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;

public final class PefeedbackItemRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes the shadow frame from the root itself
   * rather than from a lookup.
   */
  @NonNull
  public final ShadowFrameLayout shadowFrame;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUserName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private PefeedbackItemRecordBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull ShadowFrameLayout shadowFrame, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateUserName, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shadowFrame = shadowFrame;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUserName = tvCreateUserName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PefeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pefeedback_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PefeedbackItemRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a ShadowFrameLayout fails here
      // with ClassCastException rather than with the missing-view message.
      ShadowFrameLayout shadowFrame = (ShadowFrameLayout) rootView;

      // Lookups run create time, user name, state, then title; the first null ends the block with
      // id still naming that view.
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_user_name;
      TextView tvCreateUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateUserName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PefeedbackItemRecordBinding((ShadowFrameLayout) rootView, shadowFrame,
          tvCreateTime, tvCreateUserName, tvState, tvTitle);
    }
    // Resolves the stored id to its resource name for the message; this line is reached only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
