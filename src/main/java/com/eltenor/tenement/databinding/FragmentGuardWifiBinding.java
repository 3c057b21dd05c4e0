/*
 * Binds the fragment_guard_wifi layout, rooted in a RelativeLayout, to three text labels and one
 * password input. Inflation or a caller-supplied root both go through bind, which finds each of
 * the four views by id and builds the binding only when none is missing, otherwise it throws with
 * the missing view's resource name.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class FragmentGuardWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.account, not from an id matching the field name.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView guardMacTv;

  /**
   * Resolved from R.id.password; search the layout for that id when changing this field.
   */
  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView wifiTv;

  private FragmentGuardWifiBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountTv,
      @NonNull TextView guardMacTv, @NonNull EditText passwordEt, @NonNull TextView wifiTv) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.guardMacTv = guardMacTv;
    this.passwordEt = passwordEt;
    this.wifiTv = wifiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuardWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuardWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is done by the branch below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guard_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuardWifiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: if account and guard_mac_tv are found but password is absent, id is R.id.password
    // on exit and wifi_tv is never looked up.
    missingId: {
      id = R.id.account;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.guard_mac_tv;
      TextView guardMacTv = ViewBindings.findChildViewById(rootView, id);
      if (guardMacTv == null) {
        break missingId;
      }

      id = R.id.password;
      EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.wifi_tv;
      TextView wifiTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentGuardWifiBinding((RelativeLayout) rootView, accountTv, guardMacTv,
          passwordEt, wifiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
