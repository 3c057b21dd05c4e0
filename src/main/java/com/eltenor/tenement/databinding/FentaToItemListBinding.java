/*
 * Binds the door_channel_item_list layout, whose root is a ShadowFrameLayout, to six text views
 * and two LinearLayouts. The inflate overloads build the tree and hand its root to bind, which
 * searches btn_edit through tv_type in field order and stops at the first absent id, throwing with
 * its resource name; otherwise a new instance holds every view.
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
import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;

public final class FentaToItemListBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass carrying the btn_edit id.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout llLastUpdateTime;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastUpdateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private FentaToItemListBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView btnEdit, @NonNull LinearLayout llLastUpdateTime,
      @NonNull LinearLayout llOperation, @NonNull TextView tvCreateTime, @NonNull TextView tvInfo,
      @NonNull TextView tvLastUpdateTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.llLastUpdateTime = llLastUpdateTime;
    this.llOperation = llOperation;
    this.tvCreateTime = tvCreateTime;
    this.tvInfo = tvInfo;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the ShadowFrameLayout type instead of View, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentaToItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attach false, so the root takes no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FentaToItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item's own root for bind instead of parent;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.door_channel_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FentaToItemListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ll_last_update_time;
      LinearLayout llLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_update_time;
      TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The ShadowFrameLayout cast runs only after all eight lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FentaToItemListBinding((ShadowFrameLayout) rootView, btnEdit, llLastUpdateTime,
          llOperation, tvCreateTime, tvInfo, tvLastUpdateTime, tvTitle, tvType);
    }
    // Example: if tv_info is missing, btn_edit through tv_create_time were found, id holds
    // R.id.tv_info, the last three ids are never searched, and the message ends in id/tv_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
