/*
 * Binds the item_visitor_car layout, exposing its two image views, four text views and five nested
 * LinearLayout containers below a LinearLayout root. bind checks the eleven children in a fixed
 * order and builds the binding only after all of them are found. The constructor is private, so
 * every instance comes from bind and holds non-null views. inflate supplies bind with a freshly
 * inflated tree, attaching it to a parent first when asked.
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

public final class ItemVisitorCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView authorTime;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView carnumTv;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView phoneIv;

  /**
   * Stores views that bind has already checked; no checks happen here.
   */
  private ItemVisitorCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView authorTime, @NonNull TextView authorTv, @NonNull TextView carnumTv,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llCar, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llName, @NonNull LinearLayout llTime, @NonNull TextView nameTv,
      @NonNull ImageView phoneIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.authorTime = authorTime;
    this.authorTv = authorTv;
    this.carnumTv = carnumTv;
    this.llAuthor = llAuthor;
    this.llCar = llCar;
    this.llDetail = llDetail;
    this.llName = llName;
    this.llTime = llTime;
    this.nameTv = nameTv;
    this.phoneIv = phoneIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add it to a hierarchy itself if that is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields the root view with layout params
    // suited to parent. Inflating with attach set to true would instead return parent, which is
    // not this layout's root.
    View root = inflater.inflate(R.layout.item_visitor_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCarBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so each id only has to exist
    // somewhere in the tree. The first id that is absent sets id and jumps past the return to the
    // throw below.
    missingId: {
      ImageView arrowIv = rootView.findViewById(R.id.arrow_iv);
      if (arrowIv == null) {
        id = R.id.arrow_iv;
        break missingId;
      }

      TextView authorTime = rootView.findViewById(R.id.author_time);
      if (authorTime == null) {
        id = R.id.author_time;
        break missingId;
      }

      TextView authorTv = rootView.findViewById(R.id.author_tv);
      if (authorTv == null) {
        id = R.id.author_tv;
        break missingId;
      }

      TextView carnumTv = rootView.findViewById(R.id.carnum_tv);
      if (carnumTv == null) {
        id = R.id.carnum_tv;
        break missingId;
      }

      LinearLayout llAuthor = rootView.findViewById(R.id.ll_author);
      if (llAuthor == null) {
        id = R.id.ll_author;
        break missingId;
      }

      LinearLayout llCar = rootView.findViewById(R.id.ll_car);
      if (llCar == null) {
        id = R.id.ll_car;
        break missingId;
      }

      LinearLayout llDetail = rootView.findViewById(R.id.ll_detail);
      if (llDetail == null) {
        id = R.id.ll_detail;
        break missingId;
      }

      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        id = R.id.ll_name;
        break missingId;
      }

      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        id = R.id.ll_time;
        break missingId;
      }

      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      ImageView phoneIv = rootView.findViewById(R.id.phone_iv);
      if (phoneIv == null) {
        id = R.id.phone_iv;
        break missingId;
      }

      return new ItemVisitorCarBinding((LinearLayout) rootView, arrowIv, authorTime, authorTv,
          carnumTv, llAuthor, llCar, llDetail, llName, llTime, nameTv, phoneIv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ll_time, for
    // example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
