/*
 * Wraps the inflated workorder_dialog_inventory_commit_confirm layout with typed references to its
 * status-bar view, title, close icon, list, remark field and confirm view. inflate creates the
 * tree, optionally adds it to a parent, and passes its root to bind. bind looks up the six ids in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;

/**
 * Binding of layout workorder_dialog_inventory_commit_confirm (written from its callers).
 */
public final class WorkorderDialogInventoryCommitConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with id view_status_bar satisfies bind.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind only locates this field and sets no text or input rules on it, so its content is whatever
   * the layout and the user give it, possibly empty.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * Declared as a TextView, so the layout's btn_confirm can be any TextView subclass, Button
   * included, without a cast failure.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Reached only from bind after all six lookups have succeeded, which keeps every field non-null.
   */
  private WorkorderDialogInventoryCommitConfirmBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull EditText etRemark, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.etRemark = etRemark;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderDialogInventoryCommitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added by hand so that bind
   * receives the layout root rather than the parent.
   */
  @NonNull
  public static WorkorderDialogInventoryCommitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workorder_dialog_inventory_commit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderDialogInventoryCommitConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break here leaves id naming the missing view for the
    // exception message.
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout.
      return new WorkorderDialogInventoryCommitConfirmBinding((LinearLayout) rootView, viewStatusBar, tvTitle, ivClose, recyclerView, etRemark, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
