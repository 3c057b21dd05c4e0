/*
 * Holds typed references to the RelativeLayout root and the twenty-one child views of the
 * visitor_fragment_add layout, among them two EditText fields, a SmartRefreshLayout and several
 * containers and labels. A caller gets an instance only through inflate or bind, and inflate
 * inflates the layout and hands the root to bind. bind looks up each child id in one fixed
 * sequence. It stops at the first id that is absent and reports it by resource name in a
 * NullPointerException, and otherwise builds the instance through the private constructor. The
 * binding only stores the views; reading the EditText contents or wiring listeners is left to the
 * code that holds it.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorFragmentAddBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same view bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView addFaceImage;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView deleteFaceImage;

  @NonNull
  public final EditText etPersonCount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout faceLayout;

  @NonNull
  public final ImageView ivUseCountLabel;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llChannelContainer;

  @NonNull
  public final LinearLayout llExpireTime;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llHouseContainer;

  @NonNull
  public final LinearLayout llUseCount;

  @NonNull
  public final LinearLayout llVisitorInfo;

  /**
   * Declared with the refresh library's SmartRefreshLayout type, so the view under srlMain must be
   * that class or a subclass. Another type there fails in bind with ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvUseCount;

  @NonNull
  public final TextView tvVisitorInfo;

  /**
   * Private, so that bind, which has already checked every view for null, is the only way to build
   * an instance. The argument order must match the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private VisitorFragmentAddBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView addFaceImage, @NonNull TextView commit,
      @NonNull ImageView deleteFaceImage, @NonNull EditText etPersonCount,
      @NonNull EditText etRemark, @NonNull ImageView faceImage, @NonNull LinearLayout faceLayout,
      @NonNull ImageView ivUseCountLabel, @NonNull LinearLayout llChannel,
      @NonNull LinearLayout llChannelContainer, @NonNull LinearLayout llExpireTime,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llHouseContainer,
      @NonNull LinearLayout llUseCount, @NonNull LinearLayout llVisitorInfo,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvChannel,
      @NonNull TextView tvExpireTime, @NonNull TextView tvHouse, @NonNull TextView tvUseCount,
      @NonNull TextView tvVisitorInfo) {
    this.rootLayout = rootLayout;
    this.addFaceImage = addFaceImage;
    this.commit = commit;
    this.deleteFaceImage = deleteFaceImage;
    this.etPersonCount = etPersonCount;
    this.etRemark = etRemark;
    this.faceImage = faceImage;
    this.faceLayout = faceLayout;
    this.ivUseCountLabel = ivUseCountLabel;
    this.llChannel = llChannel;
    this.llChannelContainer = llChannelContainer;
    this.llExpireTime = llExpireTime;
    this.llHouse = llHouse;
    this.llHouseContainer = llHouseContainer;
    this.llUseCount = llUseCount;
    this.llVisitorInfo = llVisitorInfo;
    this.srlMain = srlMain;
    this.tvChannel = tvChannel;
    this.tvExpireTime = tvExpireTime;
    this.tvHouse = tvHouse;
    this.tvUseCount = tvUseCount;
    this.tvVisitorInfo = tvVisitorInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a view tree
   * itself.
   */
  @NonNull
  public static VisitorFragmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorFragmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in the inflater call, so root stays the inflated view rather than
    // the parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.visitor_fragment_add, parent, false);
    // parent is dereferenced here without a check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorFragmentAddBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in the listed order, not layout order, and only the first missing id is
    // reported. If both faceImage and tvHouse were absent, the block would stop at faceImage and
    // the message would name only that id.
    missingId: {
      id = R.id.addFaceImage;
      ImageView addFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (addFaceImage == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.deleteFaceImage;
      ImageView deleteFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteFaceImage == null) {
        break missingId;
      }

      // Both EditText views are resolved like any other view. If a view under a matching id is not
      // an EditText, the assignment throws ClassCastException and the null check is never reached.
      id = R.id.etPersonCount;
      EditText etPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (etPersonCount == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      LinearLayout faceLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.ivUseCountLabel;
      ImageView ivUseCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCountLabel == null) {
        break missingId;
      }

      id = R.id.llChannel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.llChannelContainer;
      LinearLayout llChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChannelContainer == null) {
        break missingId;
      }

      id = R.id.llExpireTime;
      LinearLayout llExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpireTime == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llHouseContainer;
      LinearLayout llHouseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseContainer == null) {
        break missingId;
      }

      id = R.id.llUseCount;
      LinearLayout llUseCount = ViewBindings.findChildViewById(rootView, id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.llVisitorInfo;
      LinearLayout llVisitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVisitorInfo == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.tvVisitorInfo;
      TextView tvVisitorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorInfo == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded at this point. The root cast happens last, so a root
      // that is not a RelativeLayout fails only after every child was found.
      return new VisitorFragmentAddBinding((RelativeLayout) rootView, addFaceImage, commit,
          deleteFaceImage, etPersonCount, etRemark, faceImage, faceLayout, ivUseCountLabel,
          llChannel, llChannelContainer, llExpireTime, llHouse, llHouseContainer, llUseCount,
          llVisitorInfo, srlMain, tvChannel, tvExpireTime, tvHouse, tvUseCount, tvVisitorInfo);
    }
    // id still holds the value set by the step that broke out, and getResourceName converts it
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
