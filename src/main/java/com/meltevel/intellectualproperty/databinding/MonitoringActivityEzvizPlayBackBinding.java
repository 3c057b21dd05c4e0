/*
 * Gives typed access to the views of the monitoring_activity_ezviz_play_back layout, whose root is
 * a RelativeLayout. Its children span several view types, including the EZUIPlayer class from
 * com.meltevel.ezui, a CardView and a FrameLayout. Both inflate overloads inflate the layout and
 * call bind. bind resolves twenty-two child views by resource ID in alphabetical order and passes
 * them, with the root, to the private constructor. Every field is final and set once, so callers
 * read views directly after binding.
 */
package com.meltevel.intellectualproperty.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.ezui.EZUIPlayer;
import com.meltevel.intellectualproperty.R;

/**
 * Only bind creates instances, and it does so only after all twenty-two lookups succeed, so no
 * public field is ever null.
 */
public final class MonitoringActivityEzvizPlayBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backOfFullScreen;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout exitFsOfFullScreen;

  /**
   * Typed as EZUIPlayer from com.meltevel.ezui, the only field whose class comes from outside the
   * android and androidx packages.
   */
  @NonNull
  public final EZUIPlayer ezuiPlayer;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final RelativeLayout fullScreenFooterLayout;

  @NonNull
  public final RelativeLayout fullScreenHeaderLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView play;

  /**
   * The only CardView field; its lookup requires the androidx CardView class.
   */
  @NonNull
  public final CardView playFooterLayout;

  @NonNull
  public final ImageView playImgOfFullScreen;

  @NonNull
  public final LinearLayout playOfFullScreen;

  @NonNull
  public final TextView scale;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOfFullScreen;

  /**
   * A FrameLayout, unlike the other container fields, which are RelativeLayout, LinearLayout or
   * CardView.
   */
  @NonNull
  public final FrameLayout videoErrorLayout;

  @NonNull
  public final TextView videoErrorMessage;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Parameters follow the alphabetical order of the lookups in bind; reordering either side must
   * keep the two in step, since many parameters share a type and a swap would still compile.
   */
  private MonitoringActivityEzvizPlayBackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout backOfFullScreen, @NonNull TextView date,
      @NonNull LinearLayout exitFsOfFullScreen, @NonNull EZUIPlayer ezuiPlayer,
      @NonNull ImageView fullScreen, @NonNull RelativeLayout fullScreenFooterLayout,
      @NonNull RelativeLayout fullScreenHeaderLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView play, @NonNull CardView playFooterLayout,
      @NonNull ImageView playImgOfFullScreen, @NonNull LinearLayout playOfFullScreen,
      @NonNull TextView scale, @NonNull TextView selectTime, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView titleOfFullScreen,
      @NonNull FrameLayout videoErrorLayout, @NonNull TextView videoErrorMessage,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.back = back;
    this.backOfFullScreen = backOfFullScreen;
    this.date = date;
    this.exitFsOfFullScreen = exitFsOfFullScreen;
    this.ezuiPlayer = ezuiPlayer;
    this.fullScreen = fullScreen;
    this.fullScreenFooterLayout = fullScreenFooterLayout;
    this.fullScreenHeaderLayout = fullScreenHeaderLayout;
    this.headerLayout = headerLayout;
    this.play = play;
    this.playFooterLayout = playFooterLayout;
    this.playImgOfFullScreen = playImgOfFullScreen;
    this.playOfFullScreen = playOfFullScreen;
    this.scale = scale;
    this.selectTime = selectTime;
    this.time = time;
    this.title = title;
    this.titleOfFullScreen = titleOfFullScreen;
    this.videoErrorLayout = videoErrorLayout;
    this.videoErrorMessage = videoErrorMessage;
    this.videoLayout = videoLayout;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityEzvizPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityEzvizPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view joins it through addView
    // afterwards, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.monitoring_activity_ezviz_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityEzvizPlayBackBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves the block the
    // thrown message names exactly that view; a layout missing only videoPlay still runs the
    // twenty-one earlier searches before failing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backOfFullScreen;
      LinearLayout backOfFullScreen = rootView.findViewById(id);
      if (backOfFullScreen == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.exitFsOfFullScreen;
      LinearLayout exitFsOfFullScreen = rootView.findViewById(id);
      if (exitFsOfFullScreen == null) {
        break missingId;
      }

      // Null here, as for every lookup, means neither rootView itself nor any of its descendants
      // carries that ID.
      id = R.id.ezuiPlayer;
      EZUIPlayer ezuiPlayer = rootView.findViewById(id);
      if (ezuiPlayer == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullScreenFooterLayout;
      RelativeLayout fullScreenFooterLayout = rootView.findViewById(id);
      if (fullScreenFooterLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenHeaderLayout;
      RelativeLayout fullScreenHeaderLayout = rootView.findViewById(id);
      if (fullScreenHeaderLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // Requires a CardView here; a view of another class under R.id.playFooterLayout throws
      // ClassCastException at this assignment instead of breaking out.
      id = R.id.playFooterLayout;
      CardView playFooterLayout = rootView.findViewById(id);
      if (playFooterLayout == null) {
        break missingId;
      }

      id = R.id.playImgOfFullScreen;
      ImageView playImgOfFullScreen = rootView.findViewById(id);
      if (playImgOfFullScreen == null) {
        break missingId;
      }

      id = R.id.playOfFullScreen;
      LinearLayout playOfFullScreen = rootView.findViewById(id);
      if (playOfFullScreen == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = rootView.findViewById(id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.selectTime;
      TextView selectTime = rootView.findViewById(id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleOfFullScreen;
      TextView titleOfFullScreen = rootView.findViewById(id);
      if (titleOfFullScreen == null) {
        break missingId;
      }

      // videoErrorLayout and videoErrorMessage are looked up independently by ID, so bind does not
      // check that the message sits inside the error frame.
      id = R.id.videoErrorLayout;
      FrameLayout videoErrorLayout = rootView.findViewById(id);
      if (videoErrorLayout == null) {
        break missingId;
      }

      id = R.id.videoErrorMessage;
      TextView videoErrorMessage = rootView.findViewById(id);
      if (videoErrorMessage == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; another root type throws ClassCastException even
      // when every child was found.
      return new MonitoringActivityEzvizPlayBackBinding((RelativeLayout) rootView, back,
          backOfFullScreen, date, exitFsOfFullScreen, ezuiPlayer, fullScreen,
          fullScreenFooterLayout, fullScreenHeaderLayout, headerLayout, play, playFooterLayout,
          playImgOfFullScreen, playOfFullScreen, scale, selectTime, time, title, titleOfFullScreen,
          videoErrorLayout, videoErrorMessage, videoLayout, videoPlay);
    }
    // Failure takes the resource name of the missing ID and puts it in an unchecked
    // NullPointerException, so callers see the ID's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
