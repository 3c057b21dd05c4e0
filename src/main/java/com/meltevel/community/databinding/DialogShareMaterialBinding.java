/*
 * Wraps the dialog_share_material layout, a LinearLayout root holding six ID'd views, one of them
 * the TableLayout from common.dialog.util.view. inflate builds the tree and calls bind, which
 * resolves all six IDs before calling the private constructor, so fields are never null once an
 * instance exists.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.TableLayout;

/**
 * A view binding class for the layout 'dialog_share_material.xml'
 */
public final class DialogShareMaterialBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  public final @NonNull LinearLayout boxBody;

  public final @NonNull RelativeLayout boxCustom;

  /**
   * Typed with the custom TableLayout imported above; bind assigns findViewById's result straight
   * into that type.
   */
  public final @NonNull TableLayout boxItem;

  public final @NonNull ImageView imgTab;

  public final @NonNull ImageView titleSplitLine;

  public final @NonNull TextView txtTitle;

  private DialogShareMaterialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull RelativeLayout boxCustom, @NonNull TableLayout boxItem, @NonNull ImageView imgTab,
      @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.imgTab = imgTab;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogShareMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left on the failing ID, skipping the remaining
    // lookups and the return.
    missingId: {
      id = R.id.box_body;
      LinearLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_item;
      // findViewById infers its return type from this declaration; a view of another class under
      // box_item makes the implicit cast throw ClassCastException rather than returning null.
      TableLayout boxItem = rootView.findViewById(id);
      if (boxItem == null) {
        break missingId;
      }

      id = R.id.img_tab;
      ImageView imgTab = rootView.findViewById(id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.title_split_line;
      ImageView titleSplitLine = rootView.findViewById(id);
      if (titleSplitLine == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogShareMaterialBinding((LinearLayout) rootView, boxBody, boxCustom, boxItem,
          imgTab, titleSplitLine, txtTitle);
    }
    // Example: with img_tab missing, three lookups succeed, the fourth returns null, and the
    // thrown message names R.id.img_tab by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogShareMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogShareMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the return value is the layout's own root; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_share_material, parent, false);
    if (attachToParent) {
      // Attachment is done by hand, which needs parent to be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }
}
