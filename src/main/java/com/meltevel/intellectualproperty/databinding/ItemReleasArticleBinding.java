/*
 * Wraps the item_releas_article layout, whose RelativeLayout root holds three containers and eight
 * text views. inflate builds the view tree and hands it to bind, which looks up all eleven ids one
 * after another. The binding is built only if every one of them is present; the first absent id
 * ends the lookup with an exception naming it. After construction the fields are fixed references,
 * and nothing looks the views up again.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemReleasArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a LinearLayout, while layoutDetails and layoutReleas are RelativeLayouts. The
   * generic findViewById result is cast on assignment, so a view of another type under one of
   * these ids throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final RelativeLayout layoutReleas;

  @NonNull
  public final TextView tvBanyunTime;

  @NonNull
  public final TextView tvConfirmRelease;

  @NonNull
  public final TextView tvRefuseState;

  @NonNull
  public final TextView tvReleasDate;

  @NonNull
  public final TextView tvReleasDetails;

  @NonNull
  public final TextView tvReleasWorker;

  @NonNull
  public final TextView tvRoomAddr;

  @NonNull
  public final TextView tvRoomNum;

  /**
   * Private, so instances come only from bind, once all eleven lookups have returned views.
   */
  private ItemReleasArticleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutDetails, @NonNull RelativeLayout layoutReleas,
      @NonNull TextView tvBanyunTime, @NonNull TextView tvConfirmRelease,
      @NonNull TextView tvRefuseState, @NonNull TextView tvReleasDate,
      @NonNull TextView tvReleasDetails, @NonNull TextView tvReleasWorker,
      @NonNull TextView tvRoomAddr, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutDetails = layoutDetails;
    this.layoutReleas = layoutReleas;
    this.tvBanyunTime = tvBanyunTime;
    this.tvConfirmRelease = tvConfirmRelease;
    this.tvRefuseState = tvRefuseState;
    this.tvReleasDate = tvReleasDate;
    this.tvReleasDetails = tvReleasDetails;
    this.tvReleasWorker = tvReleasWorker;
    this.tvRoomAddr = tvRoomAddr;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleasArticleBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemReleasArticleBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Inflating against the parent gives correct layout params; the explicit addView below
    // replaces the inflater's own attach step.
    View root = layoutInflater.inflate(R.layout.item_releas_article, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleasArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layout, layout_details, layout_releas, then the eight text views in field
    // order. For example, if tv_refuse_state and tv_room_num are both absent, the message names
    // only tv_refuse_state, because the block is left at the first null.
    missingId: {
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }
      RelativeLayout layoutDetails = rootView.findViewById(R.id.layout_details);
      if (layoutDetails == null) {
        id = R.id.layout_details;
        break missingId;
      }
      RelativeLayout layoutReleas = rootView.findViewById(R.id.layout_releas);
      if (layoutReleas == null) {
        id = R.id.layout_releas;
        break missingId;
      }
      TextView tvBanyunTime = rootView.findViewById(R.id.tv_banyun_time);
      if (tvBanyunTime == null) {
        id = R.id.tv_banyun_time;
        break missingId;
      }
      TextView tvConfirmRelease = rootView.findViewById(R.id.tv_confirm_release);
      if (tvConfirmRelease == null) {
        id = R.id.tv_confirm_release;
        break missingId;
      }
      TextView tvRefuseState = rootView.findViewById(R.id.tv_refuse_state);
      if (tvRefuseState == null) {
        id = R.id.tv_refuse_state;
        break missingId;
      }
      TextView tvReleasDate = rootView.findViewById(R.id.tv_releas_date);
      if (tvReleasDate == null) {
        id = R.id.tv_releas_date;
        break missingId;
      }
      TextView tvReleasDetails = rootView.findViewById(R.id.tv_releas_details);
      if (tvReleasDetails == null) {
        id = R.id.tv_releas_details;
        break missingId;
      }
      TextView tvReleasWorker = rootView.findViewById(R.id.tv_releas_worker);
      if (tvReleasWorker == null) {
        id = R.id.tv_releas_worker;
        break missingId;
      }
      TextView tvRoomAddr = rootView.findViewById(R.id.tv_room_addr);
      if (tvRoomAddr == null) {
        id = R.id.tv_room_addr;
        break missingId;
      }
      TextView tvRoomNum = rootView.findViewById(R.id.tv_room_num);
      if (tvRoomNum == null) {
        id = R.id.tv_room_num;
        break missingId;
      }
      // The root is cast last, so any missing child is reported before a root that is not a
      // RelativeLayout is detected.
      return new ItemReleasArticleBinding((RelativeLayout) rootView, layout, layoutDetails,
          layoutReleas, tvBanyunTime, tvConfirmRelease, tvRefuseState, tvReleasDate,
          tvReleasDetails, tvReleasWorker, tvRoomAddr, tvRoomNum);
    }
    // id is set on every path that reaches this point, so the lookup always names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
