/*
 * Wraps one inflated car-query list item, whose root is a CardView, and keeps direct references to
 * its fifteen named child views so callers can fill them without repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child by resource id in a fixed order, and either
 * builds the binding or throws on the first id it cannot find. After construction the only state
 * is the final view references, and nothing changes them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

/**
 * The constructor is private, so bind is the only way to create an instance and every instance has
 * passed the full missing-view check.
 */
public final class CarqueryListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as CardView, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView entranceTimeText;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPoolNo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pgText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView poolNameText;

  @NonNull
  public final TextView poolNoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStateLabel;

  /**
   * Stores the references as given, with no checks of its own; the non-null guarantee comes from
   * bind, which tests each view before calling here.
   */
  private CarqueryListItemBinding(@NonNull CardView rootView, @NonNull TextView addressText,
      @NonNull ImageView callImage, @NonNull TextView entranceTimeText,
      @NonNull LinearLayout llCarInfo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llPoolNo, @NonNull TextView nameText, @NonNull TextView pgText,
      @NonNull TextView plateText, @NonNull TextView poolNameText, @NonNull TextView poolNoText,
      @NonNull TextView timeText, @NonNull TextView tvCarType, @NonNull TextView tvState,
      @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.callImage = callImage;
    this.entranceTimeText = entranceTimeText;
    this.llCarInfo = llCarInfo;
    this.llContainer = llContainer;
    this.llPoolNo = llPoolNo;
    this.nameText = nameText;
    this.pgText = pgText;
    this.plateText = plateText;
    this.poolNameText = poolNameText;
    this.poolNoText = poolNoText;
    this.timeText = timeText;
    this.tvCarType = tvCarType;
    this.tvState = tvState;
    this.vStateLabel = vStateLabel;
  }

  /**
   * Returns the same CardView instance on every call; this is the view to hand to a list adapter
   * or add to a parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container; inside a list, use the three-argument form with the real parent.
   */
  @NonNull
  public static CarqueryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarqueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies the root's layout
    // params, and the return value stays the item root rather than the parent.
    View root = inflater.inflate(R.layout.carquery_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree; each lookup searches the root's descendants through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static CarqueryListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.call_image;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.entrance_time_text;
      TextView entranceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (entranceTimeText == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_pool_no;
      LinearLayout llPoolNo = ViewBindings.findChildViewById(rootView, id);
      if (llPoolNo == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pg_text;
      TextView pgText = ViewBindings.findChildViewById(rootView, id);
      if (pgText == null) {
        break missingId;
      }

      id = R.id.plate_text;
      TextView plateText = ViewBindings.findChildViewById(rootView, id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.pool_name_text;
      TextView poolNameText = ViewBindings.findChildViewById(rootView, id);
      if (poolNameText == null) {
        break missingId;
      }

      id = R.id.pool_no_text;
      TextView poolNoText = ViewBindings.findChildViewById(rootView, id);
      if (poolNoText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The cast to CardView runs only after all fifteen lookups succeed, so a root of another
      // type fails here with a ClassCastException instead of the missing-view error.
      return new CarqueryListItemBinding((CardView) rootView, addressText, callImage,
          entranceTimeText, llCarInfo, llContainer, llPoolNo, nameText, pgText, plateText,
          poolNameText, poolNoText, timeText, tvCarType, tvState, vStateLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form; if only call_image is
    // absent, the message ends in id/call_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, rather than later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
