/*
 * Gives typed access to the views of the activity_set_ip layout: inflate builds the view tree and
 * hands its root to bind, which finds eighteen child views by ID and stores them with the root in
 * one instance. Callers reach the views through the public final fields and the top view through
 * getRoot. bind throws on the first required ID it cannot find instead of returning an instance
 * with a null field, so every field of a built instance is set. The root view must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.IPEditText;

/**
 * Instances can only come from bind, since the constructor is private; each one holds the views
 * found under one root, and its fields never change afterwards.
 */
public final class ActivitySetIpBinding implements ViewBinding {
  /**
   * This is the same view that bind searched, kept so that getRoot can hand back the top of the
   * tree.
   */
  @NonNull
  private final RelativeLayout root;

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
   * Only stores its arguments; bind has already checked each of them for null before calling this.
   */
  private ActivitySetIpBinding(@NonNull RelativeLayout root, @NonNull IPEditText code,
      @NonNull TextView codeTv, @NonNull RadioButton dhcpRb, @NonNull ImageView divider1,
      @NonNull ImageView divider2, @NonNull ImageView divider3, @NonNull IPEditText dnsEt,
      @NonNull TextView dnsTv, @NonNull IPEditText ipEt, @NonNull TextView ipNoteTv,
      @NonNull RadioGroup ipRg, @NonNull TextView ipTv, @NonNull IPEditText netEt,
      @NonNull TextView netTv, @NonNull RadioButton staticRb, @NonNull RelativeLayout staticRl,
      @NonNull RelativeLayout topRl, @NonNull TextView upTv) {
    this.root = root;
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
    // The return type is narrowed to RelativeLayout, so callers need no cast.
    return root;
  }

  @NonNull
  public static ActivitySetIpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the call returns the inflated
    // root rather than the parent, and the parent only supplies layout parameters; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_set_ip, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes only after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetIpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code,
    // with id still holding the ID that was not found.
    missingId: {
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view of another class under this ID throws ClassCastException instead of
      // returning null.
      id = R.id.code;
      IPEditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.dhcp_rb;
      RadioButton dhcpRb = rootView.findViewById(id);
      if (dhcpRb == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      ImageView divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      ImageView divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.dns_et;
      IPEditText dnsEt = rootView.findViewById(id);
      if (dnsEt == null) {
        break missingId;
      }

      id = R.id.dns_tv;
      TextView dnsTv = rootView.findViewById(id);
      if (dnsTv == null) {
        break missingId;
      }

      id = R.id.ip_et;
      IPEditText ipEt = rootView.findViewById(id);
      if (ipEt == null) {
        break missingId;
      }

      id = R.id.ip_note_tv;
      TextView ipNoteTv = rootView.findViewById(id);
      if (ipNoteTv == null) {
        break missingId;
      }

      id = R.id.ip_rg;
      RadioGroup ipRg = rootView.findViewById(id);
      if (ipRg == null) {
        break missingId;
      }

      id = R.id.ip_tv;
      TextView ipTv = rootView.findViewById(id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.net_et;
      IPEditText netEt = rootView.findViewById(id);
      if (netEt == null) {
        break missingId;
      }

      id = R.id.net_tv;
      TextView netTv = rootView.findViewById(id);
      if (netTv == null) {
        break missingId;
      }

      id = R.id.static_rb;
      RadioButton staticRb = rootView.findViewById(id);
      if (staticRb == null) {
        break missingId;
      }

      id = R.id.static_rl;
      RelativeLayout staticRl = rootView.findViewById(id);
      if (staticRl == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.up_tv;
      TextView upTv = rootView.findViewById(id);
      if (upTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySetIpBinding((RelativeLayout) rootView, code, codeTv, dhcpRb, divider1,
          divider2, divider3, dnsEt, dnsTv, ipEt, ipNoteTv, ipRg, ipTv, netEt, netTv, staticRb,
          staticRl, topRl, upTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing up_tv is
    // reported by its entry name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
