/*
 * Gives typed access to the choose-account layout: a RecyclerView, a cancel label, and a
 * LinearLayout root. Inflation produces the root and delegates to bind. bind requires both
 * children and otherwise throws with the resource name of the first one it could not find.
 */
package com.eltenor.tenement.platform.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.user.R;

public final class UserFragmentChooseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List view found under rv_main; this binding only looks it up and leaves its adapter and layout
   * manager untouched.
   */
  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvCancel;

  private UserFragmentChooseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means bind always receives this layout's own
    // root, whatever the attach flag is.
    View root = inflater.inflate(R.layout.user_fragment_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentChooseAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both children reports rv_main.
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any wrong root type is.
      return new UserFragmentChooseAccountBinding((LinearLayout) rootView, rvMain, tvCancel);
    }
    // Only a break reaches this line, so id always names a child that bind looked for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
