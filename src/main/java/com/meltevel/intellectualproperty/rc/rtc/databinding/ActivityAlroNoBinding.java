/*
 * Holds typed references to the views of the layout R.layout.activity_rong_call, whose root must
 * be a RelativeLayout. Either inflate method builds the view tree and hands it to bind. bind looks
 * up each required view by ID, stops at the first one that is absent, and otherwise passes all of
 * them to the private constructor. The object keeps no other state: callers read the public final
 * fields directly or take the root through getRoot. An absent view surfaces as a
 * NullPointerException naming its resource ID.
 */
package com.meltevel.intellectualproperty.rc.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.ezui.EZUIPlayer;
import com.meltevel.intellectualproperty.rc.rtc.R;

public final class ActivityAlroNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a view that bind found under the root by its matching ID; none is null
   * once an instance exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout connectedInfoLayout;

  @NonNull
  public final TextView connectedInfoNameText;

  @NonNull
  public final TextView connectedInfoNoText;

  /**
   * Not looked up by ID: bind assigns it the root itself, so it needs no null check and is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout alroNoContainer;

  @NonNull
  public final EZUIPlayer ezuiPlayer;

  @NonNull
  public final TextView ezuiScaleText;

  @NonNull
  public final RelativeLayout ezuiVideoContainer;

  @NonNull
  public final FrameLayout ezuiVideoErrorLayout;

  @NonNull
  public final TextView ezuiVideoErrorText;

  @NonNull
  public final LinearLayout incomingInfoLayout;

  @NonNull
  public final TextView incomingInfoNameText;

  @NonNull
  public final TextView incomingInfoNoText;

  @NonNull
  public final ImageView openBrake;

  @NonNull
  public final ImageView openDoor;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final ImageView recordPlate;

  @NonNull
  public final FrameLayout rongyunVideoContainer;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  @NonNull
  public final LinearLayout vsModeLayout;

  @NonNull
  public final TextView vsModeText;

  @NonNull
  public final FrameLayout vzVideoContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * only stores the references.
   */
  private ActivityAlroNoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonLayout, @NonNull LinearLayout connectedInfoLayout,
      @NonNull TextView connectedInfoNameText, @NonNull TextView connectedInfoNoText,
      @NonNull RelativeLayout alroNoContainer, @NonNull EZUIPlayer ezuiPlayer,
      @NonNull TextView ezuiScaleText, @NonNull RelativeLayout ezuiVideoContainer,
      @NonNull FrameLayout ezuiVideoErrorLayout, @NonNull TextView ezuiVideoErrorText,
      @NonNull LinearLayout incomingInfoLayout, @NonNull TextView incomingInfoNameText,
      @NonNull TextView incomingInfoNoText, @NonNull ImageView openBrake,
      @NonNull ImageView openDoor, @NonNull LinearLayout optLayout,
      @NonNull ImageView recordPlate, @NonNull FrameLayout rongyunVideoContainer,
      @NonNull TextView stateText, @NonNull FrameLayout videoPreviewContainer,
      @NonNull LinearLayout vsModeLayout, @NonNull TextView vsModeText,
      @NonNull FrameLayout vzVideoContainer) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.connectedInfoLayout = connectedInfoLayout;
    this.connectedInfoNameText = connectedInfoNameText;
    this.connectedInfoNoText = connectedInfoNoText;
    this.alroNoContainer = alroNoContainer;
    this.ezuiPlayer = ezuiPlayer;
    this.ezuiScaleText = ezuiScaleText;
    this.ezuiVideoContainer = ezuiVideoContainer;
    this.ezuiVideoErrorLayout = ezuiVideoErrorLayout;
    this.ezuiVideoErrorText = ezuiVideoErrorText;
    this.incomingInfoLayout = incomingInfoLayout;
    this.incomingInfoNameText = incomingInfoNameText;
    this.incomingInfoNoText = incomingInfoNoText;
    this.openBrake = openBrake;
    this.openDoor = openDoor;
    this.optLayout = optLayout;
    this.recordPlate = recordPlate;
    this.rongyunVideoContainer = rongyunVideoContainer;
    this.stateText = stateText;
    this.videoPreviewContainer = videoPreviewContainer;
    this.vsModeLayout = vsModeLayout;
    this.vsModeText = vsModeText;
    this.vzVideoContainer = vzVideoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlroNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlroNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps parent's layout params during inflation while
    // bind always receives the layout root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_rong_call, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlroNoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Every failing lookup breaks out of this block, and the block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.button_layout;
      // findViewById searches the root and all its descendants; a view of another class under this
      // ID fails the assignment with ClassCastException instead of reaching the null check.
      FrameLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.connected_info_layout;
      LinearLayout connectedInfoLayout = rootView.findViewById(id);
      if (connectedInfoLayout == null) {
        break missingId;
      }

      id = R.id.connected_info_name_text;
      TextView connectedInfoNameText = rootView.findViewById(id);
      if (connectedInfoNameText == null) {
        break missingId;
      }

      id = R.id.connected_info_no_text;
      TextView connectedInfoNoText = rootView.findViewById(id);
      if (connectedInfoNoText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      RelativeLayout alroNoContainer = (RelativeLayout) rootView;

      id = R.id.ezui_player;
      EZUIPlayer ezuiPlayer = rootView.findViewById(id);
      if (ezuiPlayer == null) {
        break missingId;
      }

      id = R.id.ezui_scale_text;
      TextView ezuiScaleText = rootView.findViewById(id);
      if (ezuiScaleText == null) {
        break missingId;
      }

      id = R.id.ezui_video_container;
      RelativeLayout ezuiVideoContainer = rootView.findViewById(id);
      if (ezuiVideoContainer == null) {
        break missingId;
      }

      id = R.id.ezui_video_error_layout;
      FrameLayout ezuiVideoErrorLayout = rootView.findViewById(id);
      if (ezuiVideoErrorLayout == null) {
        break missingId;
      }

      id = R.id.ezui_video_error_text;
      TextView ezuiVideoErrorText = rootView.findViewById(id);
      if (ezuiVideoErrorText == null) {
        break missingId;
      }

      id = R.id.incoming_info_layout;
      LinearLayout incomingInfoLayout = rootView.findViewById(id);
      if (incomingInfoLayout == null) {
        break missingId;
      }

      id = R.id.incoming_info_name_text;
      TextView incomingInfoNameText = rootView.findViewById(id);
      if (incomingInfoNameText == null) {
        break missingId;
      }

      id = R.id.incoming_info_no_text;
      TextView incomingInfoNoText = rootView.findViewById(id);
      if (incomingInfoNoText == null) {
        break missingId;
      }

      id = R.id.open_brake;
      ImageView openBrake = rootView.findViewById(id);
      if (openBrake == null) {
        break missingId;
      }

      id = R.id.open_door;
      ImageView openDoor = rootView.findViewById(id);
      if (openDoor == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.record_plate;
      ImageView recordPlate = rootView.findViewById(id);
      if (recordPlate == null) {
        break missingId;
      }

      id = R.id.rongyun_video_container;
      FrameLayout rongyunVideoContainer = rootView.findViewById(id);
      if (rongyunVideoContainer == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = rootView.findViewById(id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.vs_mode_layout;
      LinearLayout vsModeLayout = rootView.findViewById(id);
      if (vsModeLayout == null) {
        break missingId;
      }

      id = R.id.vs_mode_text;
      TextView vsModeText = rootView.findViewById(id);
      if (vsModeText == null) {
        break missingId;
      }

      id = R.id.vz_video_container;
      FrameLayout vzVideoContainer = rootView.findViewById(id);
      if (vzVideoContainer == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as alroNoContainer, so both fields refer
      // to the same view.
      return new ActivityAlroNoBinding((RelativeLayout) rootView, buttonLayout,
          connectedInfoLayout, connectedInfoNameText, connectedInfoNoText, alroNoContainer,
          ezuiPlayer, ezuiScaleText, ezuiVideoContainer, ezuiVideoErrorLayout, ezuiVideoErrorText,
          incomingInfoLayout, incomingInfoNameText, incomingInfoNoText, openBrake, openDoor,
          optLayout, recordPlate, rongyunVideoContainer, stateText, videoPreviewContainer,
          vsModeLayout, vsModeText, vzVideoContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/button_layout when that view is absent. It throws Resources.NotFoundException
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
