/*
 * Binds the form_view_widget_input layout to typed fields: a LinearLayout root holding a label, an
 * EditText and a group of audio-record views. The audio-record group is click, play and resource
 * layouts, a Lottie animation, a time text and a delete image. inflate builds the view tree and
 * passes its root to bind, which looks up nine children in a fixed order. bind returns a holder
 * only if all of them are present and otherwise throws a NullPointerException naming the first
 * missing id. Unlike AudiorecordReadViewBinding, audioRecordResourceLayout here is a child found
 * by id, not the root.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;

public final class FormViewWidgetInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioRecordClickLayout;

  @NonNull
  public final RelativeLayout audioRecordContainer;

  @NonNull
  public final ImageView audioRecordDeleteImage;

  @NonNull
  public final LinearLayout audioRecordPlayLayout;

  /**
   * audio_record_resource_anim and audio_record_resource_time are also looked up in the read-view
   * binding; lookups stay under each binding's own root, so both layouts can use the same ids.
   */
  @NonNull
  public final LottieAnimationView audioRecordResourceAnim;

  @NonNull
  public final LinearLayout audioRecordResourceLayout;

  @NonNull
  public final TextView audioRecordResourceTime;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView labelText;

  private FormViewWidgetInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioRecordClickLayout,
      @NonNull RelativeLayout audioRecordContainer,
      @NonNull ImageView audioRecordDeleteImage, @NonNull LinearLayout audioRecordPlayLayout,
      @NonNull LottieAnimationView audioRecordResourceAnim,
      @NonNull LinearLayout audioRecordResourceLayout,
      @NonNull TextView audioRecordResourceTime, @NonNull EditText inputEdit,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.audioRecordClickLayout = audioRecordClickLayout;
    this.audioRecordContainer = audioRecordContainer;
    this.audioRecordDeleteImage = audioRecordDeleteImage;
    this.audioRecordPlayLayout = audioRecordPlayLayout;
    this.audioRecordResourceAnim = audioRecordResourceAnim;
    this.audioRecordResourceLayout = audioRecordResourceLayout;
    this.audioRecordResourceTime = audioRecordResourceTime;
    this.inputEdit = inputEdit;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWidgetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWidgetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.form_view_widget_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWidgetInputBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    // Nine lookups, each setting id first: the audio-record views in order, then input_edit and
    // label_text. A layout lacking both the delete image and the label reports only
    // audio_record_delete_image.
    missingId: {
      id = R.id.audio_record_click_layout;
      LinearLayout audioRecordClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordClickLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_container;
      RelativeLayout audioRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordContainer == null) {
        break missingId;
      }

      id = R.id.audio_record_delete_image;
      ImageView audioRecordDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordDeleteImage == null) {
        break missingId;
      }

      id = R.id.audio_record_play_layout;
      LinearLayout audioRecordPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordPlayLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_resource_anim;
      LottieAnimationView audioRecordResourceAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordResourceAnim == null) {
        break missingId;
      }

      // Looked up as a child here, so the root itself carrying this id would not satisfy the
      // lookup.
      id = R.id.audio_record_resource_layout;
      LinearLayout audioRecordResourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordResourceLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_resource_time;
      TextView audioRecordResourceTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordResourceTime == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // All nine children were found; a root that is not a LinearLayout still throws
      // ClassCastException at this cast.
      return new FormViewWidgetInputBinding((LinearLayout) rootView, audioRecordClickLayout,
          audioRecordContainer, audioRecordDeleteImage, audioRecordPlayLayout,
          audioRecordResourceAnim, audioRecordResourceLayout, audioRecordResourceTime, inputEdit,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
