/*
 * Binds a list-item layout whose root is a ShadowLinearLayout containing required name and serial
 * TextViews. The inflate overloads inflate unattached, optionally add the root to the parent, then
 * call bind. bind resolves the two TextViews and returns a holder, or throws an error naming the
 * first missing id.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202ItemScanBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the root to both, so sllContainer and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ShadowLinearLayout sllContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSn;

  private Me202ItemScanBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout sllContainer, @NonNull TextView tvName, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.sllContainer = sllContainer;
    this.tvName = tvName;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202ItemScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202ItemScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me202_item_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202ItemScanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The container is the root itself rather than a looked-up child, so no id check applies to
      // it. A root of any other type throws ClassCastException here instead of the missing-view
      // error.
      ShadowLinearLayout sllContainer = (ShadowLinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This lookup is reached only after tv_name was found; if tv_sn is absent, the error names
      // tv_sn.
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new Me202ItemScanBinding((ShadowLinearLayout) rootView, sllContainer, tvName, tvSn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
