/*
 * Holds typed references to the views of the visitor record detail layout, so callers use fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which resolves each
 * id in a fixed order and builds the instance through the private constructor. Every reference is
 * final and non-null once construction succeeds, and a single missing id aborts the whole binding
 * with a NullPointerException naming that id. The layout's root view must be a LinearLayout.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.databinding.DataEmptyViewBinding;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; it is the
   * same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.container, which is a different view from llContainer (R.id.llContainer).
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Not a raw view: bind wraps the view found under R.id.emptyDataLayout in its own
   * DataEmptyViewBinding, so the views inside it are reached through this nested binding.
   */
  @NonNull
  public final DataEmptyViewBinding emptyDataLayout;

  /**
   * Bound from R.id.ll_authorizer_contact. Ids written with underscores in the layout map to
   * camelCase fields here, as do ll_channel, ll_visitor_contact and title_bar.
   */
  @NonNull
  public final LinearLayout llAuthorizerContact;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llExpireTime;

  @NonNull
  public final LinearLayout llFromName;

  @NonNull
  public final LinearLayout llFromType;

  @NonNull
  public final LinearLayout llHouseName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPersonCount;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llUseCount;

  @NonNull
  public final LinearLayout llVisitorCode;

  @NonNull
  public final LinearLayout llVisitorContact;

  @NonNull
  public final LinearLayout llVisitorName;

  /**
   * Typed only as View, so whatever view class carries R.id.progressMain in the layout, the
   * assignment in bind cannot fail on its type.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvFromType;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectCode;

  @NonNull
  public final TextView tvUseCount;

  @NonNull
  public final TextView tvVisitorCode;

  @NonNull
  public final TextView tvVisitorName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the non-null annotations
   * hold for every field. Arguments follow the field order and are stored without further checks.
   */
  private VisitorActivityRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull DataEmptyViewBinding emptyDataLayout,
      @NonNull LinearLayout llAuthorizerContact, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llChannel, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCreateTime, @NonNull LinearLayout llExpireTime,
      @NonNull LinearLayout llFromName, @NonNull LinearLayout llFromType,
      @NonNull LinearLayout llHouseName, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPersonCount, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llUseCount, @NonNull LinearLayout llVisitorCode,
      @NonNull LinearLayout llVisitorContact, @NonNull LinearLayout llVisitorName,
      @NonNull View progressMain, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvChannel, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCarPlate, @NonNull TextView tvCreateTime,
      @NonNull TextView tvExpireTime, @NonNull TextView tvFromName, @NonNull TextView tvFromType,
      @NonNull TextView tvHouseName, @NonNull TextView tvName, @NonNull TextView tvPersonCount,
      @NonNull TextView tvRemark, @NonNull TextView tvSelectCode, @NonNull TextView tvUseCount,
      @NonNull TextView tvVisitorCode, @NonNull TextView tvVisitorName) {
    this.root = rootView;
    this.container = container;
    this.emptyDataLayout = emptyDataLayout;
    this.llAuthorizerContact = llAuthorizerContact;
    this.llCarPlate = llCarPlate;
    this.llChannel = llChannel;
    this.llContainer = llContainer;
    this.llCreateTime = llCreateTime;
    this.llExpireTime = llExpireTime;
    this.llFromName = llFromName;
    this.llFromType = llFromType;
    this.llHouseName = llHouseName;
    this.llName = llName;
    this.llPersonCount = llPersonCount;
    this.llRemark = llRemark;
    this.llUseCount = llUseCount;
    this.llVisitorCode = llVisitorCode;
    this.llVisitorContact = llVisitorContact;
    this.llVisitorName = llVisitorName;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.rvChannel = rvChannel;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCarPlate = tvCarPlate;
    this.tvCreateTime = tvCreateTime;
    this.tvExpireTime = tvExpireTime;
    this.tvFromName = tvFromName;
    this.tvFromType = tvFromType;
    this.tvHouseName = tvHouseName;
    this.tvName = tvName;
    this.tvPersonCount = tvPersonCount;
    this.tvRemark = tvRemark;
    this.tvSelectCode = tvSelectCode;
    this.tvUseCount = tvUseCount;
    this.tvVisitorCode = tvVisitorCode;
    this.tvVisitorName = tvVisitorName;
  }

  /**
   * Returns the top-level LinearLayout of the bound tree, which is the view to place in a window
   * or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add it somewhere itself.
   */
  @NonNull
  public static VisitorActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent without adding the view yet. The returned view is therefore the layout's
    // own root rather than parent, and it is added by hand only when asked.
    View root = inflater.inflate(R.layout.visitor_activity_record_detail, parent, false);
    // Setting attachToParent to true requires a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than on first use of a field.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be a LinearLayout because the
   * constructor call casts it, and each typed lookup must find a view of the declared class, or
   * the assignment fails with a ClassCastException.
   */
  @NonNull
  public static VisitorActivityRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block's only success exit is the return at its end. Every break leaves id set to the id
    // that was not found, and the code after the block turns it into an error. Lookups run in this
    // fixed order, so when several views are missing only the first one in the sequence is
    // reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyDataLayout;
      View emptyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so DataEmptyViewBinding.bind always receives a real
      // view.
      DataEmptyViewBinding binding_emptyDataLayout = DataEmptyViewBinding.bind(emptyDataLayout);

      id = R.id.ll_authorizer_contact;
      LinearLayout llAuthorizerContact = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizerContact == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout llCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCreateTime;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout llExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpireTime == null) {
        break missingId;
      }

      id = R.id.llFromName;
      LinearLayout llFromName = ViewBindings.findChildViewById(rootView, id);
      if (llFromName == null) {
        break missingId;
      }

      id = R.id.llFromType;
      LinearLayout llFromType = ViewBindings.findChildViewById(rootView, id);
      if (llFromType == null) {
        break missingId;
      }

      id = R.id.llHouseName;
      LinearLayout llHouseName = ViewBindings.findChildViewById(rootView, id);
      if (llHouseName == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPersonCount;
      LinearLayout llPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCount == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout llUseCount = ViewBindings.findChildViewById(rootView, id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.llVisitorCode;
      LinearLayout llVisitorCode = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorCode == null) {
        break missingId;
      }

      id = R.id.ll_visitor_contact;
      LinearLayout llVisitorContact = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorContact == null) {
        break missingId;
      }

      id = R.id.llVisitorName;
      LinearLayout llVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorName == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tvFromType;
      TextView tvFromType = ViewBindings.findChildViewById(rootView, id);
      if (tvFromType == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSelectCode;
      TextView tvSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCode == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.tvVisitorCode;
      TextView tvVisitorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCode == null) {
        break missingId;
      }

      id = R.id.tvVisitorName;
      TextView tvVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorName == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The nested empty-data binding is passed in
      // place of the raw view found for R.id.emptyDataLayout.
      return new VisitorActivityRecordDetailBinding((LinearLayout) rootView, container,
          binding_emptyDataLayout, llAuthorizerContact, llCarPlate, llChannel, llContainer,
          llCreateTime, llExpireTime, llFromName, llFromType, llHouseName, llName, llPersonCount,
          llRemark, llUseCount, llVisitorCode, llVisitorContact, llVisitorName, progressMain,
          refreshLayout, rvChannel, scrollView, titleBar, tvCarPlate, tvCreateTime, tvExpireTime,
          tvFromName, tvFromType, tvHouseName, tvName, tvPersonCount, tvRemark, tvSelectCode,
          tvUseCount, tvVisitorCode, tvVisitorName);
    }
    // Runs only after a break, with id holding the failing lookup. getResourceName turns it into
    // the full resource name, of the form package:id/entry. For example, a tree that holds
    // container, emptyDataLayout and ll_authorizer_contact but lacks llCarPlate breaks at the
    // fourth lookup, and the message ends in id/llCarPlate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
