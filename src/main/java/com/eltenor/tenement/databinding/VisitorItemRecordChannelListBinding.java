/*
 * Binds the visitor_item_record_channel_list layout, whose LinearLayout root is exposed both
 * through getRoot and the public rootLayout1 field, together with four child views. bind casts the
 * root first, then looks up the children in order and reports the first missing one by resource
 * name in a NullPointerException.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class VisitorItemRecordChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Refers to the same LinearLayout as the private root, because bind passes the one rootView to
   * both parameters. It gives public access to the root without calling getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout1;

  @NonNull
  public final LinearLayout llFloorContainer;

  @NonNull
  public final LinearLayout llSelectFloor;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvTitle;

  private VisitorItemRecordChannelListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootLayout1, @NonNull LinearLayout llFloorContainer,
      @NonNull LinearLayout llSelectFloor, @NonNull TextView tvFloor, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
    this.llFloorContainer = llFloorContainer;
    this.llSelectFloor = llSelectFloor;
    this.tvFloor = tvFloor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VisitorItemRecordChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemRecordChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.visitor_item_record_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemRecordChannelListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.llFloorContainer;
      LinearLayout llFloorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFloorContainer == null) {
        break missingId;
      }

      id = R.id.llSelectFloor;
      LinearLayout llSelectFloor = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFloor == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootLayout and rootLayout1 end up as one object.
      return new VisitorItemRecordChannelListBinding((LinearLayout) rootView, rootLayout,
          llFloorContainer, llSelectFloor, tvFloor, tvTitle);
    }
    // Reached only from a break, with id naming the first missing view, such as llSelectFloor when
    // llFloorContainer was found and llSelectFloor was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
