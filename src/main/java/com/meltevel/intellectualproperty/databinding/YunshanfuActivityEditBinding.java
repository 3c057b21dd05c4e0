/*
 * Holds typed references to the views of the yunshanfu_activity_edit layout: a title bar, a
 * refresh layout, a form container and a bottom submit layout, all under a RelativeLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each child up by id
 * and throws on the first one not found, so an instance exists only when all four views are
 * present.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.community.common.weiget.form.FormContainer;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class YunshanfuActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final FormContainer formContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private YunshanfuActivityEditBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunshanfuActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunshanfuActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.yunshanfu_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunshanfuActivityEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view for the message below; lookups run in the order bottom submit, form, refresh, title.
    missingId: {
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      FormContainer formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new YunshanfuActivityEditBinding((RelativeLayout) rootView, bottomSubmitLayout,
          formContainer, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
