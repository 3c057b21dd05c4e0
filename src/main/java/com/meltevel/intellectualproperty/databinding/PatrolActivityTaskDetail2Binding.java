/*
 * Wraps patrol_activity_task_detail2: a LinearLayout root holding a SmartTabLayout, a TitleBar,
 * four TextViews and a ViewPager, each exposed as a final field. inflate builds the tree and
 * passes it to bind, and bind finds the seven children in a fixed order. It constructs the binding
 * only when every one of them is present. The first absent child stops the search and produces a
 * NullPointerException naming that ID, so a layout edit that drops or renames an ID fails at bind
 * time rather than at first use of the field.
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
import com.meltevel.widget.titlebar.TitleBar;

public final class PatrolActivityTaskDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartTabLayout tabCategory;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The four text fields are bound from the tv_remark, tv_scan, tv_sign and tv_supervise IDs, in
   * that order.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView superviseText;

  @NonNull
  public final ViewPager viewPager;

  private PatrolActivityTaskDetail2Binding(@NonNull LinearLayout root,
      @NonNull SmartTabLayout tabCategory, @NonNull TitleBar titleBar,
      @NonNull TextView remarkText, @NonNull TextView scanText, @NonNull TextView signText,
      @NonNull TextView superviseText, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabCategory = tabCategory;
    this.titleBar = titleBar;
    this.remarkText = remarkText;
    this.scanText = scanText;
    this.signText = signText;
    this.superviseText = superviseText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PatrolActivityTaskDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityTaskDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach false so that parent's layout params
    // apply. The view is added below only on request, and a null parent with attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.patrol_activity_task_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityTaskDetail2Binding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so when a break leaves the block it still holds the
    // resource that was not found. For example, if tv_sign is absent, control breaks with id equal
    // to R.id.tv_sign, and the thrown message names that resource.
    int id;
    missingId: {
      id = R.id.tabCategory;
      SmartTabLayout tabCategory = rootView.findViewById(id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView scanText = rootView.findViewById(id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView signText = rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tv_supervise;
      TextView superviseText = rootView.findViewById(id);
      if (superviseText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new PatrolActivityTaskDetail2Binding((LinearLayout) rootView, tabCategory, titleBar,
          remarkText, scanText, signText, superviseText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
