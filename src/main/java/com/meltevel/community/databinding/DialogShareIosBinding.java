/*
 * Gives typed access to the eight ID'd views of the dialog_share_ios layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * view by ID and only then calls the private constructor, so every field of a returned instance is
 * non-null. If any lookup comes back null, bind throws with the resource name of the first missing
 * ID instead of returning.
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

/**
 * A view binding class for the layout 'dialog_share_ios.xml'
 */
public final class DialogShareIosBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  public final @NonNull LinearLayout boxBody;

  public final @NonNull RelativeLayout boxCancel;

  public final @NonNull RelativeLayout boxCustom;

  public final @NonNull LinearLayout boxItem;

  public final @NonNull RelativeLayout boxShare;

  public final @NonNull TextView btnCancel;

  public final @NonNull ImageView titleSplitLine;

  public final @NonNull TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private DialogShareIosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull RelativeLayout boxCancel, @NonNull RelativeLayout boxCustom, @NonNull LinearLayout boxItem,
      @NonNull RelativeLayout boxShare, @NonNull TextView btnCancel, @NonNull ImageView titleSplitLine,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCancel = boxCancel;
    this.boxCustom = boxCustom;
    this.boxItem = boxItem;
    this.boxShare = boxShare;
    this.btnCancel = btnCancel;
    this.titleSplitLine = titleSplitLine;
    this.txtTitle = txtTitle;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull DialogShareIosBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that failed;
    // the block's last statement returns, so the error path below runs only after a break.
    missingId: {
      id = R.id.box_body;
      LinearLayout boxBody = rootView.findViewById(id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_cancel;
      RelativeLayout boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_item;
      LinearLayout boxItem = rootView.findViewById(id);
      if (boxItem == null) {
        break missingId;
      }

      id = R.id.box_share;
      RelativeLayout boxShare = rootView.findViewById(id);
      if (boxShare == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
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

      return new DialogShareIosBinding((LinearLayout) rootView, boxBody, boxCancel, boxCustom, boxItem,
          boxShare, btnCancel, titleSplitLine, txtTitle);
    }
    // Example: if only box_share is absent, the first four lookups pass, id holds R.id.box_share,
    // and the message ends in com.meltevel.community:id/box_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static @NonNull DialogShareIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DialogShareIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means parent only supplies layout params; attaching by hand below keeps the
    // returned view the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_share_ios, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
