/*
 * Holds typed references to the views of a point-info layout, so callers reach each row without
 * looking up ids themselves. Either inflate overload builds the view tree from
 * R.layout.activity_patrol_mg_point_info and hands the root to bind. bind finds sixteen child
 * views by id, eight text views each paired with a linear layout, and only then calls the private
 * constructor. A missing id stops binding with an exception that names that id, so every instance
 * that is returned has all of its fields non-null.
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

/**
 * Instances come only from inflate or bind, because the constructor is private. All fields are
 * final and are set once, so the references never change after binding.
 */
public final class ActivityElvoVioPointInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addrView;

  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final TextView electricityView;

  @NonNull
  public final LinearLayout electricityLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView photoNeedView;

  @NonNull
  public final LinearLayout photoNeedLayout;

  @NonNull
  public final TextView regionView;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView snView;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Receives views that bind has already found and checked, and stores them without any further
   * lookup. Passing views from another tree would leave the fields out of step with getRoot.
   */
  private ActivityElvoVioPointInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addrView, @NonNull LinearLayout addrLayout,
      @NonNull TextView electricityView, @NonNull LinearLayout electricityLayout,
      @NonNull TextView nameView, @NonNull LinearLayout nameLayout,
      @NonNull TextView photoNeedView, @NonNull LinearLayout photoNeedLayout,
      @NonNull TextView regionView, @NonNull LinearLayout regionLayout,
      @NonNull TextView remarkView, @NonNull LinearLayout remarkLayout, @NonNull TextView snView,
      @NonNull LinearLayout snLayout, @NonNull TextView typeView,
      @NonNull LinearLayout typeLayout) {
    this.rootView = rootView;
    this.addrView = addrView;
    this.addrLayout = addrLayout;
    this.electricityView = electricityView;
    this.electricityLayout = electricityLayout;
    this.nameView = nameView;
    this.nameLayout = nameLayout;
    this.photoNeedView = photoNeedView;
    this.photoNeedLayout = photoNeedLayout;
    this.regionView = regionView;
    this.regionLayout = regionLayout;
    this.remarkView = remarkView;
    this.remarkLayout = remarkLayout;
    this.snView = snView;
    this.snLayout = snLayout;
    this.typeView = typeView;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received, whether or not it has been attached to a
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's own layout_ attributes are then not
   * turned into layout params, so the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityElvoVioPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true. That lets parent supply layout params
    // without adding the root, so bind receives the layout's own root and not the parent. The add
    // is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_patrol_mg_point_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so the bound views may sit at any
   * depth. The root itself must be a RelativeLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityElvoVioPointInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this labeled block leaves it holding
    // the id that failed. Lookups run in field order and stop at the first miss. Example: if addr
    // is found but addrLayout is absent, the second check breaks with id equal to R.id.addrLayout,
    // and the exception names that resource.
    missingId: {
      id = R.id.addr;
      TextView addrView = rootView.findViewById(id);
      if (addrView == null) {
        break missingId;
      }

      id = R.id.addrLayout;
      LinearLayout addrLayout = rootView.findViewById(id);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricityView = rootView.findViewById(id);
      if (electricityView == null) {
        break missingId;
      }

      id = R.id.electricityLayout;
      LinearLayout electricityLayout = rootView.findViewById(id);
      if (electricityLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      TextView photoNeedView = rootView.findViewById(id);
      if (photoNeedView == null) {
        break missingId;
      }

      id = R.id.photoNeedLayout;
      LinearLayout photoNeedLayout = rootView.findViewById(id);
      if (photoNeedLayout == null) {
        break missingId;
      }

      id = R.id.region;
      TextView regionView = rootView.findViewById(id);
      if (regionView == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      LinearLayout regionLayout = rootView.findViewById(id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkView = rootView.findViewById(id);
      if (remarkView == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView snView = rootView.findViewById(id);
      if (snView == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = rootView.findViewById(id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityElvoVioPointInfoBinding((RelativeLayout) rootView, addrView, addrLayout,
          electricityView, electricityLayout, nameView, nameLayout, photoNeedView, photoNeedLayout,
          regionView, regionLayout, remarkView, remarkLayout, snView, snLayout, typeView, typeLayout
          );
    }
    // getResourceName turns the failed id into its full package:type/entry name, which is used for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated exception type, when a required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
