/*
 * Binds the views of R.layout.workorder_activity_evaluate: the inflate overloads inflate the
 * layout and pass the root to bind, which finds six child views by id in a fixed order and only
 * then builds the instance. The first id that cannot be found ends the lookups and throws with
 * that id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.CustomRatingBar;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 工单评论
 */
public final class WorkorderActivityEvaluateBinding implements ViewBinding {
  /**
   * The rest of the views come from R.layout.workorder_activity_evaluate, and every field is
   * non-null once bind returns. level is the project's own CustomRatingBar, not the Android widget.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final CustomRatingBar level;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView submit;

  /**
   * Only bind calls this, after it has checked each view for null.
   */
  private WorkorderActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remark, @NonNull LinearLayout remarkLayout, @NonNull CustomRatingBar level,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView submit) {
    this.rootView = rootView;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.level = level;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, which bind
    // needs; attaching happens on the next lines if asked for.
    View root = inflater.inflate(R.layout.workorder_activity_evaluate, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityEvaluateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break from this block skips the return and leads to the throw, with id set to the lookup
    // that failed.
    missingId: {
      // Field names drop the id prefixes: et_remark becomes remark, ll_remark remarkLayout,
      // rb_level level, tv_submit submit.
      id = R.id.et_remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.rb_level;
      // The found view is cast to CustomRatingBar; a different view class under rb_level throws
      // ClassCastException.
      CustomRatingBar level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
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

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WorkorderActivityEvaluateBinding((LinearLayout) rootView, remark, remarkLayout,
          level, srlMain, titleBar, submit);
    }
    // Names the missing id, for example package:id/tv_submit when only the submit view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
