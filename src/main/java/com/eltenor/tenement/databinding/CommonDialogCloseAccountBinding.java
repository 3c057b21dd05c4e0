/*
 * Binds the common_dialog_close_account layout, a LinearLayout root holding a close icon, a
 * SmartRefreshLayout and two texts, to typed final fields. inflate produces the view tree and
 * hands its root to bind, which finds the four children and builds the binding only when all are
 * present, otherwise throwing with the name of the missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonDialogCloseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SmartRefreshLayout srlCloseAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable through bind, which passes every argument already checked for null.
   */
  private CommonDialogCloseAccountBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull SmartRefreshLayout srlCloseAccount, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivClose = ivClose;
    this.srlCloseAccount = srlCloseAccount;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent, so nothing is attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; with attachment it
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.common_dialog_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCloseAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // On the first null, control leaves this block with id naming the failed lookup; a layout
    // missing srl_close_account reports that id even if tv_title is missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.srl_close_account;
      SmartRefreshLayout srlCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (srlCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonDialogCloseAccountBinding((LinearLayout) rootView, ivClose, srlCloseAccount,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
