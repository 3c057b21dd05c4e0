/*
 * Holds typed references to the views of the room selection screen: a keyword field with search
 * text, entrance, unit and room tabs each with a label and a circle marker, a refreshable list,
 * and a title bar. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind looks up each required view by id and fails with a
 * NullPointerException naming the first one absent.
 */
package com.eltenor.tenement.platform.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.room.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RoomActivitySelectBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout, so
   * the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llEntrance;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vEntranceCircle;

  @NonNull
  public final View vRoomCircle;

  @NonNull
  public final View vUnitCircle;

  private RoomActivitySelectBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull LinearLayout llEntrance, @NonNull LinearLayout llRoom, @NonNull LinearLayout llUnit,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvEntrance, @NonNull TextView tvRoom, @NonNull TextView tvSearch,
      @NonNull TextView tvUnit, @NonNull View vEntranceCircle, @NonNull View vRoomCircle,
      @NonNull View vUnitCircle) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.llEntrance = llEntrance;
    this.llRoom = llRoom;
    this.llUnit = llUnit;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvEntrance = tvEntrance;
    this.tvRoom = tvRoom;
    this.tvSearch = tvSearch;
    this.tvUnit = tvUnit;
    this.vEntranceCircle = vEntranceCircle;
    this.vRoomCircle = vRoomCircle;
    this.vUnitCircle = vUnitCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root; passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.room_activity_select, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the view that was
    // missing. Lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.et_keyword;
      // findChildViewById searches below the given root, so each view may sit at any depth under
      // it.
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ll_entrance;
      LinearLayout llEntrance = ViewBindings.findChildViewById(rootView, id);
      if (llEntrance == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = ViewBindings.findChildViewById(rootView, id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.v_entrance_circle;
      View vEntranceCircle = ViewBindings.findChildViewById(rootView, id);
      if (vEntranceCircle == null) {
        break missingId;
      }

      id = R.id.v_room_circle;
      View vRoomCircle = ViewBindings.findChildViewById(rootView, id);
      if (vRoomCircle == null) {
        break missingId;
      }

      id = R.id.v_unit_circle;
      View vUnitCircle = ViewBindings.findChildViewById(rootView, id);
      if (vUnitCircle == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the root itself is cast, so a layout
      // whose root is not a LinearLayout throws ClassCastException here.
      return new RoomActivitySelectBinding((LinearLayout) rootView, etKeyword, llEntrance, llRoom,
          llUnit, rvMain, srlMain, titleBar, tvEntrance, tvRoom, tvSearch, tvUnit, vEntranceCircle,
          vRoomCircle, vUnitCircle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
