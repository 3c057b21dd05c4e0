/*
 * Gives typed access to the five views of the monitoring_activity_holosens_web_play layout: a tab
 * strip, a title bar, a frame container, a video player widget and a ViewPager. inflate builds the
 * tree and passes its root to bind. bind finds each view by id, returning a full binding or
 * throwing at the first missing one.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class MonitoringActivityHolosensWebPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Found under R.id.title_bar; this layout and its ids use underscores for titleBar, videoLayout
   * and videoPlayer, so field names and id names differ for these three.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as a FrameLayout here, unlike the RelativeLayout fields named videoLayout in the other
   * play bindings, so shared code cannot assume one type for that name.
   */
  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Typed as the StandardGSYVideoPlayer widget; if the layout declares another class under
   * R.id.video_player, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  private MonitoringActivityHolosensWebPlayBinding(@NonNull RelativeLayout root,
      @NonNull SmartTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull FrameLayout videoLayout, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MonitoringActivityHolosensWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; addView attaches the root separately
   * and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MonitoringActivityHolosensWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_activity_holosens_web_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityHolosensWebPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the error path with id still set to the id that failed.
    missingId: {
      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even though all five lookups
      // succeeded.
      return new MonitoringActivityHolosensWebPlayBinding((RelativeLayout) rootView, tabLayout,
          titleBar, videoLayout, videoPlayer, viewPager);
    }
    // Resolves the numeric id to its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
