/*
 * Binds the item_work_layout layout: a RelativeLayout root holding four text views, contentTv,
 * timeTv, titleTimeTv and titleTv. inflate builds the tree and hands it to bind, which resolves
 * the four views once and stores them as final fields for direct access.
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

public final class ItemWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ItemWorkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView timeTv, @NonNull TextView titleTimeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.titleTimeTv = titleTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match parent even when attachToParent is
    // false and the view stays detached.
    View root = inflater.inflate(R.layout.item_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view among content_tv, time_tv, title_time_tv and title_tv, in that order,
    // sets id and leaves the block. For instance, a layout lacking only title_tv passes the first
    // three checks and fails on the fourth.
    missingId: {
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        id = R.id.content_tv;
        break missingId;
      }

      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        id = R.id.time_tv;
        break missingId;
      }

      TextView titleTimeTv = rootView.findViewById(R.id.title_time_tv);
      if (titleTimeTv == null) {
        id = R.id.title_time_tv;
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }

      return new ItemWorkLayoutBinding((RelativeLayout) rootView, contentTv, timeTv, titleTimeTv,
          titleTv);
    }
    // Reporting the resource name makes the failing id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
