/*
 * Binds the patrol_activity_check_answer_confirm layout: a LinearLayout root holding a
 * BottomSubmitLayout, a FormContainer, a TextView, a SmartRefreshLayout and a TitleBar. Callers
 * get an instance from inflate or bind. bind finds the five children in a fixed order and throws a
 * NullPointerException naming the first id absent under the root; otherwise it returns a binding
 * whose fields are all final.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.community.common.weiget.form.FormContainer;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class PatrolActivityCheckAnswerConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final FormContainer formContainer;

  @NonNull
  public final TextView popText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private PatrolActivityCheckAnswerConfirmBinding(@NonNull LinearLayout rootLayout,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull FormContainer formContainer,
      @NonNull TextView popText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.formContainer = formContainer;
    this.popText = popText;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PatrolActivityCheckAnswerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container from which to build the root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityCheckAnswerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it never attaches the view itself. parent only shapes the layout
    // params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.patrol_activity_check_answer_confirm, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityCheckAnswerConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order bottom_submit_layout, form_container, pop_text, refresh_layout, title_bar
      // decides which id is reported when several are missing.
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = (BottomSubmitLayout) rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      FormContainer formContainer = (FormContainer) rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.pop_text;
      TextView popText = (TextView) rootView.findViewById(id);
      if (popText == null) {
        break missingId;
      }

      // R.id.refresh_layout is also looked up in the patrol2_sign_activity binding. Because R.id
      // constants are shared across layouts, the same id finds a different view in each inflated
      // tree.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A wrong root type then throws
      // ClassCastException.
      return new PatrolActivityCheckAnswerConfirmBinding((LinearLayout) rootView, bottomSubmitLayout,
          formContainer, popText, refreshLayout, titleBar);
    }
    // Example: if pop_text is absent, the first two lookups pass, id holds R.id.pop_text, and its
    // package:id/pop_text name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
