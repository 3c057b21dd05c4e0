/*
 * Binds the audiorecord_view layout, a FrameLayout root with an image container, two images and a
 * text, to typed fields. inflate builds the view tree and passes its root to bind, which looks up
 * the four children by id in a fixed order. bind then either builds the holder or throws a
 * NullPointerException naming the first id not found. getRoot returns the FrameLayout root of the
 * inflated layout.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;

public final class AudiorecordViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView moveUpImage;

  @NonNull
  public final ImageView recordingImage;

  @NonNull
  public final TextView textView;

  private AudiorecordViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView moveUpImage,
      @NonNull ImageView recordingImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.moveUpImage = moveUpImage;
    this.recordingImage = recordingImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiorecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiorecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind receives the layout's own root; when
    // attachToParent is true it is added here instead, and a null parent then fails.
    View root = inflater.inflate(R.layout.audiorecord_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiorecordViewBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    // Labeled block: any missing child breaks out to the throw below with id still holding that
    // child's id; for example, if image is found but moveUp is absent, the message names the
    // moveUp resource.
    missingId: {
      id = R.id.image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.moveUp;
      ImageView moveUpImage = ViewBindings.findChildViewById(rootView, id);
      if (moveUpImage == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recordingImage = ViewBindings.findChildViewById(rootView, id);
      if (recordingImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The child checks above do not cover the root's type; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new AudiorecordViewBinding((FrameLayout) rootView, imageLayout, moveUpImage,
          recordingImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
