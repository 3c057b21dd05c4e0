/*
 * Binds the thirteen named child views of the device_manage_item_meter layout, under a
 * ShadowFrameLayout root, to typed public fields; unlike the extension and ftm item bindings it
 * has opt, readNum, readTime and record and lacks the status and last-online views. Both inflate
 * methods end in bind, which finds the children by id in a fixed order and constructs the binding
 * only once all thirteen are present. A missing child stops the search and raises an exception
 * naming that child's id.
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

public final class DeviceManageItemMeterBinding implements ViewBinding {
  /**
   * Read only through getRoot, which returns the same root that bind received.
   */
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView model;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView opt;

  /**
   * Bound from the view with id read_num.
   */
  @NonNull
  public final TextView readNum;

  /**
   * Bound from the view with id read_time.
   */
  @NonNull
  public final TextView readTime;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView sn;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind, after all thirteen lookups succeed, is the only caller.
   */
  private DeviceManageItemMeterBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView label,
      @NonNull TextView model, @NonNull LinearLayout operationLayout, @NonNull TextView opt,
      @NonNull TextView readNum, @NonNull TextView readTime, @NonNull TextView record,
      @NonNull TextView sn, @NonNull LinearLayout snLayout, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.label = label;
    this.model = model;
    this.operationLayout = operationLayout;
    this.opt = opt;
    this.readNum = readNum;
    this.readTime = readTime;
    this.record = record;
    this.sn = sn;
    this.snLayout = snLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the concrete ShadowFrameLayout root instead of View.
   */
  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root has no parent-based layout params.
   */
  @NonNull
  public static DeviceManageItemMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so the returned view is the
    // root that bind must see.
    View root = inflater.inflate(R.layout.device_manage_item_meter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below and breaks at the first one not found; if read_num is
   * absent, the seven lookups before it succeed and the message names read_num, whatever comes
   * after.
   */
  @NonNull
  public static DeviceManageItemMeterBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.opt;
      TextView opt = ViewBindings.findChildViewById(rootView, id);
      if (opt == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.read_time;
      TextView readTime = ViewBindings.findChildViewById(rootView, id);
      if (readTime == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ShadowFrameLayout
      // throws ClassCastException here.
      return new DeviceManageItemMeterBinding((ShadowFrameLayout) rootView, delete, edit, label,
          model, operationLayout, opt, readNum, readTime, record, sn, snLayout, time, title);
    }
    // Turns the integer id left by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
