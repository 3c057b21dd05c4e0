/*
 * Binds the device_manage_item_patrol card layout, rooted at a ShadowFrameLayout, to eight typed
 * fields for its required children. The inflate overloads create the tree and delegate to bind,
 * which can also attach to an already-inflated view. bind either finds every listed id and returns
 * a binding whose fields are all non-null, or throws naming the first id it could not find.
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

public final class DeviceManageItemPatrolBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView regionNameText;

  @NonNull
  public final TextView setTxPowerText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView typeText;

  /**
   * Only bind calls this constructor. Its parameter order must match the argument order at the
   * return in bind, because most parameters are TextViews and a swap would not be caught by the
   * compiler.
   */
  private DeviceManageItemPatrolBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull TextView deleteText, @NonNull TextView nameText,
      @NonNull LinearLayout operationLayout, @NonNull TextView regionNameText,
      @NonNull TextView setTxPowerText, @NonNull TextView snText, @NonNull LinearLayout snLayout,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.nameText = nameText;
    this.operationLayout = operationLayout;
    this.regionNameText = regionNameText;
    this.setTxPowerText = setTxPowerText;
    this.snText = snText;
    this.snLayout = snLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root and not the parent. The
    // parent still supplies LayoutParams, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.device_manage_item_patrol, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemPatrolBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was missing.
    int id;
    // Lookups run in alphabetical order of id name, and the first null breaks out of the block.
    // The constructor call inside is reached only when all eight views were found.
    missingId: {
      id = R.id.delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionNameText = ViewBindings.findChildViewById(rootView, id);
      if (regionNameText == null) {
        break missingId;
      }

      id = R.id.setTxPower;
      TextView setTxPowerText = ViewBindings.findChildViewById(rootView, id);
      if (setTxPowerText == null) {
        break missingId;
      }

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

      id = R.id.type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShadowFrameLayout.
      return new DeviceManageItemPatrolBinding((ShadowFrameLayout) rootView, deleteText, nameText,
          operationLayout, regionNameText, setTxPowerText, snText, snLayout, typeText);
    }
    // For example, a layout without setTxPower leaves id at R.id.setTxPower, and the message
    // reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
