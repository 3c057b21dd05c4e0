/*
 * Binds a completion screen laid out under a LinearLayout root: a title bar, a pull-to-refresh
 * container from the SmartRefreshLayout library, a form container and a bottom submit bar. inflate
 * builds the view tree from the layout and passes its root to bind. bind resolves the four
 * children by id, in order, and constructs the binding only when all are present. The references
 * are final, so a binding stays tied to the one tree it was built from.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.community.common.weiget.form.FormContainer;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class JobActivityCompleteBinding implements ViewBinding {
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

  private JobActivityCompleteBinding(@NonNull LinearLayout rootView,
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
  public static JobActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; getRoot then returns that unattached
    // LinearLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. Attaching is done by
    // the next step only when requested, and a null parent there would throw.
    View root = inflater.inflate(R.layout.job_activity_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobActivityCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order bottom_submit_layout, form_container, refresh_layout, title_bar decides which id
    // is reported when more than one view is missing.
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

      return new JobActivityCompleteBinding((LinearLayout) rootView, bottomSubmitLayout,
          formContainer, refreshLayout, titleBar);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
