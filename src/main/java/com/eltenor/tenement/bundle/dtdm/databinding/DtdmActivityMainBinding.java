/*
 * Binds the main layout: a LinearLayout root with a title bar, a page container, and a tab bar
 * holding an order tab and a stat tab, each tab made of a layout, an icon and a text. inflate
 * inflates without attaching, adds the root to the parent only when asked, and passes it to bind.
 * bind looks up all nine child views by id in a fixed order and builds the binding only when every
 * one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eltenor.tenement.bundle.dtdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.dtdm.R;

public final class DtdmActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final ImageView tabOrderIcon;

  @NonNull
  public final ImageView tabStatIcon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout tabOrderLayout;

  @NonNull
  public final LinearLayout tabStatLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tabOrderText;

  @NonNull
  public final TextView tabStatText;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is null.
   */
  private DtdmActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pageContainer, @NonNull ImageView tabOrderIcon,
      @NonNull ImageView tabStatIcon, @NonNull LinearLayout tabLayout,
      @NonNull LinearLayout tabOrderLayout, @NonNull LinearLayout tabStatLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tabOrderText, @NonNull TextView tabStatText) {
    this.rootView = rootView;
    this.pageContainer = pageContainer;
    this.tabOrderIcon = tabOrderIcon;
    this.tabStatIcon = tabStatIcon;
    this.tabLayout = tabLayout;
    this.tabOrderLayout = tabOrderLayout;
    this.tabStatLayout = tabStatLayout;
    this.titleBar = titleBar;
    this.tabOrderText = tabOrderText;
    this.tabStatText = tabStatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdmActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdmActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // parent is still passed to inflate so the root's layout parameters come from it.
    View root = inflater.inflate(R.layout.dtdm_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdmActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    // For example, a layout without tv_tab_order fails on that name after the first seven lookups
    // succeed.
    int id;
    missingId: {
      id = R.id.fl_page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.iv_tab_order;
      ImageView tabOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_stat;
      ImageView tabStatIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabStatIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_order;
      LinearLayout tabOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_stat;
      LinearLayout tabStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabStatLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_order;
      TextView tabOrderText = ViewBindings.findChildViewById(rootView, id);
      if (tabOrderText == null) {
        break missingId;
      }

      id = R.id.tv_tab_stat;
      TextView tabStatText = ViewBindings.findChildViewById(rootView, id);
      if (tabStatText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DtdmActivityMainBinding((LinearLayout) rootView, pageContainer, tabOrderIcon,
          tabStatIcon, tabLayout, tabOrderLayout, tabStatLayout, titleBar, tabOrderText,
          tabStatText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
