/*
 * Gives typed access to the login layout, exposing only a view with id top and a title label
 * besides the root. Inflation hands the root to bind, which finds both children and throws if
 * either is absent.
 */
package com.eltenor.tenement.platform.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.platform.user.R;

public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvTitleLabel;

  private UserActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull View top,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.top = top;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root is returned, and it is added to the parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // top is checked before tv_title_label, so if both are absent the exception names top.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before
      // any wrong root type is.
      return new UserActivityLoginBinding((LinearLayout) rootView, top, tvTitleLabel);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
