/*
 * Holds typed references to the views of the patrol_item_backlog layout: a ShadowLinearLayout root
 * and four TextViews for plan name, position, state and title. inflate creates the views and hands
 * the root to bind, which looks the TextViews up in a fixed order and stops at the first absent
 * one, so a built instance has all five views set.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemBacklogBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  /**
   * Same object as rootView; it is exposed publicly under its own name while getRoot returns it as
   * the ViewBinding root.
   */
  @NonNull
  public final ShadowLinearLayout shadowLayout;

  @NonNull
  public final TextView planNameView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  private PatrolItemBacklogBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout shadowLayout, @NonNull TextView planNameView,
      @NonNull TextView positionView, @NonNull TextView stateView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.planNameView = planNameView;
    this.positionView = positionView;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_backlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemBacklogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is itself the shadow layout, so no lookup is done; a root of another type throws
      // ClassCastException here before any TextView is checked.
      ShadowLinearLayout shadowLayout = (ShadowLinearLayout) rootView;

      // Lookups run plan name, position, state, title; if both tv_position and tv_title are
      // missing, the exception names only tv_position, since the block exits at the first null.
      id = R.id.tv_plan_name;
      TextView planNameView = ViewBindings.findChildViewById(rootView, id);
      if (planNameView == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PatrolItemBacklogBinding((ShadowLinearLayout) rootView, shadowLayout,
          planNameView, positionView, stateView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
