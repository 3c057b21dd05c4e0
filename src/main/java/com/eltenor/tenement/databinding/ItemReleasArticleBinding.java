/*
 * Binds the item_releas_article layout, a RelativeLayout root holding one LinearLayout, two
 * RelativeLayouts and eight TextViews, all required. Both inflate overloads pass the inflated root
 * to bind. bind searches the eleven children in declaration order, from layout through
 * tv_room_num. It constructs the binding only when every child is present, and it throws on the
 * first one missing.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemReleasArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by R.id.layout beneath the root; a separate view from root, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * layoutDetails comes from layout_details and layoutReleas from layout_releas.
   */
  @NonNull
  public final RelativeLayout layoutDetails;

  @NonNull
  public final RelativeLayout layoutReleas;

  /**
   * Each TextView field maps to a tv_ ID: banyunTime to tv_banyun_time, confirmRelease to
   * tv_confirm_release and refuseState to tv_refuse_state.
   */
  @NonNull
  public final TextView banyunTime;

  @NonNull
  public final TextView confirmRelease;

  @NonNull
  public final TextView refuseState;

  /**
   * releasDate, releasDetails and releasWorker map to tv_releas_date, tv_releas_details and
   * tv_releas_worker.
   */
  @NonNull
  public final TextView releasDate;

  @NonNull
  public final TextView releasDetails;

  @NonNull
  public final TextView releasWorker;

  /**
   * roomAddr and roomNum map to tv_room_addr and tv_room_num.
   */
  @NonNull
  public final TextView roomAddr;

  @NonNull
  public final TextView roomNum;

  private ItemReleasArticleBinding(@NonNull RelativeLayout root, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutDetails, @NonNull RelativeLayout layoutReleas,
      @NonNull TextView banyunTime, @NonNull TextView confirmRelease,
      @NonNull TextView refuseState, @NonNull TextView releasDate, @NonNull TextView releasDetails,
      @NonNull TextView releasWorker, @NonNull TextView roomAddr, @NonNull TextView roomNum) {
    this.root = root;
    this.layout = layout;
    this.layoutDetails = layoutDetails;
    this.layoutReleas = layoutReleas;
    this.banyunTime = banyunTime;
    this.confirmRelease = confirmRelease;
    this.refuseState = refuseState;
    this.releasDate = releasDate;
    this.releasDetails = releasDetails;
    this.releasWorker = releasWorker;
    this.roomAddr = roomAddr;
    this.roomNum = roomNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReleasArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleasArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView below, so the
    // returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_releas_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleasArticleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each search, so a break leaves it naming the first absent child. If
    // tv_releas_date and tv_room_num are both missing, only tv_releas_date is reported, because it
    // is checked earlier.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_details;
      RelativeLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_releas;
      RelativeLayout layoutReleas = ViewBindings.findChildViewById(rootView, id);
      if (layoutReleas == null) {
        break missingId;
      }

      id = R.id.tv_banyun_time;
      TextView banyunTime = ViewBindings.findChildViewById(rootView, id);
      if (banyunTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm_release;
      TextView confirmRelease = ViewBindings.findChildViewById(rootView, id);
      if (confirmRelease == null) {
        break missingId;
      }

      id = R.id.tv_refuse_state;
      TextView refuseState = ViewBindings.findChildViewById(rootView, id);
      if (refuseState == null) {
        break missingId;
      }

      id = R.id.tv_releas_date;
      TextView releasDate = ViewBindings.findChildViewById(rootView, id);
      if (releasDate == null) {
        break missingId;
      }

      id = R.id.tv_releas_details;
      TextView releasDetails = ViewBindings.findChildViewById(rootView, id);
      if (releasDetails == null) {
        break missingId;
      }

      id = R.id.tv_releas_worker;
      TextView releasWorker = ViewBindings.findChildViewById(rootView, id);
      if (releasWorker == null) {
        break missingId;
      }

      id = R.id.tv_room_addr;
      TextView roomAddr = ViewBindings.findChildViewById(rootView, id);
      if (roomAddr == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows all eleven lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ItemReleasArticleBinding((RelativeLayout) rootView, layout, layoutDetails,
          layoutReleas, banyunTime, confirmRelease, refuseState, releasDate, releasDetails,
          releasWorker, roomAddr, roomNum);
    }
    // The resource name, of the form package:id/entry, completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
