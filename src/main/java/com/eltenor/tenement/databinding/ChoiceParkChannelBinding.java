/*
 * Wraps an inflated choice_park_channel layout, whose root is a RelativeLayout, and exposes three
 * of its child views as final fields so screen code avoids repeated lookups. Both inflate
 * overloads end in bind, which resolves every required child before an instance exists, so a
 * returned binding never holds a null field.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerViewPld;

public final class ChoiceParkChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final XRecyclerViewPld buildingRv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final RelativeLayout submitRl;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private ChoiceParkChannelBinding(@NonNull RelativeLayout root,
      @NonNull XRecyclerViewPld buildingRv, @NonNull TextView noteTv,
      @NonNull RelativeLayout submitRl) {
    this.root = root;
    this.buildingRv = buildingRv;
    this.noteTv = noteTv;
    this.submitRl = submitRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChoiceParkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceParkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it, and false stops the
    // inflater attaching; a true attachToParent then needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.choice_park_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceParkChannelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out to the throw with id still set; lookups run in the order shown,
    // so if note_tv and submit_rl are both absent only note_tv is reported.
    missingId: {
      id = R.id.building_rv;
      XRecyclerViewPld buildingRv = ViewBindings.findChildViewById(rootView, id);
      if (buildingRv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.submit_rl;
      RelativeLayout submitRl = ViewBindings.findChildViewById(rootView, id);
      if (submitRl == null) {
        break missingId;
      }

      return new ChoiceParkChannelBinding((RelativeLayout) rootView, buildingRv, noteTv, submitRl);
    }
    // Turns the number into a name of the form package:id/entry, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
