/*
 * Binds the item_equipment layout: a LinearLayout root holding a state image, a plain view, and
 * text views for address, name, remark, time, patrol name and a details button. Both inflate
 * overloads end in bind, which finds the children by id one after another. It passes them,
 * together with the root cast as containerLayout, to the private constructor. Any child not found
 * stops the lookups and produces an exception naming its id, so no binding is returned with a
 * field unset.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemEquipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 地址
   */
  @NonNull
  public final TextView addrText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * 名称
   */
  @NonNull
  public final TextView nameText;

  /**
   * 备注
   */
  @NonNull
  public final TextView remarkText;

  /**
   * 状态
   */
  @NonNull
  public final ImageView stateImage;

  /**
   * 时间
   */
  @NonNull
  public final TextView timeText;

  /**
   * Held as a plain View, so the layout may put any view class under item_equipment_view.
   */
  @NonNull
  public final View equipmentView;

  /**
   * 巡更名称
   */
  @NonNull
  public final TextView patrolNameText;

  /**
   * 详情按钮
   */
  @NonNull
  public final TextView particularsButton;

  private ItemEquipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addrText,
      @NonNull LinearLayout containerLayout, @NonNull TextView nameText,
      @NonNull TextView remarkText, @NonNull ImageView stateImage, @NonNull TextView timeText,
      @NonNull View equipmentView, @NonNull TextView patrolNameText,
      @NonNull TextView particularsButton) {
    this.rootView = rootView;
    this.addrText = addrText;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.remarkText = remarkText;
    this.stateImage = stateImage;
    this.timeText = timeText;
    this.equipmentView = equipmentView;
    this.patrolNameText = patrolNameText;
    this.particularsButton = particularsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters. addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The address lookup comes first, so a missing item_equipment_addr is reported before the
      // cast further down ever checks the root's type.
      id = R.id.item_equipment_addr;
      TextView addrText = ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      // The root doubles as containerLayout. This cast, and the one in the return, throw a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.item_equipment_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_equipment_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.item_equipment_state;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.item_equipment_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so when several ids are missing the message names the
      // earliest one; with both item_equipment_view and particulars_but absent, it names
      // item_equipment_view.
      id = R.id.item_equipment_view;
      View equipmentView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentView == null) {
        break missingId;
      }

      id = R.id.item_patrol_name;
      TextView patrolNameText = ViewBindings.findChildViewById(rootView, id);
      if (patrolNameText == null) {
        break missingId;
      }

      id = R.id.particulars_but;
      TextView particularsButton = ViewBindings.findChildViewById(rootView, id);
      if (particularsButton == null) {
        break missingId;
      }

      return new ItemEquipmentBinding((LinearLayout) rootView, addrText, containerLayout, nameText,
          remarkText, stateImage, timeText, equipmentView, patrolNameText, particularsButton);
    }
    // Reached only through a break, with id left at the failed lookup's id; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
