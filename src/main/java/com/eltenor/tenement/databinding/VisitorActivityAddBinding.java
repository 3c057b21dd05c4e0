/*
 * Binds the visitor_activity_add layout. inflate creates the view tree and may add it to a parent,
 * then bind looks up five required descendants by ID and stores them in final fields next to the
 * LinearLayout root. Because the constructor is private and bind calls it only after every lookup
 * returned non-null, each field of a built instance refers to a real view. A missing view instead
 * ends bind with a NullPointerException naming the resource.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class VisitorActivityAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartTabLayout tabRegisterType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private VisitorActivityAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull View progressMain,
      @NonNull SmartTabLayout tabRegisterType, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressMain = progressMain;
    this.tabRegisterType = tabRegisterType;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no parent to build layout params from,
    // so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the new LinearLayout rather than the parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.visitor_activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if llContainer is found but progressMain is not, the throw below names
      // R.id.progressMain and the later lookups are skipped.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.tabRegisterType;
      SmartTabLayout tabRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (tabRegisterType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException
      // here, after all lookups succeeded.
      return new VisitorActivityAddBinding((LinearLayout) rootView, llContainer, progressMain,
          tabRegisterType, titleBar, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
