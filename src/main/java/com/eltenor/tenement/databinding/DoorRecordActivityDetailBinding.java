/*
 * Wraps the door_record_activity_detail layout, a LinearLayout root, in one object that holds
 * typed references to its views. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing tree to bind. Both paths end in bind, which looks up each child id
 * and passes the views to the private constructor. An instance therefore exists only when every
 * listed view was found. A missing view ends in a NullPointerException that names its resource id,
 * so no caller ever receives a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DoorRecordActivityDetailBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and reached through getRoot, and it is the only view
   * here not found by id: bind casts the passed view itself to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final LinearLayout container;

  /**
   * Looked up by R.id.iv_person_face, not by an id matching the field name. To find this view in
   * the layout XML, search for that id.
   */
  @NonNull
  public final ImageView facePic;

  /**
   * Looked up by R.id.iv_pic.
   */
  @NonNull
  public final ImageView picture;

  /**
   * Each ll-prefixed LinearLayout below is its own view, separate from the tv-prefixed TextView
   * with the same suffix. bind requires both views of each pair to be present.
   */
  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llCreateTime;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llDeviceNo;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOpenStatus;

  @NonNull
  public final LinearLayout llOpenType;

  @NonNull
  public final LinearLayout llPersonHouseName;

  @NonNull
  public final LinearLayout llPersonMobile;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final LinearLayout llPersonPeriod;

  @NonNull
  public final LinearLayout llPersonType;

  /**
   * Looked up by the camelCase id R.id.refreshLayout. The list binding in the same package uses
   * R.id.refresh_layout, which is a different R constant.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Looked up by R.id.title_bar, the same id name the other bindings here use. Each lookup is
   * confined to its own root view, so the ids do not collide.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvOpenType;

  @NonNull
  public final TextView tvPersonHouseName;

  @NonNull
  public final TextView tvPersonMobile;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPeriod;

  @NonNull
  public final TextView tvPersonType;

  /**
   * Only bind calls this constructor, and it passes all thirty-six views by position. Many
   * neighbouring parameters share a type, such as the LinearLayout and TextView runs. Swapping two
   * of them in either place still compiles but wires the wrong view to a field, so keep the order
   * here and in bind's call identical.
   */
  private DoorRecordActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCall,
      @NonNull LinearLayout container, @NonNull ImageView facePic, @NonNull ImageView picture,
      @NonNull LinearLayout llCardNo, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llCreateTime, @NonNull LinearLayout llDeviceName,
      @NonNull LinearLayout llDeviceNo, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llName, @NonNull LinearLayout llOpenStatus,
      @NonNull LinearLayout llOpenType, @NonNull LinearLayout llPersonHouseName,
      @NonNull LinearLayout llPersonMobile, @NonNull LinearLayout llPersonName,
      @NonNull LinearLayout llPersonPeriod, @NonNull LinearLayout llPersonType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardNo, @NonNull TextView tvChannel,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNo,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvOpenStatus,
      @NonNull TextView tvOpenType, @NonNull TextView tvPersonHouseName,
      @NonNull TextView tvPersonMobile, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonPeriod, @NonNull TextView tvPersonType) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.container = container;
    this.facePic = facePic;
    this.picture = picture;
    this.llCardNo = llCardNo;
    this.llChannel = llChannel;
    this.llCreateTime = llCreateTime;
    this.llDeviceName = llDeviceName;
    this.llDeviceNo = llDeviceNo;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llOpenStatus = llOpenStatus;
    this.llOpenType = llOpenType;
    this.llPersonHouseName = llPersonHouseName;
    this.llPersonMobile = llPersonMobile;
    this.llPersonName = llPersonName;
    this.llPersonPeriod = llPersonPeriod;
    this.llPersonType = llPersonType;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCardNo = tvCardNo;
    this.tvChannel = tvChannel;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNo = tvDeviceNo;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOpenStatus = tvOpenStatus;
    this.tvOpenType = tvOpenType;
    this.tvPersonHouseName = tvPersonHouseName;
    this.tvPersonMobile = tvPersonMobile;
    this.tvPersonName = tvPersonName;
    this.tvPersonPeriod = tvPersonPeriod;
    this.tvPersonType = tvPersonType;
  }

  /**
   * Returns the LinearLayout type, narrower than the View that ViewBinding declares. Callers can
   * use LinearLayout members on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. With a null root the inflater has no ViewGroup to build layout params from,
   * so the root element's layout_ attributes take effect only once the view is added to a parent.
   */
  @NonNull
  public static DoorRecordActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorRecordActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent. This keeps bind working on the LinearLayout. Passing parent still
    // lets the inflater create layout params that suit it. When attachToParent is true, the view
    // is added to the parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.door_record_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, whether it came from inflate or was inflated
   * elsewhere. It throws a NullPointerException naming the first id it cannot find, and a
   * ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static DoorRecordActivityDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    // The only normal exit from this labelled block is the return at its end. Any break jumps past
    // it to the error code below, with id still holding the constant of the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the missing view.
      // For example, if iv_pic is absent, btnCall, container and iv_person_face are found, the
      // iv_pic lookup returns null while id equals R.id.iv_pic, and the message ends in id/iv_pic.
      id = R.id.btnCall;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_person_face;
      ImageView facePic = ViewBindings.findChildViewById(rootView, id);
      if (facePic == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.llCardNo;
      LinearLayout llCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llCardNo == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llCreateTime;
      LinearLayout llCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (llCreateTime == null) {
        break missingId;
      }

      id = R.id.llDeviceName;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.llDeviceNo;
      LinearLayout llDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceNo == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOpenStatus;
      LinearLayout llOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOpenStatus == null) {
        break missingId;
      }

      id = R.id.llOpenType;
      LinearLayout llOpenType = ViewBindings.findChildViewById(rootView, id);
      if (llOpenType == null) {
        break missingId;
      }

      id = R.id.llPersonHouseName;
      LinearLayout llPersonHouseName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonHouseName == null) {
        break missingId;
      }

      id = R.id.llPersonMobile;
      LinearLayout llPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (llPersonMobile == null) {
        break missingId;
      }

      id = R.id.llPersonName;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      id = R.id.llPersonPeriod;
      LinearLayout llPersonPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPersonPeriod == null) {
        break missingId;
      }

      id = R.id.llPersonType;
      LinearLayout llPersonType = ViewBindings.findChildViewById(rootView, id);
      if (llPersonType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceNo;
      TextView tvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tvOpenType;
      TextView tvOpenType = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenType == null) {
        break missingId;
      }

      id = R.id.tvPersonHouseName;
      TextView tvPersonHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonHouseName == null) {
        break missingId;
      }

      id = R.id.tvPersonMobile;
      TextView tvPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMobile == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvPersonPeriod;
      TextView tvPersonPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonPeriod == null) {
        break missingId;
      }

      id = R.id.tvPersonType;
      TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
        break missingId;
      }

      // The cast relies on the root element of the layout being a LinearLayout. The argument order
      // must match the constructor's parameter list exactly.
      return new DoorRecordActivityDetailBinding((LinearLayout) rootView, btnCall, container,
          facePic, picture, llCardNo, llChannel, llCreateTime, llDeviceName, llDeviceNo, llMobile,
          llName, llOpenStatus, llOpenType, llPersonHouseName, llPersonMobile, llPersonName,
          llPersonPeriod, llPersonType, refreshLayout, scrollView, titleBar, tvCardNo, tvChannel,
          tvCreateTime, tvDeviceName, tvDeviceNo, tvMobile, tvName, tvOpenStatus, tvOpenType,
          tvPersonHouseName, tvPersonMobile, tvPersonName, tvPersonPeriod, tvPersonType);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null or skipping the view means no caller holds a binding
    // with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
