/*
 * Binds the visit record detail fragment layout: a LinearLayout root whose FrameLayout and
 * RecyclerView children are resolved once by id and kept in final fields. inflate builds the view
 * tree from the layout resource and hands the root to bind. bind checks fl_container first and
 * then rv_main, and throws on the first one that is absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class WorkorderFragmentDetailVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id fl_container beneath the root; a layout without that id cannot produce a
   * binding at all.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvMain;

  private WorkorderFragmentDetailVisitRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderFragmentDetailVisitRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderFragmentDetailVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that bind runs on the inflated layout's own
    // root. With attachToParent true, a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.workorder_fragment_detail_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderFragmentDetailVisitRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, so a layout missing both ids reports only fl_container;
    // rv_main is not reported until the first one is present.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root itself is cast, not looked up, so it
      // must be a LinearLayout.
      return new WorkorderFragmentDetailVisitRecordBinding((LinearLayout) rootView, flContainer,
          rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
