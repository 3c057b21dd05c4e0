/*
 * Wraps the view tree inflated from R.layout.monitoring_activity_ezviz_play and exposes its root
 * RelativeLayout plus twenty-two named child views as final fields. Both inflate overloads lead
 * into bind. bind resolves each child by its R.id value in a fixed order, then either passes all
 * of them to the private constructor or throws, naming the first one absent. Instances share no
 * state, and each call builds a new binding over the view it is given. Callers must attach the
 * root themselves unless they pass a parent with attachToParent set.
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
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.library.ezui.EZUIPlayer;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Every public field is final and set once in the constructor, so a binding points at the views of
 * a single inflation for its whole life; to cover a fresh tree, build a new binding.
 */
public final class MonitoringActivityEzvizPlayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backOfFullScreen;

  @NonNull
  public final LinearLayout exitFsOfFullScreen;

  /**
   * Typed as EZUIPlayer, so the view carrying R.id.ezuiPlayer in the layout must be that class or
   * a subclass, or bind fails with a ClassCastException.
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

  @NonNull
  public final LinearLayout playBack;

  @NonNull
  public final CardView playFooterLayout;

  @NonNull
  public final ImageView playImgOfFullScreen;

  @NonNull
  public final LinearLayout playOfFullScreen;

  @NonNull
  public final TextView scale;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOfFullScreen;

  @NonNull
  public final FrameLayout videoErrorLayout;

  @NonNull
  public final TextView videoErrorMessage;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoPlay;

  @NonNull
  public final ViewPager viewPager;

  private MonitoringActivityEzvizPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout backOfFullScreen,
      @NonNull LinearLayout exitFsOfFullScreen, @NonNull EZUIPlayer ezuiPlayer,
      @NonNull ImageView fullScreen, @NonNull RelativeLayout fullScreenFooterLayout,
      @NonNull RelativeLayout fullScreenHeaderLayout, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView play, @NonNull LinearLayout playBack, @NonNull CardView playFooterLayout,
      @NonNull ImageView playImgOfFullScreen, @NonNull LinearLayout playOfFullScreen,
      @NonNull TextView scale, @NonNull SmartTabLayout tabLayout, @NonNull TextView title,
      @NonNull TextView titleOfFullScreen, @NonNull FrameLayout videoErrorLayout,
      @NonNull TextView videoErrorMessage, @NonNull RelativeLayout videoLayout,
      @NonNull ImageView videoPlay, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.backOfFullScreen = backOfFullScreen;
    this.exitFsOfFullScreen = exitFsOfFullScreen;
    this.ezuiPlayer = ezuiPlayer;
    this.fullScreen = fullScreen;
    this.fullScreenFooterLayout = fullScreenFooterLayout;
    this.fullScreenHeaderLayout = fullScreenHeaderLayout;
    this.headerLayout = headerLayout;
    this.play = play;
    this.playBack = playBack;
    this.playFooterLayout = playFooterLayout;
    this.playImgOfFullScreen = playImgOfFullScreen;
    this.playOfFullScreen = playOfFullScreen;
    this.scale = scale;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleOfFullScreen = titleOfFullScreen;
    this.videoErrorLayout = videoErrorLayout;
    this.videoErrorMessage = videoErrorMessage;
    this.videoLayout = videoLayout;
    this.videoPlay = videoPlay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityEzvizPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached; the caller must add getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityEzvizPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // false, so the inflater returns the new root itself instead of the parent, and attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.monitoring_activity_ezviz_play, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a required view is missing, the exception is thrown
    // while root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityEzvizPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; the
    // lookup order therefore decides which view is named when several are absent, e.g. with both
    // back and viewPager missing, only back is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // assignment casts the result to ImageView, so a view of another class with this ID throws
      // ClassCastException instead of reaching the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backOfFullScreen;
      LinearLayout backOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (backOfFullScreen == null) {
        break missingId;
      }

      id = R.id.exitFsOfFullScreen;
      LinearLayout exitFsOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFsOfFullScreen == null) {
        break missingId;
      }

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

      id = R.id.playBack;
      LinearLayout playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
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

      id = R.id.tabLayout;
      // tabLayout and viewPager are resolved independently, and nothing in this class links the
      // tab strip to the pager; any pairing is left to the code that uses the binding.
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast requires the layout root to be
      // a RelativeLayout, matching the type getRoot returns.
      return new MonitoringActivityEzvizPlayBinding((RelativeLayout) rootView, back,
          backOfFullScreen, exitFsOfFullScreen, ezuiPlayer, fullScreen, fullScreenFooterLayout,
          fullScreenHeaderLayout, headerLayout, play, playBack, playFooterLayout,
          playImgOfFullScreen, playOfFullScreen, scale, tabLayout, title, titleOfFullScreen,
          videoErrorLayout, videoErrorMessage, videoLayout, videoPlay, viewPager);
    }
    // Turns the failing numeric ID back into its full resource name, such as one ending in
    // id/videoPlay, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
