/*
 * Binds activity_transfer_block, a layout with a ScrollView root that holds nine TextViews found
 * by ID. inflate produces the tree and passes its root to bind, which looks the views up in order
 * and throws on the first one missing, so a constructed instance has all nine fields set. Each
 * field name follows its layout ID, so niteTv comes from nite_tv and sexTv from sex_tv.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityTransferBlockBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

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

  @NonNull
  public final TextView twoTv;

  /**
   * Only stores the views; bind has already checked every argument for null.
   */
  private ActivityTransferBlockBinding(@NonNull ScrollView root, @NonNull TextView defaultTv,
      @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull TextView niteTv,
      @NonNull TextView oneTv, @NonNull TextView sevenTv, @NonNull TextView sexTv,
      @NonNull TextView threeTv, @NonNull TextView twoTv) {
    this.root = root;
    this.defaultTv = defaultTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.niteTv = niteTv;
    this.oneTv = oneTv;
    this.sevenTv = sevenTv;
    this.sexTv = sexTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTransferBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives back the inflated ScrollView itself, which bind casts; attaching,
    // when requested, happens below and needs a parent that is not null.
    View root = inflater.inflate(R.layout.activity_transfer_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBlockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A null from any lookup breaks out here, and id then holds that view's ID.
    missingId: {
      // The lookups run in alphabetical order by ID, so when several views are missing, only the
      // first in that order, starting with default_tv, is named.
      id = R.id.default_tv;
      TextView defaultTv = rootView.findViewById(id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = rootView.findViewById(id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = rootView.findViewById(id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.nite_tv;
      TextView niteTv = rootView.findViewById(id);
      if (niteTv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.seven_tv;
      TextView sevenTv = rootView.findViewById(id);
      if (sevenTv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ScrollView.
      return new ActivityTransferBlockBinding((ScrollView) rootView, defaultTv, fiveTv, fourTv,
          niteTv, oneTv, sevenTv, sexTv, threeTv, twoTv);
    }
    // The thrown message carries the resource name, such as the entry for nite_tv when that view
    // is missing, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
