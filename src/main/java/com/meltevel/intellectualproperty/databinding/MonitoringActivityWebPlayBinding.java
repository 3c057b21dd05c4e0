/*
 * Holds typed references to the views of the monitoring_activity_web_play layout: an ImageView,
 * two TextViews, a nested RelativeLayout, a SmartTabLayout, a LinearLayout and a ViewPager. Both
 * inflate overloads end in bind. bind looks up every view by id under the given root and either
 * builds the holder or throws, naming the first id it could not find. The fields are final, so a
 * binding keeps referring to the views of the one tree it was built from.
 */
package com.meltevel.intellectualproperty.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;

public final class MonitoringActivityWebPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's top element
   * must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fullScreen;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final ViewPager viewPager;

  private MonitoringActivityWebPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView fullScreen, @NonNull RelativeLayout headerLayout,
      @NonNull SmartTabLayout tabLayout, @NonNull TextView title, @NonNull LinearLayout videoLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.fullScreen = fullScreen;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.title = title;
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
    // With a null parent the inflater builds no LayoutParams for the root, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new view itself rather than the parent;
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.monitoring_activity_web_play, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. For example, if back and fullScreen are found but headerLayout
    // is not, id ends as R.id.headerLayout and the four later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      TextView fullScreen = (TextView) rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = (SmartTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = (LinearLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MonitoringActivityWebPlayBinding((RelativeLayout) rootView, back, fullScreen,
          headerLayout, tabLayout, title, videoLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
