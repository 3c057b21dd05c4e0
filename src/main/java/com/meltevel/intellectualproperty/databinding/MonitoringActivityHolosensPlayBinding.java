/*
 * Gives typed access to the seventeen views of the monitoring_activity_holosens_play layout.
 * inflate builds the tree from that resource and passes its root to bind. bind looks up every view
 * by id and passes them to the private constructor, or throws naming the first id it cannot find.
 * The video surface here is a plain SurfaceView found under sv_video. There are no play, playBack,
 * videoPlay or player-widget fields, so code written against the Ezviz binding cannot use this one
 * unchanged.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;

/**
 * Only getRoot comes from ViewBinding; the views are public final fields that are guaranteed
 * non-null by the checks in bind.
 */
public final class MonitoringActivityHolosensPlayBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RelativeLayout, so a root of any other class
   * makes bind throw.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backOfFullScreen;

  @NonNull
  public final LinearLayout exitFsOfFullScreen;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final RelativeLayout fullScreenFooterLayout;

  @NonNull
  public final RelativeLayout fullScreenHeaderLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CardView playFooterLayout;

  @NonNull
  public final TextView scale;

  /**
   * Looked up under R.id.sv_video, whose spelling differs from the field name; renaming either one
   * means editing the matching lookup in bind by hand.
   */
  @NonNull
  public final SurfaceView svVideo;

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
  public final ViewPager viewPager;

  /**
   * Private and reached only from bind, after every argument has passed its null check; it only
   * stores references.
   */
  private MonitoringActivityHolosensPlayBinding(@NonNull RelativeLayout root,
      @NonNull ImageView back, @NonNull LinearLayout backOfFullScreen,
      @NonNull LinearLayout exitFsOfFullScreen, @NonNull ImageView fullScreen,
      @NonNull RelativeLayout fullScreenFooterLayout,
      @NonNull RelativeLayout fullScreenHeaderLayout, @NonNull RelativeLayout headerLayout,
      @NonNull CardView playFooterLayout, @NonNull TextView scale, @NonNull SurfaceView svVideo,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView title,
      @NonNull TextView titleOfFullScreen, @NonNull FrameLayout videoErrorLayout,
      @NonNull TextView videoErrorMessage, @NonNull RelativeLayout videoLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.back = back;
    this.backOfFullScreen = backOfFullScreen;
    this.exitFsOfFullScreen = exitFsOfFullScreen;
    this.fullScreen = fullScreen;
    this.fullScreenFooterLayout = fullScreenFooterLayout;
    this.fullScreenHeaderLayout = fullScreenHeaderLayout;
    this.headerLayout = headerLayout;
    this.playFooterLayout = playFooterLayout;
    this.scale = scale;
    this.svVideo = svVideo;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleOfFullScreen = titleOfFullScreen;
    this.videoErrorLayout = videoErrorLayout;
    this.videoErrorMessage = videoErrorMessage;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that bind received, the tree all the fields belong to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's parent-dependent layout attributes are not turned
   * into layout params and the root stays unattached.
   */
  @NonNull
  public static MonitoringActivityHolosensPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false and uses parent only to build layout params; addView then
   * attaches the root when asked. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static MonitoringActivityHolosensPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_activity_holosens_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * findViewById checks the root and every descendant, so the views may be nested at any depth.
   * The RelativeLayout cast happens last, after all seventeen lookups have passed.
   */
  @NonNull
  public static MonitoringActivityHolosensPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Any null result breaks out of this labeled block, skipping the constructor call; id then
    // holds the id of the lookup that failed, because it is reassigned before every lookup.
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

      id = R.id.exitFsOfFullScreen;
      LinearLayout exitFsOfFullScreen = rootView.findViewById(id);
      if (exitFsOfFullScreen == null) {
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

      id = R.id.playFooterLayout;
      CardView playFooterLayout = rootView.findViewById(id);
      if (playFooterLayout == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = rootView.findViewById(id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.sv_video;
      SurfaceView svVideo = rootView.findViewById(id);
      if (svVideo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Several arguments share a type (four ImageViews and three TextViews, among others), so
      // their order must match the constructor's parameters; a swap compiles but wires the wrong
      // views.
      return new MonitoringActivityHolosensPlayBinding((RelativeLayout) rootView, back,
          backOfFullScreen, exitFsOfFullScreen, fullScreen, fullScreenFooterLayout,
          fullScreenHeaderLayout, headerLayout, playFooterLayout, scale, svVideo, tabLayout, title,
          titleOfFullScreen, videoErrorLayout, videoErrorMessage, videoLayout, viewPager);
    }
    // Converts the failing numeric id into its resource name for the message; an id without a name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
