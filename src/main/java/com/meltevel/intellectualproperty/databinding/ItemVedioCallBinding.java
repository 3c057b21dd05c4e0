/*
 * Holds direct references to the three text views of the item_vedio_call layout (callTv,
 * menberNameTv, phoneTv) under a RelativeLayout root. Inflation and binding follow one path:
 * inflate creates the view tree, and bind looks up each child by id. bind either returns a
 * complete binding or throws before any binding object exists.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemVedioCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView menberNameTv;

  @NonNull
  public final TextView phoneTv;

  private ItemVedioCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView callTv,
      @NonNull TextView menberNameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.menberNameTv = menberNameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vedio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. A layout lacking an expected id
    // therefore throws here after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemVedioCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView callTv = rootView.findViewById(R.id.call_tv);
      if (callTv == null) {
        id = R.id.call_tv;
        break missingId;
      }

      TextView menberNameTv = rootView.findViewById(R.id.menber_name_tv);
      if (menberNameTv == null) {
        id = R.id.menber_name_tv;
        break missingId;
      }

      TextView phoneTv = rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        id = R.id.phone_tv;
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemVedioCallBinding((RelativeLayout) rootView, callTv, menberNameTv, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
