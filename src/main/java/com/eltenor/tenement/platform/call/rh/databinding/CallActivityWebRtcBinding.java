/*
 * Binds the video call layout's views to typed fields, so the call screen reads them without
 * lookups. inflate builds the layout, adds it to the parent if asked, and hands the root to bind.
 * bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Instances come only from bind, so every field is
 * non-null from construction on.
 */
package com.eltenor.tenement.platform.call.rh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.call.rh.R;

import org.webrtc.SurfaceViewRenderer;

/**
 * Typed handles for call_activity_web_rtc: the video-intercom call screen.
 */
public final class CallActivityWebRtcBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView unitNameText;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * The WebRTC renderer that draws the remote video.
   */
  @NonNull
  public final SurfaceViewRenderer remoteVideoView;

  @NonNull
  public final LinearLayout openDoorButton;

  @NonNull
  public final LinearLayout muteButton;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final LinearLayout speakerButton;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final LinearLayout hangUpButton;

  /**
   * Private, so every binding comes from bind, which has already checked each view.
   */
  private CallActivityWebRtcBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout topBar,
      @NonNull TextView unitNameText, @NonNull TextView channelNameText, @NonNull TextView statusText,
      @NonNull FrameLayout contentLayout, @NonNull SurfaceViewRenderer remoteVideoView,
      @NonNull LinearLayout openDoorButton, @NonNull LinearLayout muteButton, @NonNull ImageView muteIcon,
      @NonNull LinearLayout speakerButton, @NonNull ImageView speakerIcon,
      @NonNull LinearLayout hangUpButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.unitNameText = unitNameText;
    this.channelNameText = channelNameText;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.remoteVideoView = remoteVideoView;
    this.openDoorButton = openDoorButton;
    this.muteButton = muteButton;
    this.muteIcon = muteIcon;
    this.speakerButton = speakerButton;
    this.speakerIcon = speakerIcon;
    this.hangUpButton = hangUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityWebRtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityWebRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so bind gets the inflated
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.call_activity_web_rtc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityWebRtcBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: a missing view breaks out to the throw below, and reaching the end of the
    // block returns the binding.
    missingId: {
      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) break missingId;
      id = R.id.unit_name_text;
      TextView unitNameText = ViewBindings.findChildViewById(rootView, id);
      if (unitNameText == null) break missingId;
      id = R.id.channel_name_text;
      TextView channelNameText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameText == null) break missingId;
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) break missingId;
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) break missingId;
      id = R.id.remote_video_view;
      SurfaceViewRenderer remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) break missingId;
      id = R.id.open_door_button;
      LinearLayout openDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (openDoorButton == null) break missingId;
      id = R.id.mute_button;
      LinearLayout muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) break missingId;
      id = R.id.mute_icon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) break missingId;
      id = R.id.speaker_button;
      LinearLayout speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) break missingId;
      id = R.id.speaker_icon;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) break missingId;
      id = R.id.hang_up_button;
      LinearLayout hangUpButton = ViewBindings.findChildViewById(rootView, id);
      if (hangUpButton == null) break missingId;
      // Casts the root to FrameLayout, so a layout with a different root type throws
      // ClassCastException.
      return new CallActivityWebRtcBinding((FrameLayout) rootView, topBar, unitNameText,
          channelNameText, statusText, contentLayout, remoteVideoView, openDoorButton, muteButton,
          muteIcon, speakerButton, speakerIcon, hangUpButton);
    }
    // For example, a layout without the mute icon stops at R.id.mute_icon, and the message carries
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
