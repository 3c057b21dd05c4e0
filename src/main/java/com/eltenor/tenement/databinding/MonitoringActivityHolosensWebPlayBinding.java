/*
 * Binds R.layout.monitoring_activity_holosens_web_play, exposing its root RelativeLayout and five
 * children: a SmartTabLayout, a TitleBar, a FrameLayout, a StandardGSYVideoPlayer and a ViewPager.
 * Both inflate overloads funnel into bind. bind looks the children up in a fixed order and builds
 * the binding only if all five are present; otherwise it throws with the missing view's resource
 * name.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class MonitoringActivityHolosensWebPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A FrameLayout here, unlike the RelativeLayout videoLayout field of the other play bindings,
   * and looked up by video_layout rather than videoLayout.
   */
  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Typed as StandardGSYVideoPlayer, so the view with ID video_player must be that class or a
   * subclass.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  private MonitoringActivityHolosensWebPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull FrameLayout videoLayout, @NonNull StandardGSYVideoPlayer videoPlayer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityHolosensWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityHolosensWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches on the next lines; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.monitoring_activity_holosens_web_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityHolosensWebPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id tracks the current lookup, so the error path can name the first of the five views found
    // missing.
    missingId: {
      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException.
      return new MonitoringActivityHolosensWebPlayBinding((RelativeLayout) rootView, tabLayout,
          titleBar, videoLayout, videoPlayer, viewPager);
    }
    // Converts the numeric ID to a name ending in, e.g., id/video_player for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
