/*
 * Binds the backlog_activity_search layout into one object with typed fields. The layout is a
 * LinearLayout root holding a header layout, a cancel text view, a SmartTabLayout and a ViewPager.
 * Either inflate overload creates the root detached, attaches it only on request, and hands it to
 * bind. bind looks up the four children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;

public final class BacklogActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final SmartTabLayout tabCategory;

  @NonNull
  public final ViewPager viewPager;

  private BacklogActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull LinearLayout headerLayout,
      @NonNull SmartTabLayout tabCategory, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.headerLayout = headerLayout;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BacklogActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacklogActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the root is attached separately. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.backlog_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacklogActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids here use camelCase, such as btnCancel and llHeader, and differ from the
      // field names. An error message from this method reports the layout id, so search for
      // btnCancel rather than cancelButton.
      id = R.id.btnCancel;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      // The cast must match the class declared in the layout. A view with this id of another type
      // throws ClassCastException here instead of the missing-view message below.
      SmartTabLayout tabCategory = (SmartTabLayout) rootView.findViewById(id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout. It runs only after all four lookups have succeeded.
      return new BacklogActivitySearchBinding((LinearLayout) rootView, cancelButton, headerLayout,
          tabCategory, viewPager);
    }
    // Example: if llHeader is missing while btnCancel was found, id is R.id.llHeader here and the
    // message ends with <package>:id/llHeader. getResourceName throws Resources.NotFoundException
    // for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
