/*
 * Binds the popup_down_search layout: a LinearLayout root with four TextViews, an ImageView, two
 * RelativeLayouts and a plain View, all found by id. Both inflate methods end in bind, which can
 * also be called on a root inflated elsewhere. bind checks the eight ids one after another, in the
 * same order as the constructor parameters, and stops at the first one that is missing. A layout
 * lacking several of them therefore reports only the earliest. Once an instance exists, every
 * field is non-null and final.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class PopupDownSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView ivFiltrateBut;

  @NonNull
  public final RelativeLayout searchLl;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tvOverDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Held as a plain View, so any view class under this id is accepted. For the typed fields, a
   * view with the right id but another class throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final View view;

  private PopupDownSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView endTimeTv,
      @NonNull ImageView ivFiltrateBut, @NonNull RelativeLayout searchLl,
      @NonNull RelativeLayout searchRl, @NonNull TextView startTimeTv, @NonNull TextView tvOverDate,
      @NonNull TextView tvStartDate, @NonNull View view) {
    this.rootView = rootView;
    this.endTimeTv = endTimeTv;
    this.ivFiltrateBut = ivFiltrateBut;
    this.searchLl = searchLl;
    this.searchRl = searchRl;
    this.startTimeTv = startTimeTv;
    this.tvOverDate = tvOverDate;
    this.tvStartDate = tvStartDate;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unparented root whose XML layout attributes are not applied as LayoutParams,
    // because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent supply LayoutParams without
    // adding the view. addView below attaches it only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_down_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If end_time_tv and view are both missing, only end_time_tv is reported, because the block
      // is left at the first null.
      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_but;
      ImageView ivFiltrateBut = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateBut == null) {
        break missingId;
      }

      id = R.id.search_ll;
      RelativeLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_over_date;
      TextView tvOverDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here,
      // after all eight lookups have succeeded.
      return new PopupDownSearchBinding((LinearLayout) rootView, endTimeTv, ivFiltrateBut, searchLl,
          searchRl, startTimeTv, tvOverDate, tvStartDate, view);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
