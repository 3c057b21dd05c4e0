/*
 * Gives typed access to the activity_transfer_block layout, a LinearLayout root with nine
 * TextViews and a TitleBar. The inflate overloads create the tree and hand its root to bind. bind
 * looks up all ten children by ID in alphabetical ID order and builds the holder only when each
 * one is found. The first ID that is not found stops the lookups and is named in a
 * NullPointerException.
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

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class ActivityTransferBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView niteTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView sevenTv;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView threeTv;

  /**
   * The only child that is not a TextView.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView twoTv;

  /**
   * Parameters follow the same alphabetical ID order as bind, so fiveTv and fourTv come before
   * oneTv. A new view has to go into its sorted place in both lists, or arguments of the same type
   * could land in the wrong field.
   */
  private ActivityTransferBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultTv, @NonNull TextView fiveTv, @NonNull TextView fourTv,
      @NonNull TextView niteTv, @NonNull TextView oneTv, @NonNull TextView sevenTv,
      @NonNull TextView sexTv, @NonNull TextView threeTv, @NonNull TitleBar titleBar,
      @NonNull TextView twoTv) {
    this.rootView = rootView;
    this.defaultTv = defaultTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.niteTv = niteTv;
    this.oneTv = oneTv;
    this.sevenTv = sevenTv;
    this.sexTv = sexTv;
    this.threeTv = threeTv;
    this.titleBar = titleBar;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the ID just tried to the code after the block. If both three_tv and
    // four_tv are missing, four_tv is searched first and is the one reported.
    missingId: {
      id = R.id.default_tv;
      // findChildViewById searches each child of the root and its subtree and returns null when no
      // view has the ID; the null check turns that into a break.
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = ViewBindings.findChildViewById(rootView, id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = ViewBindings.findChildViewById(rootView, id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.nite_tv;
      TextView niteTv = ViewBindings.findChildViewById(rootView, id);
      if (niteTv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.seven_tv;
      TextView sevenTv = ViewBindings.findChildViewById(rootView, id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = ViewBindings.findChildViewById(rootView, id);
      if (twoTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityTransferBlockBinding((LinearLayout) rootView, defaultTv, fiveTv, fourTv,
          niteTv, oneTv, sevenTv, sexTv, threeTv, titleBar, twoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
