/*
 * Binds the device_manage_item_collector layout, rooted at a ShadowFrameLayout, to nine typed
 * child views. inflate builds the tree and passes its root to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only when all nine exist. Field names differ
 * from the layout ids: for example, R.id.delete fills deleteView and R.id.model fills modelText.
 * The id to look for is therefore the one in bind, not the field name.
 */
package com.eltenor.tenement.bundle.device.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.bundle.device.manage.R;

public final class DeviceManageItemCollectorBinding implements ViewBinding {
  /**
   * bind casts the given root to ShadowFrameLayout only at the final return, after all lookups.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView snText;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvIbnotCardNo;

  /**
   * This constructor is private, so instances come only from bind, after every view was found.
   */
  private DeviceManageItemCollectorBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView deleteView, @NonNull TextView editView, @NonNull TextView modelText,
      @NonNull LinearLayout operationLayout, @NonNull TextView snText,
      @NonNull LinearLayout snLayout, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView tvIbnotCardNo) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.modelText = modelText;
    this.operationLayout = operationLayout;
    this.snText = snText;
    this.snLayout = snLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tvIbnotCardNo = tvIbnotCardNo;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; any requested attach is done by addView next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_manage_item_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemCollectorBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // The block can exit two ways: the return after all lookups succeed, or a break to the throw
    // below carrying the id of the first missing view.
    missingId: {
      id = R.id.delete;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.model;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      // For example, with delete, edit, model and operationLayout present but sn absent, bind
      // breaks here with id set to R.id.sn, and the views later in the order are never looked up.
      id = R.id.sn;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_ibnot_card_no;
      TextView tvIbnotCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIbnotCardNo == null) {
        break missingId;
      }

      // A root that is not a ShadowFrameLayout still fails here with a ClassCastException, even
      // when every id is present.
      return new DeviceManageItemCollectorBinding((ShadowFrameLayout) rootView, deleteView, editView,
          modelText, operationLayout, snText, snLayout, timeText, titleText, tvIbnotCardNo);
    }
    // The id left from the failed lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
