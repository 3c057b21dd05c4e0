/*
 * Binds the dtd_item_edit_address_express layout, whose LinearLayout root is exposed both as
 * rootView and as the public layout field, alongside a RecyclerView and a TextView. inflate
 * creates the views and passes the root to bind. bind casts the root first, then looks up rv_code
 * and tv_name, and throws a NullPointerException named after the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DtdItemEditAddressExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through layout affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TextView tvName;

  private DtdItemEditAddressExpressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull RecyclerView rvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvCode = rvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemEditAddressExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with addView after an
   * unattached inflate.
   */
  @NonNull
  public static DtdItemEditAddressExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_item_edit_address_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast comes before any lookup, so a root that is not a LinearLayout throws a
   * ClassCastException before any child is searched.
   */
  @NonNull
  public static DtdItemEditAddressExpressBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the layout field.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_code;
      RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DtdItemEditAddressExpressBinding(layout, layout, rvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
