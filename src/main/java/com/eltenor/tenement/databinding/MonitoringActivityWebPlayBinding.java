/*
 * Gives typed access to the views of the monitoring_activity_web_play layout: seven required
 * children plus the RelativeLayout root. The inflate overloads inflate that layout and pass the
 * new root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * child by id in a fixed order and either returns a binding with every field set or throws naming
 * the first id it could not find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class MonitoringActivityWebPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from some ids: this one comes from R.id.back, fullScreenText from
   * R.id.fullScreen and titleText from R.id.title.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView fullScreenText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ViewPager viewPager;

  private MonitoringActivityWebPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView fullScreenText,
      @NonNull RelativeLayout headerLayout, @NonNull SmartTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull LinearLayout videoLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.fullScreenText = fullScreenText;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false, so the parent only lends layout parameters and the returned view
    // is the layout root that bind expects; attaching is done below instead.
    View root = inflater.inflate(R.layout.monitoring_activity_web_play, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // The first null lookup breaks out with id still naming that view; for example, if
    // R.id.tabLayout is absent, three lookups succeed and the error names tabLayout.
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      TextView fullScreenText = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new MonitoringActivityWebPlayBinding((RelativeLayout) rootView, backImage,
          fullScreenText, headerLayout, tabLayout, titleText, videoLayout, viewPager);
    }
    // getResourceName turns the int id into a readable package:type/entry name; this is reached
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
