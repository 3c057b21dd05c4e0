/*
 * Binds the dialog_wait layout, a RelativeLayout root with six ID'd children including the
 * project's ProgressView under progress. inflate creates the tree and passes it to bind, which
 * checks each ID in order and only then constructs the binding, so all fields are non-null. A
 * missing view aborts binding with a NullPointerException naming it.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.ProgressView;

/**
 * A view binding class for the layout 'dialog_wait.xml'
 */
public final class DialogWaitBinding implements ViewBinding {

  /**
   * RelativeLayout here, so getRoot returns that type and bind casts the root to it; a root of
   * another class throws ClassCastException.
   */
  @NonNull private final RelativeLayout rootView;

  public final @NonNull RelativeLayout boxBlur;

  public final @NonNull RelativeLayout boxBody;

  public final @NonNull RelativeLayout boxProgress;

  public final @NonNull RelativeLayout boxTip;

  public final @NonNull ProgressView progress;

  public final @NonNull TextView txtInfo;

  private DialogWaitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout boxBlur,
      @NonNull RelativeLayout boxBody, @NonNull RelativeLayout boxProgress, @NonNull RelativeLayout boxTip,
      @NonNull ProgressView progress, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.boxBlur = boxBlur;
    this.boxBody = boxBody;
    this.boxProgress = boxProgress;
    this.boxTip = boxTip;
    this.progress = progress;
    this.txtInfo = txtInfo;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogWaitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break here leaves id naming the missing view.
    missingId: {
      id = R.id.box_blur;
      RelativeLayout boxBlur = rootView.findViewById(id);
      if (boxBlur == null) {
        break missingId;
      }

      id = R.id.box_body;
      RelativeLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_progress;
      RelativeLayout boxProgress = rootView.findViewById(id);
      if (boxProgress == null) {
        break missingId;
      }

      id = R.id.box_tip;
      RelativeLayout boxTip = rootView.findViewById(id);
      if (boxTip == null) {
        break missingId;
      }

      id = R.id.progress;
      // The ProgressView type comes from the declaration; a view of another class with ID progress
      // throws ClassCastException instead of returning null.
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      return new DialogWaitBinding((RelativeLayout) rootView, boxBlur, boxBody, boxProgress, boxTip,
          progress, txtInfo);
    }
    // Example: with box_tip absent, three lookups pass, id is R.id.box_tip, and the message ends
    // in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root for bind; parent only lends layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
