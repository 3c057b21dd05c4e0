/*
 * Binds the mine_activity_personal layout, whose root is a RelativeLayout, to typed fields. The
 * inflate overloads inflate that layout and pass the root to bind. bind resolves eight child views
 * by resource ID, in the order the fields are declared, and builds the instance through the
 * private constructor. All fields are final and set once, so callers read them directly after
 * binding and never see null.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class MineActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dept;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final TextView faceStatus;

  /**
   * Bound to R.id.iv_qr_code, an ID that differs from the field name.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView username;

  private MineActivityPersonalBinding(@NonNull RelativeLayout rootView, @NonNull TextView dept,
      @NonNull LinearLayout faceLayout, @NonNull TextView faceStatus, @NonNull ImageView qrCode,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView role,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.dept = dept;
    this.faceLayout = faceLayout;
    this.faceStatus = faceStatus;
    this.qrCode = qrCode;
    this.mobile = mobile;
    this.name = name;
    this.role = role;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate addView call that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPersonalBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each of the eight lookups, so the value left at a break is the
    // missing view's ID; a layout without mobile yields a message naming R.id.mobile after dept,
    // faceLayout, faceStatus and iv_qr_code were found.
    missingId: {
      id = R.id.dept;
      TextView dept = rootView.findViewById(id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      LinearLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.faceStatus;
      TextView faceStatus = rootView.findViewById(id);
      if (faceStatus == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException.
      return new MineActivityPersonalBinding((RelativeLayout) rootView, dept, faceLayout,
          faceStatus, qrCode, mobile, name, role, username);
    }
    // The resource name is looked up only on failure, so a successful bind never reads resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
