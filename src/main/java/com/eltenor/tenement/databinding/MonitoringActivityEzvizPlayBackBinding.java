/*
 * Binds the views of the monitoring_activity_ezviz_play_back layout to typed fields. These include
 * an EZUIPlayer, separate header and footer views for normal and full-screen display, and an error
 * overlay with its message text. Callers either inflate the layout or bind an existing tree. bind
 * checks each required id in turn and throws naming the first missing one, and a complete run
 * yields one instance whose getRoot returns the RelativeLayout at the top of the tree.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.library.ezui.EZUIPlayer;

public final class MonitoringActivityEzvizPlayBackBinding implements ViewBinding {
  /**
   * Private top of the tree, reachable only through getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's top element must be one.
   */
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
   * Player view from the app's ezui package; bind only requires that a view of this class sits
   * under ezuiPlayer.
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
   * Typed as CardView, so the view under playFooterLayout must be a CardView or a subclass of it
   * for bind to succeed.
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
   * Error overlay container, paired with videoErrorMessage below; both are required by bind even
   * when no error is shown.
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
   * Called only from bind once all twenty-two child lookups have succeeded, so every field
   * receives a non-null view.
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it as one without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent container, so the caller must attach getRoot to a hierarchy and the
   * root gets no parent-derived layout parameters.
   */
  @NonNull
  public static MonitoringActivityEzvizPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is then called on
   * it. A missing child makes bind throw before anything is returned, though by then the root may
   * already have been added to parent.
   */
  @NonNull
  public static MonitoringActivityEzvizPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind casts.
    // Attaching is handled separately just below.
    View root = inflater.inflate(R.layout.monitoring_activity_ezviz_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id among the descendants of rootView in the order listed. An absent one
   * breaks out of the labelled block with id still set to it, and a view of the wrong class fails
   * with ClassCastException at its assignment.
   */
  @NonNull
  public static MonitoringActivityEzvizPlayBackBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view for the
    // exception message.
    int id;
    // The only way past this block is a break from a failed lookup. A full set of lookups returns
    // from inside it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backOfFullScreen;
      LinearLayout backOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (backOfFullScreen == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.exitFsOfFullScreen;
      LinearLayout exitFsOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFsOfFullScreen == null) {
        break missingId;
      }

      // Example: if ezuiPlayer is absent but all earlier ids are present, id equals
      // R.id.ezuiPlayer when the break fires, and the exception names that id.
      id = R.id.ezuiPlayer;
      EZUIPlayer ezuiPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ezuiPlayer == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.fullScreenFooterLayout;
      RelativeLayout fullScreenFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFooterLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenHeaderLayout;
      RelativeLayout fullScreenHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenHeaderLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playFooterLayout;
      CardView playFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFooterLayout == null) {
        break missingId;
      }

      id = R.id.playImgOfFullScreen;
      ImageView playImgOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (playImgOfFullScreen == null) {
        break missingId;
      }

      id = R.id.playOfFullScreen;
      LinearLayout playOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (playOfFullScreen == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.selectTime;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleOfFullScreen;
      TextView titleOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleOfFullScreen == null) {
        break missingId;
      }

      id = R.id.videoErrorLayout;
      FrameLayout videoErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorLayout == null) {
        break missingId;
      }

      id = R.id.videoErrorMessage;
      TextView videoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (videoErrorMessage == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every required view was found.
      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as the TextViews scale,
      // selectTime, time and title. Reordering them would compile but bind the wrong views to the
      // fields.
      return new MonitoringActivityEzvizPlayBackBinding((RelativeLayout) rootView, back,
          backOfFullScreen, date, exitFsOfFullScreen, ezuiPlayer, fullScreen,
          fullScreenFooterLayout, fullScreenHeaderLayout, headerLayout, play, playFooterLayout,
          playImgOfFullScreen, playOfFullScreen, scale, selectTime, time, title,
          titleOfFullScreen, videoErrorLayout, videoErrorMessage, videoLayout, videoPlay);
    }
    // Converts the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads to the caller without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
