/*
 * Binds the fragment_bind_park_devices layout, rooted in a ScrollView, to eighteen typed view
 * fields: three EditText inputs, seven TextViews, one ImageView, six LinearLayouts and one
 * RelativeLayout. The inflate overloads create the view tree and hand its root to bind; callers
 * holding an inflated root may call bind directly. Bind resolves each id in a fixed order and
 * constructs the binding only when all eighteen are present, otherwise it throws naming the first
 * missing one. Several ids, such as ble_name_et, mac_et and submit_rl, are shared with the
 * bind-guard layout, but each lookup searches only below the root it is given.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class FragmentBindParkDevicesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ScrollView, the layout's outermost view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bleNameEt;

  @NonNull
  public final TextView bleNameTv;

  @NonNull
  public final TextView choiceNoteTv;

  @NonNull
  public final EditText etInputDeviceName;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout linChoiceChannel;

  @NonNull
  public final LinearLayout linChoiceGuard;

  @NonNull
  public final LinearLayout linInOut;

  /**
   * Resolved from R.id.lin_input_guardname; the field name and id differ in spelling, which
   * matters when searching the layout.
   */
  @NonNull
  public final LinearLayout linInputGuardName;

  @NonNull
  public final EditText macEt;

  @NonNull
  public final LinearLayout macRl;

  @NonNull
  public final LinearLayout searchMac;

  @NonNull
  public final RelativeLayout submitRl;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvChoiceChannel;

  @NonNull
  public final TextView tvParkEnter;

  @NonNull
  public final TextView tvParkOuter;

  /**
   * Private, so bind is its only caller and every argument has already passed a null check.
   */
  private FragmentBindParkDevicesBinding(@NonNull ScrollView rootView,
      @NonNull EditText bleNameEt, @NonNull TextView bleNameTv, @NonNull TextView choiceNoteTv,
      @NonNull EditText etInputDeviceName, @NonNull ImageView ivTips, @NonNull TextView leftTv,
      @NonNull LinearLayout linChoiceChannel, @NonNull LinearLayout linChoiceGuard,
      @NonNull LinearLayout linInOut, @NonNull LinearLayout linInputGuardName,
      @NonNull EditText macEt, @NonNull LinearLayout macRl, @NonNull LinearLayout searchMac,
      @NonNull RelativeLayout submitRl, @NonNull TextView submitTv,
      @NonNull TextView tvChoiceChannel, @NonNull TextView tvParkEnter,
      @NonNull TextView tvParkOuter) {
    this.rootView = rootView;
    this.bleNameEt = bleNameEt;
    this.bleNameTv = bleNameTv;
    this.choiceNoteTv = choiceNoteTv;
    this.etInputDeviceName = etInputDeviceName;
    this.ivTips = ivTips;
    this.leftTv = leftTv;
    this.linChoiceChannel = linChoiceChannel;
    this.linChoiceGuard = linChoiceGuard;
    this.linInOut = linInOut;
    this.linInputGuardName = linInputGuardName;
    this.macEt = macEt;
    this.macRl = macRl;
    this.searchMac = searchMac;
    this.submitRl = submitRl;
    this.submitTv = submitTv;
    this.tvChoiceChannel = tvChoiceChannel;
    this.tvParkEnter = tvParkEnter;
    this.tvParkOuter = tvParkOuter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindParkDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and its placement is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindParkDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while false keeps it from
    // attaching so attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_bind_park_devices, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindParkDevicesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first view not found ends the block with id naming it. Example: if every view up to
    // tv_choice_channel is found but tv_park_enter is absent, id equals R.id.tv_park_enter on
    // exit, and tv_park_outer is never looked up.
    missingId: {
      id = R.id.ble_name_et;
      EditText bleNameEt = ViewBindings.findChildViewById(rootView, id);
      if (bleNameEt == null) {
        break missingId;
      }

      id = R.id.ble_name_tv;
      TextView bleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bleNameTv == null) {
        break missingId;
      }

      id = R.id.choice_note_tv;
      TextView choiceNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (choiceNoteTv == null) {
        break missingId;
      }

      id = R.id.et_input_device_name;
      EditText etInputDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etInputDeviceName == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.lin_choice_channel;
      LinearLayout linChoiceChannel = ViewBindings.findChildViewById(rootView, id);
      if (linChoiceChannel == null) {
        break missingId;
      }

      id = R.id.lin_choice_guard;
      LinearLayout linChoiceGuard = ViewBindings.findChildViewById(rootView, id);
      if (linChoiceGuard == null) {
        break missingId;
      }

      id = R.id.lin_in_out;
      LinearLayout linInOut = ViewBindings.findChildViewById(rootView, id);
      if (linInOut == null) {
        break missingId;
      }

      id = R.id.lin_input_guardname;
      LinearLayout linInputGuardName = ViewBindings.findChildViewById(rootView, id);
      if (linInputGuardName == null) {
        break missingId;
      }

      id = R.id.mac_et;
      EditText macEt = ViewBindings.findChildViewById(rootView, id);
      if (macEt == null) {
        break missingId;
      }

      id = R.id.mac_rl;
      LinearLayout macRl = ViewBindings.findChildViewById(rootView, id);
      if (macRl == null) {
        break missingId;
      }

      id = R.id.search_mac;
      LinearLayout searchMac = ViewBindings.findChildViewById(rootView, id);
      if (searchMac == null) {
        break missingId;
      }

      id = R.id.submit_rl;
      RelativeLayout submitRl = ViewBindings.findChildViewById(rootView, id);
      if (submitRl == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.tv_choice_channel;
      TextView tvChoiceChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceChannel == null) {
        break missingId;
      }

      id = R.id.tv_park_enter;
      TextView tvParkEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvParkEnter == null) {
        break missingId;
      }

      id = R.id.tv_park_outer;
      TextView tvParkOuter = ViewBindings.findChildViewById(rootView, id);
      if (tvParkOuter == null) {
        break missingId;
      }

      // Arguments bind by position; many neighbours share a type (six LinearLayouts, seven
      // TextViews), so reordering them compiles but attaches the wrong views. The cast fails with
      // ClassCastException if the root is not a ScrollView.
      return new FragmentBindParkDevicesBinding((ScrollView) rootView, bleNameEt, bleNameTv,
          choiceNoteTv, etInputDeviceName, ivTips, leftTv, linChoiceChannel, linChoiceGuard,
          linInOut, linInputGuardName, macEt, macRl, searchMac, submitRl, submitTv,
          tvChoiceChannel, tvParkEnter, tvParkOuter);
    }
    // Converts the numeric id to its package:id/name form so the message identifies the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here prevents an instance with any null field from existing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
