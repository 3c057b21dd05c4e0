/*
 * Holds typed references to a recording icon and a recording time label inside a linear layout
 * root. Callers get an instance from either inflate overload or from bind on an existing view.
 * bind checks iv_recording_icon, then tv_recording_time, and throws NullPointerException naming
 * whichever is missing first.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutMicrophoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTime;

  private LayoutMicrophoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTime) {
    this.rootView = rootView;
    this.recordingIcon = recordingIcon;
    this.recordingTime = recordingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attachment, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. With true, inflate would return
    // the parent instead of the new root, so attachment is done by addView below and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicrophoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_recording_icon;
      ImageView recordingIcon = rootView.findViewById(id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.tv_recording_time;
      TextView recordingTime = rootView.findViewById(id);
      if (recordingTime == null) {
        break missingId;
      }

      // Both lookups passed. The cast assumes the root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutMicrophoneBinding((LinearLayout) rootView, recordingIcon, recordingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
