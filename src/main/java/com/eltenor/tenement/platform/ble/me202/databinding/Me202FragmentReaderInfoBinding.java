/*
 * Binds the reader-information fragment layout: a LinearLayout root with four required TextViews
 * for mac, model, refresh and version. Both inflate overloads inflate unattached, optionally add
 * the root to a parent, and pass it to bind. bind resolves each child by id and returns a holder
 * of final fields, or throws an error naming the first id it could not find.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202FragmentReaderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvVersion;

  private Me202FragmentReaderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMac,
      @NonNull TextView tvModel, @NonNull TextView tvRefresh, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvMac = tvMac;
    this.tvModel = tvModel;
    this.tvRefresh = tvRefresh;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202FragmentReaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202FragmentReaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me202_fragment_reader_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order: mac, model, refresh, version. id is overwritten
   * before each lookup, so after a break it still holds the id that failed. For example, if
   * tv_model is absent, tv_mac is found, the break happens with id equal to R.id.tv_model, and the
   * error names that resource.
   */
  @NonNull
  public static Me202FragmentReaderInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new Me202FragmentReaderInfoBinding((LinearLayout) rootView, tvMac, tvModel, tvRefresh,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
