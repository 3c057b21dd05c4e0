/*
 * Binds the personal information layout: a title bar, labels for department, mobile, name, role
 * and username, a QR code image, and a face row with its status label. inflate builds the tree,
 * optionally attaches it, and passes the root to bind, which is also usable on an existing tree.
 * bind needs all nine children and throws, naming the first missing one, before any instance
 * exists, so every public field of a returned object is non-null.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class MineActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dept;

  /**
   * faceLayout and faceStatus use camel-case ids that match their field names, while ivQrCode
   * comes from iv_qr_code.
   */
  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final TextView faceStatus;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView role;

  /**
   * Declared with the project TitleBar type; a view of another type at title_bar makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView username;

  private MineActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView dept,
      @NonNull LinearLayout faceLayout, @NonNull TextView faceStatus, @NonNull ImageView ivQrCode,
      @NonNull TextView mobile, @NonNull TextView name, @NonNull TextView role,
      @NonNull TitleBar titleBar, @NonNull TextView username) {
    this.rootView = rootView;
    this.dept = dept;
    this.faceLayout = faceLayout;
    this.faceStatus = faceStatus;
    this.ivQrCode = ivQrCode;
    this.mobile = mobile;
    this.name = name;
    this.role = role;
    this.titleBar = titleBar;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.mine_activity_personal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPersonalBinding bind(@NonNull View rootView) {
    // Each step records the id before its lookup, so the failure message names the missing view.
    int id;
    missingId: {
      // dept is resolved first; with several views missing, only the first in this order appears
      // in the exception.
      id = R.id.dept;
      TextView dept = ViewBindings.findChildViewById(rootView, id);
      if (dept == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.faceStatus;
      TextView faceStatus = ViewBindings.findChildViewById(rootView, id);
      if (faceStatus == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // The title bar is checked late in the order, so a missing title bar is reported only when
      // every earlier view is present.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // All nine children exist at this point; the cast still fails with ClassCastException unless
      // the root is a LinearLayout.
      return new MineActivityPersonalBinding((LinearLayout) rootView, dept, faceLayout, faceStatus,
          ivQrCode, mobile, name, role, titleBar, username);
    }
    // id holds the failed step's value, which getResourceName turns into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
