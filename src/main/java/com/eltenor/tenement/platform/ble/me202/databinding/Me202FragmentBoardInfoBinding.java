/*
 * Binds the board-info fragment layout: four text views under a LinearLayout root, for mac, model,
 * version and a refresh control. inflate creates me202_fragment_board_info and hands the root to
 * bind. bind resolves each child by id in a fixed order and throws at the first one missing.
 * Fragment code reaches the labels through the final fields for the lifetime of that view tree.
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

public final class Me202FragmentBoardInfoBinding implements ViewBinding {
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

  /**
   * Private constructor; its four TextView parameters come in field-name order, and bind passes
   * them in that order.
   */
  private Me202FragmentBoardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMac,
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
  public static Me202FragmentBoardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits a fragment's view before it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Me202FragmentBoardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added manually after inflating, so a parent must be
    // given in that case.
    View root = inflater.inflate(R.layout.me202_fragment_board_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Me202FragmentBoardInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks is tv_mac, tv_model, tv_refresh, tv_version, so if both tv_model and
    // tv_version are absent only tv_model is reported.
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new Me202FragmentBoardInfoBinding((LinearLayout) rootView, tvMac, tvModel, tvRefresh,
          tvVersion);
    }
    // Reports the first missing child by its full resource name; the exception ends binding, so no
    // partial instance exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
