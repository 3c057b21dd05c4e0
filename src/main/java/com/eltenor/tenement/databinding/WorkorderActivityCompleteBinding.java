/*
 * Collects the views of the work-order completion layout into one object whose fields are final
 * and non-null. The inflate methods inflate that layout and hand its root to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. Callers reach the remark
 * input, photo list, refresh layout, title bar and submit text through the fields. getRoot returns
 * the outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkorderActivityCompleteBinding implements ViewBinding {
  /**
   * Outer view of the layout, reachable only through getRoot; bind fills it by casting the root
   * view it was given.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final LinearLayout evaluateLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final LinearLayout workgroupLayout;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final SmartRefreshLayout mainRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView workgroupText;

  @NonNull
  public final View workgroupLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private WorkorderActivityCompleteBinding(@NonNull LinearLayout root,
      @NonNull EditText remarkInput, @NonNull LinearLayout evaluateLayout,
      @NonNull LinearLayout remarkLayout, @NonNull LinearLayout workgroupLayout,
      @NonNull RecyclerView photoRecycler, @NonNull SmartRefreshLayout mainRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView evaluateText, @NonNull TextView photoLabel,
      @NonNull TextView submitText, @NonNull TextView workgroupText, @NonNull View workgroupLine) {
    this.root = root;
    this.remarkInput = remarkInput;
    this.evaluateLayout = evaluateLayout;
    this.remarkLayout = remarkLayout;
    this.workgroupLayout = workgroupLayout;
    this.photoRecycler = photoRecycler;
    this.mainRefresh = mainRefresh;
    this.titleBar = titleBar;
    this.evaluateText = evaluateText;
    this.photoLabel = photoLabel;
    this.submitText = submitText;
    this.workgroupText = workgroupText;
    this.workgroupLine = workgroupLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkorderActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to be resolved against, and
    // the view is not attached; the caller must place it, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view as the inflated root rather than
    // the parent, while a non-null parent still supplies layout params for the root's attributes.
    View root = inflater.inflate(R.layout.workorder_activity_complete, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityCompleteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id of the view that was
    // missing, and later lookups never run. Example: if ll_evaluate is absent, et_remark passes,
    // id becomes R.id.ll_evaluate, the null check breaks out of the block, and the exception
    // reports that resource name.
    missingId: {
      id = R.id.et_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout evaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.ll_workgroup;
      LinearLayout workgroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (workgroupLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView evaluateText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tv_workgroup;
      TextView workgroupText = ViewBindings.findChildViewById(rootView, id);
      if (workgroupText == null) {
        break missingId;
      }

      id = R.id.v_workgroup_line;
      View workgroupLine = ViewBindings.findChildViewById(rootView, id);
      if (workgroupLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new WorkorderActivityCompleteBinding((LinearLayout) rootView, remarkInput,
          evaluateLayout, remarkLayout, workgroupLayout, photoRecycler, mainRefresh, titleBar,
          evaluateText, photoLabel, submitText, workgroupText, workgroupLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
