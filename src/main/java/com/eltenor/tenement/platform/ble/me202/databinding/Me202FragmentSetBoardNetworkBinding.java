/*
 * Binds the fragment layout for board network settings: a LinearLayout root with four required
 * EditTexts for IP, netmask, gateway and first DNS, plus commit and refresh TextViews. The inflate
 * overloads feed into bind, which finds each child by id. It either builds a holder exposing all
 * six as final public fields or throws an error naming the missing id. The holder only keeps
 * references and has no methods that read or write the field text.
 */
package com.eltenor.tenement.platform.ble.me202.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.ble.me202.R;

public final class Me202FragmentSetBoardNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDns1;

  @NonNull
  public final EditText etGateway;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etNetmask;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRefresh;

  private Me202FragmentSetBoardNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDns1, @NonNull EditText etGateway, @NonNull EditText etIp,
      @NonNull EditText etNetmask, @NonNull TextView tvCommit, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.etDns1 = etDns1;
    this.etGateway = etGateway;
    this.etIp = etIp;
    this.etNetmask = etNetmask;
    this.tvCommit = tvCommit;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Me202FragmentSetBoardNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false and addView is called afterwards, so attachToParent only decides
   * whether the root joins the parent. With a null parent and attachToParent true, addView throws
   * a NullPointerException.
   */
  @NonNull
  public static Me202FragmentSetBoardNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me202_fragment_set_board_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order et_dns1, et_gateway, et_ip, et_netmask, tv_commit, tv_refresh, and
   * the first absent one ends the search. A layout missing both et_ip and tv_refresh therefore
   * reports only et_ip.
   */
  @NonNull
  public static Me202FragmentSetBoardNetworkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_dns1;
      EditText etDns1 = ViewBindings.findChildViewById(rootView, id);
      if (etDns1 == null) {
        break missingId;
      }

      id = R.id.et_gateway;
      EditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_netmask;
      EditText etNetmask = ViewBindings.findChildViewById(rootView, id);
      if (etNetmask == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new Me202FragmentSetBoardNetworkBinding((LinearLayout) rootView, etDns1, etGateway,
          etIp, etNetmask, tvCommit, tvRefresh);
    }
    // getResourceName turns the failing int id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
