/*
 * Holds typed references to seven views inside an inflated article_activity_list layout whose root
 * is a RelativeLayout. Both inflate methods build the view tree and hand it to bind, which looks
 * up each view by id in a fixed order and throws as soon as one is absent. Only when every lookup
 * succeeds does bind call the private constructor, so a returned object never has a null field.
 * The fields are final and set once, and the binding keeps no other state.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class ArticleActivityListBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout there; a root of any other type makes bind
   * throw ClassCastException, and only after all seven lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Typed as plain View, so the lookup accepts any widget class that carries R.id.progressMain.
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

  private ArticleActivityListBinding(@NonNull RelativeLayout rootView,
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
  public static ArticleActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout root's size attributes against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters and the
    // single addView below does the attaching; parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.article_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step assigns id before calling findViewById, so after a break the variable holds
    // exactly the id that came back null. Example: llContainer and progressMain are found but
    // progressState is not, so id is R.id.progressState and the message ends with
    // "<package>:id/progressState".
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.progressState;
      View progressState = rootView.findViewById(id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tabState;
      SmartTabLayout tabState = rootView.findViewById(id);
      if (tabState == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ArticleActivityListBinding((RelativeLayout) rootView, llContainer, progressMain,
          progressState, rvMain, srlMain, tabState, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
