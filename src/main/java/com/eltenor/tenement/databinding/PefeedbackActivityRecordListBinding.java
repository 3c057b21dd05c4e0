/*
 * Binds the pefeedback_activity_record_list layout: a LinearLayout root with a
 * CommonScrollTabLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar. inflate gives the
 * inflated root to bind. bind looks up ct_state, rv_main, srl_main and title_bar in that order and
 * either builds the binding or throws, naming the first absent ID. The fields are final, and
 * getRoot returns the root that bind received.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PefeedbackActivityRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.ct_state, an ID whose name differs from the field's.
   */
  @NonNull
  public final CommonScrollTabLayout stateTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * From R.id.srl_main, the same ID the record detail binding uses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private PefeedbackActivityRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonScrollTabLayout stateTabLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.stateTabLayout = stateTabLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PefeedbackActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PefeedbackActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false, so root is the layout root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.pefeedback_activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PefeedbackActivityRecordListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With ct_state found but rv_main absent, id stays R.id.rv_main, srl_main and title_bar are
    // never looked up, and the message names rv_main.
    missingId: {
      id = R.id.ct_state;
      // CommonScrollTabLayout comes from the app's widget package; a view of another class under
      // ct_state fails with ClassCastException instead of the missing-view report.
      CommonScrollTabLayout stateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and fails only after all four lookups succeed.
      return new PefeedbackActivityRecordListBinding((LinearLayout) rootView, stateTabLayout,
          recyclerView, refreshLayout, titleBar);
    }
    // id holds the ID at which bind broke out, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
