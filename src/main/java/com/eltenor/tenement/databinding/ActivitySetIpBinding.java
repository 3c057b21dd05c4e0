/*
 * Gives typed access to the eighteen child views of the activity_set_ip layout, whose root is a
 * RelativeLayout. The children are four IPEditText inputs, six TextViews, two RadioButtons, a
 * RadioGroup, three ImageViews and two nested RelativeLayouts. The inflate overloads build the
 * tree and pass its root to bind. bind looks each child up by ID in alphabetical order of the IDs
 * and constructs the holder only after all of them resolve. The first ID that fails ends the
 * lookups with a NullPointerException naming it, and callers read the public final fields
 * directly.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.IPEditText;

public final class ActivitySetIpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IPEditText code;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final RadioButton dhcpRb;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final ImageView divider2;

  @NonNull
  public final ImageView divider3;

  @NonNull
  public final IPEditText dnsEt;

  @NonNull
  public final TextView dnsTv;

  @NonNull
  public final IPEditText ipEt;

  @NonNull
  public final TextView ipNoteTv;

  @NonNull
  public final RadioGroup ipRg;

  @NonNull
  public final TextView ipTv;

  @NonNull
  public final IPEditText netEt;

  @NonNull
  public final TextView netTv;

  @NonNull
  public final RadioButton staticRb;

  @NonNull
  public final RelativeLayout staticRl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView upTv;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no field of a built instance is null.
   */
  private ActivitySetIpBinding(@NonNull RelativeLayout rootView, @NonNull IPEditText code,
      @NonNull TextView codeTv, @NonNull RadioButton dhcpRb, @NonNull ImageView divider1,
      @NonNull ImageView divider2, @NonNull ImageView divider3, @NonNull IPEditText dnsEt,
      @NonNull TextView dnsTv, @NonNull IPEditText ipEt, @NonNull TextView ipNoteTv,
      @NonNull RadioGroup ipRg, @NonNull TextView ipTv, @NonNull IPEditText netEt,
      @NonNull TextView netTv, @NonNull RadioButton staticRb, @NonNull RelativeLayout staticRl,
      @NonNull RelativeLayout topRl, @NonNull TextView upTv) {
    this.rootView = rootView;
    this.code = code;
    this.codeTv = codeTv;
    this.dhcpRb = dhcpRb;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dnsEt = dnsEt;
    this.dnsTv = dnsTv;
    this.ipEt = ipEt;
    this.ipNoteTv = ipNoteTv;
    this.ipRg = ipRg;
    this.ipTv = ipTv;
    this.netEt = netEt;
    this.netTv = netTv;
    this.staticRb = staticRb;
    this.staticRl = staticRl;
    this.topRl = topRl;
    this.upTv = upTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetIpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetIpBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that was just searched, and the code after the block
    // turns it into the exception message.
    missingId: {
      // Lookups run alphabetically by ID, so if both dns_et and up_tv are missing, the error names
      // dns_et, the earlier one.
      id = R.id.code;
      // The generic return type is cast at this assignment, so a view with this ID but another
      // class raises ClassCastException here instead of reaching the null check.
      IPEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.dhcp_rb;
      RadioButton dhcpRb = ViewBindings.findChildViewById(rootView, id);
      if (dhcpRb == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      ImageView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dns_et;
      IPEditText dnsEt = ViewBindings.findChildViewById(rootView, id);
      if (dnsEt == null) {
        break missingId;
      }

      id = R.id.dns_tv;
      TextView dnsTv = ViewBindings.findChildViewById(rootView, id);
      if (dnsTv == null) {
        break missingId;
      }

      id = R.id.ip_et;
      IPEditText ipEt = ViewBindings.findChildViewById(rootView, id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ip_note_tv;
      TextView ipNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (ipNoteTv == null) {
        break missingId;
      }

      id = R.id.ip_rg;
      RadioGroup ipRg = ViewBindings.findChildViewById(rootView, id);
      if (ipRg == null) {
        break missingId;
      }

      id = R.id.ip_tv;
      TextView ipTv = ViewBindings.findChildViewById(rootView, id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.net_et;
      IPEditText netEt = ViewBindings.findChildViewById(rootView, id);
      if (netEt == null) {
        break missingId;
      }

      id = R.id.net_tv;
      TextView netTv = ViewBindings.findChildViewById(rootView, id);
      if (netTv == null) {
        break missingId;
      }

      id = R.id.static_rb;
      RadioButton staticRb = ViewBindings.findChildViewById(rootView, id);
      if (staticRb == null) {
        break missingId;
      }

      id = R.id.static_rl;
      // Each search covers every child of the root and that child's whole subtree, so views nested
      // inside staticRl or topRl are reachable by the same lookup.
      RelativeLayout staticRl = ViewBindings.findChildViewById(rootView, id);
      if (staticRl == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.up_tv;
      TextView upTv = ViewBindings.findChildViewById(rootView, id);
      if (upTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySetIpBinding((RelativeLayout) rootView, code, codeTv, dhcpRb, divider1,
          divider2, divider3, dnsEt, dnsTv, ipEt, ipNoteTv, ipRg, ipTv, netEt, netTv, staticRb,
          staticRl, topRl, upTv);
    }
    // getResourceName gives the ID's full name, so the message names the layout ID, for example
    // one ending in id/dns_et, instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
