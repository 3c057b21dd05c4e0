/*
 * Binds the patrol_item_check_answer_tab layout: a LinearLayout root reused as tabLayout, plus an
 * ImageView under iv_icon and TextViews under tv_tip and tv_title. bind checks the three children
 * in that order and returns a holder only when all are found; inflate reaches the same holder by
 * inflating the layout and passing its root to bind.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemCheckAnswerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, published as a public field alongside getRoot.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView titleView;

  private PatrolItemCheckAnswerTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull ImageView iconView, @NonNull TextView tipView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.iconView = iconView;
    this.tipView = tipView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemCheckAnswerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemCheckAnswerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_check_answer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemCheckAnswerTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the missing id; a root that is
      // not a LinearLayout throws ClassCastException before any child is checked.
      LinearLayout tabLayout = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // tv_tip is checked before tv_title; if only tv_title is missing, iv_icon and tv_tip have
      // already been found and the thrown message names tv_title.
      id = R.id.tv_tip;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PatrolItemCheckAnswerTabBinding((LinearLayout) rootView, tabLayout, iconView,
          tipView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
