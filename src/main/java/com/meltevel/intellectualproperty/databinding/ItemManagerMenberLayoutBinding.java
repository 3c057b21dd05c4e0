/*
 * Wraps the item_manager_menber_layout layout in six typed child fields under a LinearLayout root.
 * Inflation through either inflate method ends in bind, and bind can also wrap an existing view.
 * bind checks the six ids in declaration order and passes them to the private constructor. The id
 * names container and name_tv also appear in other layouts. Each lookup here only searches beneath
 * this root, so sharing an id name does not mix views across layouts.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemManagerMenberLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView selectHead;

  @NonNull
  public final TextView updateTv;

  private ItemManagerMenberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull LinearLayout container, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull ImageView selectHead, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.container = container;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.selectHead = selectHead;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerMenberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerMenberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. The view is added by hand afterwards so
    // bind receives the layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_manager_menber_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerMenberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that view's id, skipping the
    // constructor. The later lookups never run, so only the first gap is reported.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.select_head;
      // The generic findViewById casts to ImageView at assignment, so a view of another class
      // under select_head throws ClassCastException instead of the message below.
      ImageView selectHead = rootView.findViewById(id);
      if (selectHead == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      return new ItemManagerMenberLayoutBinding((LinearLayout) rootView, addressTv, container,
          nameTv, phoneTv, selectHead, updateTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. A
    // missing phone_tv yields a message ending in id/phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
