/*
 * Holds typed references to the views of the bottom_menu_miui layout so callers can reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout and
 * hands its root to bind, or by calling bind directly on a view inflated elsewhere. bind looks up
 * each required child by id and throws a NullPointerException naming the first id it cannot find,
 * so a returned instance never has a null field.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class BottomMenuMiuiBinding implements ViewBinding {
  /**
   * Same object as content; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final LinearLayout boxCancel;

  @NonNull
  public final RelativeLayout boxCustom;

  /**
   * Not looked up by id: bind fills it with the root view itself, so content and getRoot() refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgSplit;

  @NonNull
  public final ListView listMenu;

  @NonNull
  public final TextView txtTitle;

  private BottomMenuMiuiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxCancel, @NonNull RelativeLayout boxCustom,
      @NonNull LinearLayout content, @NonNull TextView btnCancel, @NonNull ImageView imgSplit,
      @NonNull ListView listMenu, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.content = content;
    this.btnCancel = btnCancel;
    this.imgSplit = imgSplit;
    this.listMenu = listMenu;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuMiuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuMiuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters here, and
    // attachment happens below, so attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_menu_miui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuMiuiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id
    // holding the lookup that failed; for example, if box_cancel is absent, box_body was found and
    // the message names box_cancel.
    missingId: {
      id = R.id.box_body;
      LinearLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_cancel;
      LinearLayout boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.img_split;
      ImageView imgSplit = rootView.findViewById(id);
      if (imgSplit == null) {
        break missingId;
      }

      id = R.id.list_menu;
      ListView listMenu = rootView.findViewById(id);
      if (listMenu == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BottomMenuMiuiBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          content, btnCancel, imgSplit, listMenu, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
