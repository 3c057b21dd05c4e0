/*
 * Binds the face acquisition protocol dialog layout to typed references for its refresh container
 * and four text views. inflate inflates R.layout.common_dialog_read_face_acquisition_protocol and
 * passes its root to bind, which resolves each ID in order and throws a NullPointerException
 * naming the first absent one; only when all five are found does it build the immutable binding.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class CommonDialogReadFaceAcquisitionProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every lookup returned non-null; the four TextView parameters share
   * a type, so their order must match the call in bind.
   */
  private CommonDialogReadFaceAcquisitionProtocolBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView agreeText,
      @NonNull TextView contentText, @NonNull TextView refuseText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.refuseText = refuseText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommonDialogReadFaceAcquisitionProtocolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static CommonDialogReadFaceAcquisitionProtocolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own top view, which
    // bind casts to LinearLayout; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.common_dialog_read_face_acquisition_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogReadFaceAcquisitionProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // refreshLayout is a SmartRefreshLayout from the smartrefresh library and, like the text
      // views, is required: its absence fails the bind.
      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView refuseText = rootView.findViewById(id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be the layout's top view, because this cast to LinearLayout throws
      // ClassCastException for any other type.
      return new CommonDialogReadFaceAcquisitionProtocolBinding((LinearLayout) rootView,
          refreshLayout, agreeText, contentText, refuseText, titleText);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
