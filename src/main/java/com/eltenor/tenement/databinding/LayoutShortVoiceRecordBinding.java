/*
 * Binds a voice-record layout whose RelativeLayout root holds a nested RelativeLayout named image,
 * two ImageViews named moveUp and recording, and a TextView named text. inflate loads
 * R.layout.layout_short_voice_record and passes the root to bind, which resolves the four children
 * in a fixed order. Every lookup must succeed for a binding to exist, and the first failure ends
 * the labelled block and throws. No field here aliases the root.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class LayoutShortVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView moveUp;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final TextView text;

  private LayoutShortVoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout image, @NonNull ImageView moveUp, @NonNull ImageView recording,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.moveUp = moveUp;
    this.recording = recording;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The inflater does not attach the root; only
    // the addView below does.
    View root = inflater.inflate(R.layout.layout_short_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // image is a RelativeLayout found by id beneath the root, so it is a separate view from
      // getRoot even though both have the same type.
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.moveUp;
      ImageView moveUp = ViewBindings.findChildViewById(rootView, id);
      if (moveUp == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutShortVoiceRecordBinding((RelativeLayout) rootView, image, moveUp, recording,
          text);
    }
    // For example, if moveUp and text are both absent, the lookups stop at moveUp, so this names
    // R.id.moveUp and never text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
