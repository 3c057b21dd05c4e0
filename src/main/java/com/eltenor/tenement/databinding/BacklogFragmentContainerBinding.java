/*
 * Binds the backlog_fragment_container layout, whose root is a RelativeLayout holding seven views
 * found by ID. They are a LinearLayout, two plain Views, a RecyclerView, a refresh layout, a tab
 * strip and a ViewPager. inflate turns the layout into a tree and passes its root to bind. bind
 * either returns a binding with all seven fields set or throws naming the first ID it could not
 * find. The IDs match those in ArticleActivityListBinding except title_bar, but the root type
 * differs.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BacklogFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * progressMain and progressState are declared as plain View, so callers cast if they need a
   * specific widget type.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final View progressState;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final SmartTabLayout tabState;

  @NonNull
  public final ViewPager viewPager;

  private BacklogFragmentContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull View progressMain, @NonNull View progressState,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull SmartTabLayout tabState, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressMain = progressMain;
    this.progressState = progressState;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.tabState = tabState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BacklogFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacklogFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the RelativeLayout root rather than the parent. When
    // attachToParent is true, addView attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.backlog_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacklogFragmentContainerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id tracks each ID as it is tried. With llContainer found and progressMain missing, the break
    // leaves id as R.id.progressMain.
    missingId: {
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

      id = R.id.progressState;
      View progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tabState;
      SmartTabLayout tabState = ViewBindings.findChildViewById(rootView, id);
      if (tabState == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other root type throws ClassCastException at this cast.
      return new BacklogFragmentContainerBinding((RelativeLayout) rootView, llContainer,
          progressMain, progressState, rvMain, srlMain, tabState, viewPager);
    }
    // Only reached after a break, so getResourceName always resolves one of the seven IDs looked
    // up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
