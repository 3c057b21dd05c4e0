/*
 * Binds the view tree of R.layout.monitoring_activity_holosens_play, giving typed, final access to
 * its root RelativeLayout and seventeen child views. Both inflate overloads end in bind, which
 * resolves the children one by one in a fixed order and either constructs the binding or throws
 * for the first absent ID. Each binding is independent and holds only the views of the tree it was
 * given.
 */
package com.eltenor.tenement.databinding;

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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Fields are final and non-null once an instance exists, since the private constructor is reached
 * only after every lookup in bind has succeeded.
 */
public final class MonitoringActivityHolosensPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Held as a plain SurfaceView; the field is named svVideo while its resource ID is sv_video, so
   * search the layout for the underscore form.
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
   * Argument order must match the call at the end of bind, since several neighbouring parameters
   * share a type and a swap would compile but bind the wrong view.
   */
  private MonitoringActivityHolosensPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout backOfFullScreen,
      @NonNull LinearLayout exitFsOfFullScreen, @NonNull ImageView fullScreen,
      @NonNull RelativeLayout fullScreenFooterLayout,
      @NonNull RelativeLayout fullScreenHeaderLayout, @NonNull RelativeLayout headerLayout,
      @NonNull CardView playFooterLayout, @NonNull TextView scale,
      @NonNull SurfaceView svVideo, @NonNull SmartTabLayout tabLayout, @NonNull TextView title,
      @NonNull TextView titleOfFullScreen, @NonNull FrameLayout videoErrorLayout,
      @NonNull TextView videoErrorMessage, @NonNull RelativeLayout videoLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityHolosensPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityHolosensPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the new root, not the parent; parent
    // still supplies layout params when present.
    View root = inflater.inflate(R.layout.monitoring_activity_holosens_play, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // If any view is missing, bind throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityHolosensPlayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // A break carries id out of the block; since id is set just before each lookup, it equals the
    // ID of the view that came back null.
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

      id = R.id.exitFsOfFullScreen;
      LinearLayout exitFsOfFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFsOfFullScreen == null) {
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

      id = R.id.playFooterLayout;
      CardView playFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFooterLayout == null) {
        break missingId;
      }

      id = R.id.scale;
      TextView scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.sv_video;
      // A view with ID sv_video that is not a SurfaceView fails the implicit cast with
      // ClassCastException rather than reaching the break.
      SurfaceView svVideo = ViewBindings.findChildViewById(rootView, id);
      if (svVideo == null) {
        break missingId;
      }

      // The tab strip and the pager are fetched separately; nothing in the binding connects them.
      id = R.id.tabLayout;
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException here, after all seventeen lookups.
      return new MonitoringActivityHolosensPlayBinding((RelativeLayout) rootView, back,
          backOfFullScreen, exitFsOfFullScreen, fullScreen, fullScreenFooterLayout,
          fullScreenHeaderLayout, headerLayout, playFooterLayout, scale, svVideo, tabLayout, title,
          titleOfFullScreen, videoErrorLayout, videoErrorMessage, videoLayout, viewPager);
    }
    // getResourceName renders the failing ID as a package-qualified name ending in, e.g.,
    // id/scale, which is more useful in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout without one of these views fails at once rather
    // than yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
