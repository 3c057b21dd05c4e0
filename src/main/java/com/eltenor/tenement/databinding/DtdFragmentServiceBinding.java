/*
 * Binds the dtd_fragment_service layout, a LinearLayout root with a CommonScrollTabLayout, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and hand the root
 * to bind. bind resolves the three children in the order ct_state, rv_main, srl_main and builds
 * the binding only when all of them are found. A missing child yields a NullPointerException that
 * names its resource id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All references are final and set once by the private constructor, so a binding stays tied to the
 * views it was bound to.
 */
public final class DtdFragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonScrollTabLayout ctState;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  private DtdFragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CommonScrollTabLayout ctState, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain) {
    this.rootView = rootView;
    this.ctState = ctState;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand, so when attachToParent is true a null parent
   * leads to a NullPointerException from addView.
   */
  @NonNull
  public static DtdFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdFragmentServiceBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    // If rv_main is absent, id is R.id.rv_main at the break and srl_main is not looked up, so only
    // rv_main appears in the message.
    missingId: {
      id = R.id.ct_state;
      CommonScrollTabLayout ctState = ViewBindings.findChildViewById(rootView, id);
      if (ctState == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      return new DtdFragmentServiceBinding((LinearLayout) rootView, ctState, rvMain, srlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
