/*
 * Binds the order-list fragment layout: a LinearLayout root with a keyword input, a RecyclerView,
 * a SmartRefreshLayout, a filter LinearLayout with a spacer view, and six text views. inflate
 * inflates without attaching, adds the root to the parent only when asked, and passes it to bind.
 * bind resolves all eleven child views by id in a fixed order and builds the binding only when
 * each one is present. The first missing view ends the lookups with a NullPointerException that
 * carries its resource name.
 */
package com.eltenor.tenement.bundle.dtdm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.bundle.dtdm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdmFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText keywordInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View tabFilterSpace;

  @NonNull
  public final LinearLayout tabFilter;

  @NonNull
  public final TextView burText;

  @NonNull
  public final TextView handleText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView serviceTypeText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private DtdmFragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText keywordInput, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View tabFilterSpace,
      @NonNull LinearLayout tabFilter, @NonNull TextView burText, @NonNull TextView handleText,
      @NonNull TextView orderStateText, @NonNull TextView resetText,
      @NonNull TextView serviceTypeText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.keywordInput = keywordInput;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabFilterSpace = tabFilterSpace;
    this.tabFilter = tabFilter;
    this.burText = burText;
    this.handleText = handleText;
    this.orderStateText = orderStateText;
    this.resetText = resetText;
    this.serviceTypeText = serviceTypeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdmFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdmFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the parent is still passed to inflate for layout parameters.
    View root = inflater.inflate(R.layout.dtdm_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdmFragmentOrderBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a break leaves id at the missing view. For
    // example, with et_keyword present and recycler_view absent, the error names recycler_view.
    int id;
    missingId: {
      id = R.id.et_keyword;
      ClearEditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // ViewBindings.findChildViewById returns null when no descendant has the id, which is the
      // case each check catches.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space_tab_filter;
      View tabFilterSpace = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterSpace == null) {
        break missingId;
      }

      id = R.id.tab_filter;
      LinearLayout tabFilter = ViewBindings.findChildViewById(rootView, id);
      if (tabFilter == null) {
        break missingId;
      }

      id = R.id.tv_bur;
      TextView burText = ViewBindings.findChildViewById(rootView, id);
      if (burText == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView handleText = ViewBindings.findChildViewById(rootView, id);
      if (handleText == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView orderStateText = ViewBindings.findChildViewById(rootView, id);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView serviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout has a different
      // root type.
      return new DtdmFragmentOrderBinding((LinearLayout) rootView, keywordInput, recyclerView,
          refreshLayout, tabFilterSpace, tabFilter, burText, handleText, orderStateText, resetText,
          serviceTypeText, timeText);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
