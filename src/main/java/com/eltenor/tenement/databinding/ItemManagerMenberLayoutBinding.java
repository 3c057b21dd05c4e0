/*
 * Inflates or wraps the item_manager_menber_layout layout and keeps typed references to six of its
 * child views (four TextViews, a nested LinearLayout and an ImageView) under a LinearLayout root.
 * Each inflate overload delegates to bind, which resolves the children one at a time and aborts
 * with an exception naming the first ID it cannot find. A binding only exists once all six lookups
 * have succeeded.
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

public final class ItemManagerMenberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addressTv;

  /**
   * Resolved by ID as a child like the other views, not taken from the root, so it is a separate
   * reference from getRoot().
   */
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

  private ItemManagerMenberLayoutBinding(@NonNull LinearLayout root, @NonNull TextView addressTv,
      @NonNull LinearLayout container, @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull ImageView selectHead, @NonNull TextView updateTv) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ItemManagerMenberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and the inflater has no parent from which to
    // generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerMenberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach off lets layout params be resolved from parent;
    // attachment is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manager_menber_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerMenberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing view; e.g. if
    // address_tv and container resolve but name_tv does not, id is R.id.name_tv and phone_tv,
    // select_head and update_tv are never checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.select_head;
      ImageView selectHead = ViewBindings.findChildViewById(rootView, id);
      if (selectHead == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemManagerMenberLayoutBinding((LinearLayout) rootView, addressTv, container,
          nameTv, phoneTv, selectHead, updateTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
