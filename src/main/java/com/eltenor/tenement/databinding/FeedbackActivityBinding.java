/*
 * Gives typed access to the feedback form screen's views. inflate builds the tree from
 * R.layout.feedback_activity and passes its root to bind. bind looks up the bottom submit bar,
 * form container, refresh layout and title bar by id, then hands them with the root to the private
 * constructor. Any existing tree whose root is a LinearLayout can go straight to bind. If a child
 * is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.community.common.weiget.form.FormContainer;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final FormContainer formContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull FormContainer formContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.formContainer = formContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. parent still supplies the layout params, and attaching is then done by hand with
    // addView.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first child not found.
    // For example, if bottom_submit_layout is found but form_container is not, the message names
    // form_container even when later ids are missing too.
    missingId: {
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      FormContainer formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new FeedbackActivityBinding((LinearLayout) rootView, bottomSubmitLayout, formContainer,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
