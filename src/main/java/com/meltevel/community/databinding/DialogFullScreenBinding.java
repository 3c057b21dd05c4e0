/*
 * Caches typed references to the ten required child views of the dialog_full_screen layout plus
 * its RelativeLayout root. inflate creates the layout and passes its root to bind; bind can also
 * be called on a view inflated elsewhere. bind checks the views one at a time in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so a constructed binding never
 * holds a null field. Two fields use project view classes, InterceptYLinearLayout and
 * ActivityScreenShotImageView, and the views in the layout must be of those types.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.ActivityScreenShotImageView;
import com.meltevel.community.common.dialog.util.view.InterceptYLinearLayout;

public final class DialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the box_body id, not an id matching the field name; the view there must be an
   * InterceptYLinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final InterceptYLinearLayout dialogBody;

  @NonNull
  public final RelativeLayout boxBodyParent;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final RelativeLayout boxTitle;

  @NonNull
  public final RelativeLayout boxZoomActivity;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView imgMaterialSlideBar;

  @NonNull
  public final ActivityScreenShotImageView imgZoomActivity;

  @NonNull
  public final TextView txtTitle;

  private DialogFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull InterceptYLinearLayout dialogBody, @NonNull RelativeLayout boxBodyParent,
      @NonNull RelativeLayout boxCustom, @NonNull RelativeLayout boxTitle,
      @NonNull RelativeLayout boxZoomActivity, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView imgMaterialSlideBar,
      @NonNull ActivityScreenShotImageView imgZoomActivity, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.dialogBody = dialogBody;
    this.boxBodyParent = boxBodyParent;
    this.boxCustom = boxCustom;
    this.boxTitle = boxTitle;
    this.boxZoomActivity = boxZoomActivity;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgMaterialSlideBar = imgMaterialSlideBar;
    this.imgZoomActivity = imgZoomActivity;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below instead of by the inflater; a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, that id
    // is the one reported; with box_title missing, the first four views were found and the error
    // names box_title.
    missingId: {
      id = R.id.box_body;
      InterceptYLinearLayout dialogBody = rootView.findViewById(id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.box_body_parent;
      RelativeLayout boxBodyParent = rootView.findViewById(id);
      if (boxBodyParent == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_title;
      RelativeLayout boxTitle = rootView.findViewById(id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.box_zoom_activity;
      RelativeLayout boxZoomActivity = rootView.findViewById(id);
      if (boxZoomActivity == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.img_material_slide_bar;
      ImageView imgMaterialSlideBar = rootView.findViewById(id);
      if (imgMaterialSlideBar == null) {
        break missingId;
      }

      id = R.id.img_zoom_activity;
      // The found view must be an ActivityScreenShotImageView; a plain ImageView under this id
      // makes the assignment throw ClassCastException before the null check is reached.
      ActivityScreenShotImageView imgZoomActivity = rootView.findViewById(id);
      if (imgZoomActivity == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; the root is not
      // otherwise checked.
      return new DialogFullScreenBinding((RelativeLayout) rootView, dialogBody, boxBodyParent,
          boxCustom, boxTitle, boxZoomActivity, btnNegative, btnPositive, imgMaterialSlideBar,
          imgZoomActivity, txtTitle);
    }
    // Reached only by a break above; the name lookup turns the stored numeric id into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
