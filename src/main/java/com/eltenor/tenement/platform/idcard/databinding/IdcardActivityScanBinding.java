/*
 * Holds typed references to the views of the idcard_activity_scan layout, so callers do not repeat
 * id lookups. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * each required child by id and only then calls the private constructor, so every public field is
 * set once and is non-null. A layout missing any listed id makes bind throw rather than return a
 * partial binding. The inflated root must be a RelativeLayout because bind casts it.
 */
package com.eltenor.tenement.platform.idcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.platform.idcard.R;
import com.eltenor.tenement.platform.idcard.ui.widget.IdcardCameraRectView;
import com.eltenor.tenement.platform.idcard.ui.widget.IdcardDetectView;

public final class IdcardActivityScanBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is a different view from rootLayout, which is
   * a child found by its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guohuiImage;

  @NonNull
  public final ImageView renxiangImage;

  @NonNull
  public final IdcardCameraRectView rectView;

  /**
   * A child RelativeLayout bound by id, not the root itself; compare rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton headPageRadio;

  @NonNull
  public final RadioButton nePageRadio;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final IdcardDetectView detectView;

  @NonNull
  public final TextView licTipText;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * references without checking them again.
   */
  private IdcardActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guohuiImage, @NonNull ImageView renxiangImage,
      @NonNull IdcardCameraRectView rectView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tipText, @NonNull FrameLayout frameLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton headPageRadio,
      @NonNull RadioButton nePageRadio, @NonNull RelativeLayout relativeLayout,
      @NonNull IdcardDetectView detectView, @NonNull TextView licTipText,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.guohuiImage = guohuiImage;
    this.renxiangImage = renxiangImage;
    this.rectView = rectView;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
    this.frameLayout = frameLayout;
    this.radioGroup = radioGroup;
    this.headPageRadio = headPageRadio;
    this.nePageRadio = nePageRadio;
    this.relativeLayout = relativeLayout;
    this.detectView = detectView;
    this.licTipText = licTipText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdcardActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdcardActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below, so bind receives the layout's
    // own root view rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.idcard_activity_scan, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the root is added with the layout params generated
      // against that parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdcardActivityScanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id holding the view that was not
    // found, and reaching the return means all thirteen children were found.
    missingId: {
      id = R.id.aeis_iv_guohui;
      // Searches under rootView and yields null on no match; the order of these lookups decides
      // which id is reported when several are absent.
      ImageView guohuiImage = ViewBindings.findChildViewById(rootView, id);
      if (guohuiImage == null) {
        break missingId;
      }

      id = R.id.aeis_iv_renxiang;
      ImageView renxiangImage = ViewBindings.findChildViewById(rootView, id);
      if (renxiangImage == null) {
        break missingId;
      }

      id = R.id.aeis_rect_view;
      IdcardCameraRectView rectView = ViewBindings.findChildViewById(rootView, id);
      if (rectView == null) {
        break missingId;
      }

      id = R.id.aeis_root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.aeis_tv_tishi;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.ais_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ais_radiogroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.ais_rb_headpage;
      RadioButton headPageRadio = ViewBindings.findChildViewById(rootView, id);
      if (headPageRadio == null) {
        break missingId;
      }

      id = R.id.ais_rb_nepage;
      RadioButton nePageRadio = ViewBindings.findChildViewById(rootView, id);
      if (nePageRadio == null) {
        break missingId;
      }

      id = R.id.ais_relative;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ais_srv_view;
      IdcardDetectView detectView = ViewBindings.findChildViewById(rootView, id);
      if (detectView == null) {
        break missingId;
      }

      id = R.id.idcard_lic_tip;
      TextView licTipText = ViewBindings.findChildViewById(rootView, id);
      if (licTipText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new IdcardActivityScanBinding((RelativeLayout) rootView, guohuiImage, renxiangImage,
          rectView, rootLayout, tipText, frameLayout, radioGroup, headPageRadio, nePageRadio,
          relativeLayout, detectView, licTipText, titleBar);
    }
    // Turns the numeric id into its package:id/name resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
