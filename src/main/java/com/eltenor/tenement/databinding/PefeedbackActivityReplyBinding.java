/*
 * Wraps the pefeedback_activity_reply layout and gives typed, non-null references to its root
 * LinearLayout and seven child views. Both inflate methods create the view tree and pass its root
 * to bind, and bind can also be called on a view that already holds that layout. bind looks the
 * children up in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PefeedbackActivityReplyBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; a root of any other type makes bind fail
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PefeedbackActivityReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llRemark, @NonNull RecyclerView rvPhoto,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvPhotoLabel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llRemark = llRemark;
    this.rvPhoto = rvPhoto;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PefeedbackActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_* attributes are not applied against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefeedbackActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the add happens below, so parent only supplies layout params;
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.pefeedback_activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PefeedbackActivityReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it holds the first missing view: if et_remark and
    // ll_remark are both absent, the search stops at et_remark and only that name is reported.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView tvPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PefeedbackActivityReplyBinding((LinearLayout) rootView, etRemark, llRemark, rvPhoto,
          srlMain, titleBar, tvPhotoLabel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
