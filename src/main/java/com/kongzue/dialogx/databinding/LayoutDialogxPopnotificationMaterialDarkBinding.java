/*
 * Binds the dark notification-style pop layout to typed, final references: the root, a body box, a
 * custom-content box, an icon and three text views for button, message and title. inflate creates
 * the tree from the layout resource and passes the root to bind. bind searches the root's
 * descendants by id in a fixed order. It returns a fully populated instance, or throws a
 * NullPointerException naming the first id it could not find. An instance can only be created
 * through bind, since the constructor is private.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxLinearLayout;

public final class LayoutDialogxPopnotificationMaterialDarkBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxLinearLayout boxBody;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * This is the root view itself under a second name, cast rather than searched for, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final DialogXBaseRelativeLayout dialogxLayout;

  @NonNull
  public final ImageView imgDialogxPopIcon;

  @NonNull
  public final TextView txtDialogxButton;

  @NonNull
  public final TextView txtDialogxPopMessage;

  @NonNull
  public final TextView txtDialogxPopTitle;

  private LayoutDialogxPopnotificationMaterialDarkBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxLinearLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull DialogXBaseRelativeLayout dialogxLayout, @NonNull ImageView imgDialogxPopIcon,
      @NonNull TextView txtDialogxButton, @NonNull TextView txtDialogxPopMessage,
      @NonNull TextView txtDialogxPopTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.dialogxLayout = dialogxLayout;
    this.imgDialogxPopIcon = imgDialogxPopIcon;
    this.txtDialogxButton = txtDialogxButton;
    this.txtDialogxPopMessage = txtDialogxPopMessage;
    this.txtDialogxPopTitle = txtDialogxPopTitle;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxPopnotificationMaterialDarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxPopnotificationMaterialDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and bind searches the right tree. The parent only supplies layout params. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialogx_popnotification_material_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxPopnotificationMaterialDarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.box_body;
      MaxLinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // If the root is not a DialogXBaseRelativeLayout, this throws ClassCastException, but only
      // once box_body and box_custom have both been found.
      DialogXBaseRelativeLayout dialogxLayout = (DialogXBaseRelativeLayout) rootView;

      id = R.id.img_dialogx_pop_icon;
      ImageView imgDialogxPopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogxPopIcon == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_button;
      TextView txtDialogxButton = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxButton == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_pop_message;
      TextView txtDialogxPopMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxPopMessage == null) {
        break missingId;
      }

      id = R.id.txt_dialogx_pop_title;
      TextView txtDialogxPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogxPopTitle == null) {
        break missingId;
      }

      return new LayoutDialogxPopnotificationMaterialDarkBinding((DialogXBaseRelativeLayout) rootView,
          boxBody, boxCustom, dialogxLayout, imgDialogxPopIcon, txtDialogxButton,
          txtDialogxPopMessage, txtDialogxPopTitle);
    }
    // Reached only by a break, so id names the failed lookup. With the button text missing, for
    // instance, the message carries the resource name of txt_dialogx_button, and the message and
    // title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
