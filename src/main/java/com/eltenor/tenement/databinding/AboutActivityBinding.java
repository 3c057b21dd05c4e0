/*
 * Binds the views of the about_activity layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up twelve required ids in a fixed order and creates an
 * instance only if every one is found. The first id not found ends the search and is reported by
 * resource name in a NullPointerException. The root is cast to ConstraintLayout and returned by
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

public final class AboutActivityBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the passed root to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from the id checked in bind (appLogo from iv_app_logo,
   * serviceMobile from tv_service_mobile, and so on) and is non-null once an instance exists.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appQrcode;

  @NonNull
  public final LinearLayout appHeader;

  @NonNull
  public final LinearLayout appInternetCodeLayout;

  @NonNull
  public final LinearLayout privacyAgreeLayout;

  @NonNull
  public final LinearLayout userAgreeLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView appInternetCodeText;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appQrcodeInfo;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView serviceMobile;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView appQrcode, @NonNull LinearLayout appHeader,
      @NonNull LinearLayout appInternetCodeLayout, @NonNull LinearLayout privacyAgreeLayout,
      @NonNull LinearLayout userAgreeLayout, @NonNull TitleBar titleBar,
      @NonNull TextView appInternetCodeText, @NonNull TextView appName,
      @NonNull TextView appQrcodeInfo, @NonNull TextView appVersion,
      @NonNull TextView serviceMobile) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appQrcode = appQrcode;
    this.appHeader = appHeader;
    this.appInternetCodeLayout = appInternetCodeLayout;
    this.privacyAgreeLayout = privacyAgreeLayout;
    this.userAgreeLayout = userAgreeLayout;
    this.titleBar = titleBar;
    this.appInternetCodeText = appInternetCodeText;
    this.appName = appName;
    this.appQrcodeInfo = appQrcodeInfo;
    this.appVersion = appVersion;
    this.serviceMobile = serviceMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself, but the parent is passed so that it supplies the
    // root's layout params. When attachToParent is true, addView below does the attaching, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below and skips the remaining
    // ids.
    missingId: {
      // The order matters for reporting: if both iv_app_qrcode and tv_app_name were absent, only
      // iv_app_qrcode would be named, because it is checked first.
      id = R.id.iv_app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_qrcode;
      ImageView appQrcode = ViewBindings.findChildViewById(rootView, id);
      if (appQrcode == null) {
        break missingId;
      }

      id = R.id.ll_app_header;
      LinearLayout appHeader = ViewBindings.findChildViewById(rootView, id);
      if (appHeader == null) {
        break missingId;
      }

      id = R.id.ll_app_internet_code;
      LinearLayout appInternetCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (appInternetCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agree;
      LinearLayout privacyAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout userAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_internet_code;
      TextView appInternetCodeText = ViewBindings.findChildViewById(rootView, id);
      if (appInternetCodeText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_app_qrcode_info;
      TextView appQrcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (appQrcodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.tv_service_mobile;
      TextView serviceMobile = ViewBindings.findChildViewById(rootView, id);
      if (serviceMobile == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new AboutActivityBinding((ConstraintLayout) rootView, appLogo, appQrcode, appHeader,
          appInternetCodeLayout, privacyAgreeLayout, userAgreeLayout, titleBar, appInternetCodeText,
          appName, appQrcodeInfo, appVersion, serviceMobile);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.eltenor.tenement:id/tv_app_name" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
