/*
 * Binds privacy_policy_activity: a LinearLayout root with a RecyclerView, a status bar View and
 * four TextViews. Both inflate methods end in bind, which fetches the six children by id in
 * constructor order and throws for the first one that is missing. The four TextViews share one
 * type, so argument order alone ties each of them to its id.
 */
package com.eltenor.tenement.databinding;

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

import com.eltenor.tenement.R;

/**
 * Holds a RecyclerView, the status bar spacer and four text views of
 * R.layout.privacy_policy_activity under a LinearLayout root.
 */
public final class PrivacyPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  /**
   * Held as a plain View, so bind accepts any view class under status_bar.
   */
  @NonNull
  public final View statusBar;

  /**
   * Typed TextView; a Button in the layout would still be accepted here, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView tvTitle;

  private PrivacyPolicyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull View statusBar,
      @NonNull TextView btnAgree, @NonNull TextView tvContent, @NonNull TextView btnRefuse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.statusBar = statusBar;
    this.btnAgree = btnAgree;
    this.tvContent = tvContent;
    this.btnRefuse = btnRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes LayoutParams here; the addView below attaches it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If rv_permission and tv_title were both missing, only rv_permission would be reported,
      // since the block is left at the first null.
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. A root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new PrivacyPolicyActivityBinding((LinearLayout) rootView, rvPermission, statusBar,
          btnAgree, tvContent, btnRefuse, tvTitle);
    }
    // id is the one set just before the lookup that came back null, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
