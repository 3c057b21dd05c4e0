/*
 * Binds the nine ID'd views of the dialog_share_kongzue layout, under a LinearLayout root, to
 * public final fields; among them are a ScrollView and the project's own TableLayout. bind looks
 * the IDs up in a fixed order and builds an instance only when all nine are found, while the
 * inflate overloads create the layout and route it through bind. A lookup that returns null ends
 * binding with a NullPointerException naming that ID.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.TableLayout;

/**
 * A view binding class for the layout 'dialog_share_kongzue.xml'
 */
public final class DialogShareKongzueBinding implements ViewBinding {

  /**
   * Only bind fills this, by casting the given root after all lookups pass; a root that is not a
   * LinearLayout throws ClassCastException at that cast.
   */
  @NonNull private final LinearLayout rootView;

  public final @NonNull LinearLayout boxBody;

  public final @NonNull LinearLayout boxCancel;

  public final @NonNull RelativeLayout boxCustom;

  /**
   * This is the TableLayout from com.meltevel.community.common.dialog.util.view, not
   * android.widget.TableLayout. The view under box_item must be of this class, or the assignment
   * in bind throws ClassCastException.
   */
  public final @NonNull TableLayout boxItem;

  public final @NonNull ScrollView boxScroller;

  public final @NonNull TextView btnCancel;

  public final @NonNull ImageView imgSplit;

  public final @NonNull ImageView titleSplitLine;

  public final @NonNull TextView txtTitle;

  private DialogShareKongzueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxCancel, @NonNull RelativeLayout boxCustom, @NonNull TableLayout boxItem,
      @NonNull ScrollView boxScroller, @NonNull TextView btnCancel, @NonNull ImageView imgSplit,
      @NonNull ImageView titleSplitLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.boxScroller = boxScroller;
    this.btnCancel = btnCancel;
    this.imgSplit = imgSplit;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogShareKongzueBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so on any break id names the view that was missing;
    // views are checked in this order, so with both box_body and txt_title absent the error names
    // box_body.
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

      id = R.id.box_item;
      TableLayout boxItem = rootView.findViewById(id);
      if (boxItem == null) {
        break missingId;
      }

      id = R.id.box_scroller;
      ScrollView boxScroller = rootView.findViewById(id);
      if (boxScroller == null) {
        break missingId;
      }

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

      return new DialogShareKongzueBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          boxItem, boxScroller, btnCancel, imgSplit, titleSplitLine, txtTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogShareKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogShareKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens below so bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_share_kongzue, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
