/*
 * Binds the passcode_property_info_activity layout: nine child views plus the LinearLayout root.
 * The children are text fields, a round face image, a progress view, a SmartRefreshLayout and a
 * TitleBar. inflate builds the tree and hands it to bind, which looks the views up by id in a
 * fixed order and constructs the binding only after all nine are found. The first missing one
 * stops the search and is reported by resource name in a NullPointerException, so no partly bound
 * object is ever returned.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PasscodePropertyInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deptNameText;

  @NonNull
  public final CircleImageView face;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  /**
   * Declared as plain View, so any view class with the progressMain id satisfies the lookup.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TitleBar titleBar;

  private PasscodePropertyInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deptNameText, @NonNull CircleImageView face, @NonNull TextView mobileText,
      @NonNull TextView nameText, @NonNull View progressMain, @NonNull TextView punitNameText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView roleText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deptNameText = deptNameText;
    this.face = face;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.progressMain = progressMain;
    this.punitNameText = punitNameText;
    this.refreshLayout = refreshLayout;
    this.roleText = roleText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodePropertyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodePropertyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below only when requested.
    View root = inflater.inflate(R.layout.passcode_property_info_activity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodePropertyInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order is dept_name_text, face, mobile_text, name_text, progressMain, punit_name_text,
    // refresh_layout, role_text, title_bar. Example: if the first five resolve and punit_name_text
    // does not, id stays R.id.punit_name_text and the last three are skipped.
    missingId: {
      id = R.id.dept_name_text;
      TextView deptNameText = ViewBindings.findChildViewById(rootView, id);
      if (deptNameText == null) {
        break missingId;
      }

      id = R.id.face;
      CircleImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.punit_name_text;
      TextView punitNameText = ViewBindings.findChildViewById(rootView, id);
      if (punitNameText == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PasscodePropertyInfoActivityBinding((LinearLayout) rootView, deptNameText, face,
          mobileText, nameText, progressMain, punitNameText, refreshLayout, roleText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
