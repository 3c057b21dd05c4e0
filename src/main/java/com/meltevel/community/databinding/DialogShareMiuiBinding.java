/*
 * Exposes the eight ID'd views of the dialog_share_miui layout, rooted in a LinearLayout, as
 * public final fields. The two inflate methods create the layout and defer to bind, which checks
 * every ID in declaration order and constructs the binding only when none is missing. bind looks
 * up no title_split_line, so it succeeds without that view.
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
 * A view binding class for the layout 'dialog_share_miui.xml'
 */
public final class DialogShareMiuiBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  public final @NonNull LinearLayout boxBody;

  public final @NonNull LinearLayout boxCancel;

  public final @NonNull RelativeLayout boxCustom;

  public final @NonNull TableLayout boxItem;

  public final @NonNull ScrollView boxScroller;

  public final @NonNull TextView btnCancel;

  public final @NonNull ImageView imgSplit;

  public final @NonNull TextView txtTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private DialogShareMiuiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull LinearLayout boxCancel, @NonNull RelativeLayout boxCustom, @NonNull TableLayout boxItem,
      @NonNull ScrollView boxScroller, @NonNull TextView btnCancel, @NonNull ImageView imgSplit,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.boxScroller = boxScroller;
    this.btnCancel = btnCancel;
    this.imgSplit = imgSplit;
    this.txtTitle = txtTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogShareMiuiBinding bind(@NonNull View rootView) {
    int id;
    // Label for the error path: any null lookup breaks out with id naming that view, and the code
    // after the block converts it into an exception.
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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DialogShareMiuiBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom,
          boxItem, boxScroller, btnCancel, imgSplit, txtTitle);
    }
    // Example: if box_scroller is absent, four lookups pass, id equals R.id.box_scroller, and the
    // message ends in its resource name, com.meltevel.community:id/box_scroller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogShareMiuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogShareMiuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind below receives this layout's root rather than the
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share_miui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
