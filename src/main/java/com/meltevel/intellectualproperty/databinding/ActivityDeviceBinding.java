/*
 * Wraps the activity_device layout, with a RelativeLayout root, and exposes a SmartTabLayout and a
 * ViewPager. inflate inflates the layout and delegates to bind. bind finds tabCategory and then
 * viewPager by id. It throws a NullPointerException naming the first one missing. This class only
 * finds the two views and does not link them to each other.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartTabLayout tabCategory;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartTabLayout tabCategory, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root. The addView call that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // tabCategory is looked up first, so if both views are absent the error reports tabCategory.
      id = R.id.tabCategory;
      SmartTabLayout tabCategory = rootView.findViewById(id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views were found; the root must still be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ActivityDeviceBinding((RelativeLayout) rootView, tabCategory, viewPager);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
