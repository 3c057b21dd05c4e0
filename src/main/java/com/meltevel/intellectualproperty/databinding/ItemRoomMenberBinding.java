/*
 * Wraps the item_room_menber layout: a RelativeLayout root with five text views and one image
 * view. inflate builds the view tree and hands it to bind, which checks six ids in a fixed order
 * and throws for the first one absent. Otherwise it returns a binding whose fields point straight
 * at those views. The root is cast only once every child has been found.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemRoomMenberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * detal_tv01 and detal_tv02 are separate ids, each checked on its own, so both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextView detalTv01;

  @NonNull
  public final TextView detalTv02;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * The only non-text child. It is still checked like the others, so a layout without select_head
   * cannot be bound.
   */
  @NonNull
  public final ImageView selectHead;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private ItemRoomMenberBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView detalTv01, @NonNull TextView detalTv02, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull ImageView selectHead) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.detalTv01 = detalTv01;
    this.detalTv02 = detalTv02;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.selectHead = selectHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMenberBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemRoomMenberBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Layout params come from the parent, and the attach decision is left to the attachToRoot
    // check on the next line.
    View root = layoutInflater.inflate(R.layout.item_room_menber, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMenberBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is address_tv, detal_tv01, detal_tv02, name_tv, phone_tv, select_head. For
    // example, if phone_tv and address_tv are both missing, only address_tv is reported, because
    // it is checked first.
    missingId: {
      TextView addressTv = rootView.findViewById(R.id.address_tv);
      if (addressTv == null) {
        id = R.id.address_tv;
        break missingId;
      }

      TextView detalTv01 = rootView.findViewById(R.id.detal_tv01);
      if (detalTv01 == null) {
        id = R.id.detal_tv01;
        break missingId;
      }

      TextView detalTv02 = rootView.findViewById(R.id.detal_tv02);
      if (detalTv02 == null) {
        id = R.id.detal_tv02;
        break missingId;
      }

      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      TextView phoneTv = rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        id = R.id.phone_tv;
        break missingId;
      }

      ImageView selectHead = rootView.findViewById(R.id.select_head);
      if (selectHead == null) {
        id = R.id.select_head;
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemRoomMenberBinding((RelativeLayout) rootView, addressTv, detalTv01, detalTv02,
          nameTv, phoneTv, selectHead);
    }
    // Turns the recorded numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
