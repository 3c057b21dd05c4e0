/*
 * Holds typed references to the views of the call_activity layout, whose FrameLayout root contains
 * an incoming-call group and a connected-call group, each with its own name, state and option
 * views. Callers get an instance from inflate, which inflates the layout and passes it to bind, or
 * from bind directly on a root that is already inflated. bind looks up all nineteen child views by
 * ID and builds the binding only when every one is present. Otherwise it throws and names the
 * first missing ID. The fields are final and are set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package com.eltenor.tenement.platform.call.ry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.call.ry.R;

public final class CallActivityBinding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container for the views shown once a call is connected. The binding only references it, so
   * showing or hiding it is up to callers.
   */
  @NonNull
  public final ConstraintLayout clConnectedContainer;

  /**
   * The container for the views shown for an incoming call, including the accept-audio,
   * accept-video and reject options.
   */
  @NonNull
  public final ConstraintLayout clIncomingContainer;

  /**
   * An empty FrameLayout into which callers can place a remote video view. The binding itself adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout flConnectedRemoteVideo;

  @NonNull
  public final ImageView ivConnectedMute;

  @NonNull
  public final ImageView ivConnectedOpen;

  @NonNull
  public final ImageView ivConnectedSpeaker;

  @NonNull
  public final ImageView ivIncomingOpen;

  @NonNull
  public final LinearLayout llConnectedOptHangup;

  @NonNull
  public final LinearLayout llConnectedOptMute;

  @NonNull
  public final LinearLayout llConnectedOptSpeaker;

  @NonNull
  public final LinearLayout llIncomingOptAcceptAudio;

  @NonNull
  public final LinearLayout llIncomingOptAcceptVideo;

  @NonNull
  public final LinearLayout llIncomingOptReject;

  @NonNull
  public final TextView tvConnectedChannelName;

  @NonNull
  public final TextView tvConnectedPunitName;

  @NonNull
  public final TextView tvConnectedState;

  @NonNull
  public final TextView tvIncomingChannelName;

  @NonNull
  public final TextView tvIncomingPunitName;

  @NonNull
  public final TextView tvIncomingState;

  /**
   * This constructor is private, so the only way to create instances is through bind, after every
   * argument has been checked for null.
   */
  private CallActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clConnectedContainer,
      @NonNull ConstraintLayout clIncomingContainer, @NonNull FrameLayout flConnectedRemoteVideo,
      @NonNull ImageView ivConnectedMute, @NonNull ImageView ivConnectedOpen,
      @NonNull ImageView ivConnectedSpeaker, @NonNull ImageView ivIncomingOpen,
      @NonNull LinearLayout llConnectedOptHangup, @NonNull LinearLayout llConnectedOptMute,
      @NonNull LinearLayout llConnectedOptSpeaker, @NonNull LinearLayout llIncomingOptAcceptAudio,
      @NonNull LinearLayout llIncomingOptAcceptVideo, @NonNull LinearLayout llIncomingOptReject,
      @NonNull TextView tvConnectedChannelName, @NonNull TextView tvConnectedPunitName,
      @NonNull TextView tvConnectedState, @NonNull TextView tvIncomingChannelName,
      @NonNull TextView tvIncomingPunitName, @NonNull TextView tvIncomingState) {
    this.rootView = rootView;
    this.clConnectedContainer = clConnectedContainer;
    this.clIncomingContainer = clIncomingContainer;
    this.flConnectedRemoteVideo = flConnectedRemoteVideo;
    this.ivConnectedMute = ivConnectedMute;
    this.ivConnectedOpen = ivConnectedOpen;
    this.ivConnectedSpeaker = ivConnectedSpeaker;
    this.ivIncomingOpen = ivIncomingOpen;
    this.llConnectedOptHangup = llConnectedOptHangup;
    this.llConnectedOptMute = llConnectedOptMute;
    this.llConnectedOptSpeaker = llConnectedOptSpeaker;
    this.llIncomingOptAcceptAudio = llIncomingOptAcceptAudio;
    this.llIncomingOptAcceptVideo = llIncomingOptAcceptVideo;
    this.llIncomingOptReject = llIncomingOptReject;
    this.tvConnectedChannelName = tvConnectedChannelName;
    this.tvConnectedPunitName = tvConnectedPunitName;
    this.tvConnectedState = tvConnectedState;
    this.tvIncomingChannelName = tvIncomingChannelName;
    this.tvIncomingPunitName = tvIncomingPunitName;
    this.tvIncomingState = tvIncomingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it, and attaching
    // is always left to the check below. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated root goes through bind, so a layout missing any required ID fails
    // here and not later at first use.
    return bind(root);
  }

  @NonNull
  public static CallActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // This labelled block lets any failed lookup break straight to the exception below, while
    // reaching the return inside it means all nineteen views were found. The lookup order decides
    // which ID is reported when several are missing, because the first missing one ends the
    // search.
    missingId: {
      id = R.id.cl_connected_container;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID, which triggers the break.
      ConstraintLayout clConnectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (clConnectedContainer == null) {
        break missingId;
      }

      id = R.id.cl_incoming_container;
      ConstraintLayout clIncomingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIncomingContainer == null) {
        break missingId;
      }

      id = R.id.fl_connected_remote_video;
      FrameLayout flConnectedRemoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (flConnectedRemoteVideo == null) {
        break missingId;
      }

      id = R.id.iv_connected_mute;
      ImageView ivConnectedMute = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedMute == null) {
        break missingId;
      }

      id = R.id.iv_connected_open;
      ImageView ivConnectedOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedOpen == null) {
        break missingId;
      }

      id = R.id.iv_connected_speaker;
      ImageView ivConnectedSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_incoming_open;
      ImageView ivIncomingOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomingOpen == null) {
        break missingId;
      }

      id = R.id.ll_connected_opt_hangup;
      LinearLayout llConnectedOptHangup = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedOptHangup == null) {
        break missingId;
      }

      id = R.id.ll_connected_opt_mute;
      LinearLayout llConnectedOptMute = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedOptMute == null) {
        break missingId;
      }

      id = R.id.ll_connected_opt_speaker;
      LinearLayout llConnectedOptSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llConnectedOptSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_incoming_opt_accept_audio;
      LinearLayout llIncomingOptAcceptAudio = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingOptAcceptAudio == null) {
        break missingId;
      }

      id = R.id.ll_incoming_opt_accept_video;
      LinearLayout llIncomingOptAcceptVideo = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingOptAcceptVideo == null) {
        break missingId;
      }

      id = R.id.ll_incoming_opt_reject;
      LinearLayout llIncomingOptReject = ViewBindings.findChildViewById(rootView, id);
      if (llIncomingOptReject == null) {
        break missingId;
      }

      id = R.id.tv_connected_channel_name;
      TextView tvConnectedChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedChannelName == null) {
        break missingId;
      }

      id = R.id.tv_connected_punit_name;
      TextView tvConnectedPunitName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedPunitName == null) {
        break missingId;
      }

      id = R.id.tv_connected_state;
      TextView tvConnectedState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedState == null) {
        break missingId;
      }

      id = R.id.tv_incoming_channel_name;
      TextView tvIncomingChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingChannelName == null) {
        break missingId;
      }

      id = R.id.tv_incoming_punit_name;
      TextView tvIncomingPunitName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingPunitName == null) {
        break missingId;
      }

      id = R.id.tv_incoming_state;
      TextView tvIncomingState = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of another type would throw
      // ClassCastException here, after all the ID checks have passed.
      return new CallActivityBinding((FrameLayout) rootView, clConnectedContainer,
          clIncomingContainer, flConnectedRemoteVideo, ivConnectedMute, ivConnectedOpen,
          ivConnectedSpeaker, ivIncomingOpen, llConnectedOptHangup, llConnectedOptMute,
          llConnectedOptSpeaker, llIncomingOptAcceptAudio, llIncomingOptAcceptVideo,
          llIncomingOptReject, tvConnectedChannelName, tvConnectedPunitName, tvConnectedState,
          tvIncomingChannelName, tvIncomingPunitName, tvIncomingState);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, of the form
    // package:id/entry. For example, a missing tv_incoming_state gives a message that ends in
    // ":id/tv_incoming_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
