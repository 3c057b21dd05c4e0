/*
 * Binds the staff dialog layout: a LinearLayout root holding a submit TextView and an
 * XRecyclerViewPld list. inflate creates the tree and delegates to bind. bind resolves the text
 * first and the list second, and throws on the first one that is absent. The private constructor
 * receives the views only when both lookups succeed.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class LayoutDialogStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionSubmitText;

  @NonNull
  public final XRecyclerViewPld staffRecyclerView;

  private LayoutDialogStaffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionSubmitText, @NonNull XRecyclerViewPld staffRecyclerView) {
    this.rootView = rootView;
    this.attentionSubmitText = attentionSubmitText;
    this.staffRecyclerView = staffRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached gives the root parent's layout parameters. The explicit addView attaches
    // it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogStaffBinding bind(@NonNull View rootView) {
    int id;
    // A missing view records its id and breaks to the single throw after the block. If
    // attention_submit_tv is absent, staff_rv is not checked at all.
    missingId: {
      TextView attentionSubmitText = ViewBindings.findChildViewById(rootView, R.id.attention_submit_tv);
      if (attentionSubmitText == null) {
        id = R.id.attention_submit_tv;
        break missingId;
      }

      // The looked-up view is assigned as XRecyclerViewPld, so a view of another class under
      // staff_rv fails with ClassCastException instead of the missing-view message.
      XRecyclerViewPld staffRecyclerView = ViewBindings.findChildViewById(rootView, R.id.staff_rv);
      if (staffRecyclerView == null) {
        id = R.id.staff_rv;
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of another
      // type throws ClassCastException here.
      return new LayoutDialogStaffBinding((LinearLayout) rootView, attentionSubmitText,
          staffRecyclerView);
    }
    // Only reached through a break, so id is the first unresolved id and its resource name goes
    // into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
