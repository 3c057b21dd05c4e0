/*
 * Binds the backlog_activity_search layout: a LinearLayout root holding a TextView, a LinearLayout
 * header, a tab strip and a ViewPager, each found by ID. inflate produces the tree and delegates
 * to bind. bind returns a binding with all four set, or throws naming the first ID it could not
 * find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class BacklogActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartTabLayout tabCategory;

  @NonNull
  public final ViewPager viewPager;

  private BacklogActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout llHeader, @NonNull SmartTabLayout tabCategory,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llHeader = llHeader;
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
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacklogActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. Attachment, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.backlog_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacklogActivitySearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order btnCancel, llHeader, tabCategory, viewPager. If only viewPager is
    // missing, id is R.id.viewPager when the block exits, and that name appears in the exception.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tabCategory;
      SmartTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast depends on the layout's root type; a different root fails here with
      // ClassCastException.
      return new BacklogActivitySearchBinding((LinearLayout) rootView, btnCancel, llHeader,
          tabCategory, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
