/*
 * Binds the audiorecord_read_view layout to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind, which looks up each required child by id and either builds the
 * holder or throws a NullPointerException naming the first id it cannot find. The root
 * LinearLayout doubles as audioRecordResourceLayout, so that field and getRoot return the same
 * view.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;

public final class AudiorecordReadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView audioRecordResourceAnim;

  @NonNull
  public final LinearLayout audioRecordResourceLayout;

  @NonNull
  public final TextView audioRecordResourceTime;

  private AudiorecordReadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView audioRecordResourceAnim,
      @NonNull LinearLayout audioRecordResourceLayout, @NonNull TextView audioRecordResourceTime) {
    this.rootView = rootView;
    this.audioRecordResourceAnim = audioRecordResourceAnim;
    this.audioRecordResourceLayout = audioRecordResourceLayout;
    this.audioRecordResourceTime = audioRecordResourceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiorecordReadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root and
    // attaches nothing; the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiorecordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // always false; attaching happens in addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.audiorecord_read_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiorecordReadViewBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the missing view; the
    // first missing view, in this order, is the one reported.
    missingId: {
      id = R.id.audio_record_resource_anim;
      LottieAnimationView audioRecordResourceAnim = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordResourceAnim == null) {
        break missingId;
      }

      // No lookup here, because the root carries this id itself and findChildViewById searches
      // only under the root; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout audioRecordResourceLayout = (LinearLayout) rootView;

      id = R.id.audio_record_resource_time;
      TextView audioRecordResourceTime = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordResourceTime == null) {
        break missingId;
      }

      return new AudiorecordReadViewBinding((LinearLayout) rootView, audioRecordResourceAnim,
          audioRecordResourceLayout, audioRecordResourceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
