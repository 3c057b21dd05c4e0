/*
 * Binds the item_room_menber layout, a RelativeLayout root with five required TextViews and one
 * ImageView. Both inflate overloads hand the inflated root to bind, which can also be called on a
 * view inflated elsewhere. bind looks up address_tv, detal_tv01, detal_tv02, name_tv, phone_tv and
 * select_head in that order. It builds the instance only when all six are present and throws on
 * the first one missing.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemRoomMenberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView address;

  /**
   * detail01 and detail02 come from the IDs detal_tv01 and detal_tv02.
   */
  @NonNull
  public final TextView detail01;

  @NonNull
  public final TextView detail02;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The ImageView found by select_head.
   */
  @NonNull
  public final ImageView head;

  private ItemRoomMenberBinding(@NonNull RelativeLayout root, @NonNull TextView address,
      @NonNull TextView detail01, @NonNull TextView detail02, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView head) {
    this.root = root;
    this.address = address;
    this.detail01 = detail01;
    this.detail02 = detail02;
    this.name = name;
    this.phone = phone;
    this.head = head;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoomMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching goes through addView, so bind gets the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.item_room_menber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMenberBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every search first records its ID in id, so a break names the missing view. With both
    // detal_tv02 and select_head absent, only detal_tv02 is reported.
    missingId: {
      id = R.id.address_tv;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.detal_tv01;
      TextView detail01 = ViewBindings.findChildViewById(rootView, id);
      if (detail01 == null) {
        break missingId;
      }

      id = R.id.detal_tv02;
      TextView detail02 = ViewBindings.findChildViewById(rootView, id);
      if (detail02 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.select_head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all six lookups, so a wrong root type raises
      // ClassCastException instead of the missing-view error.
      return new ItemRoomMenberBinding((RelativeLayout) rootView, address, detail01, detail02, name,
          phone, head);
    }
    // The resource name, of the form package:id/entry, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
