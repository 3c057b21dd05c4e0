/*
 * Binds the dialog_select_ios layout to typed fields: the same containers, buttons, texts and
 * input as the other select dialog bindings, plus three ImageView separators, one horizontal and
 * two vertical. inflate builds the view tree and forwards the root to bind, which can also be used
 * on a root inflated elsewhere. bind looks up thirteen children in a fixed order and, at the first
 * missing one, throws a NullPointerException naming its id, so no field is ever left null.
 * mRootView is the root itself rather than a lookup.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.MaxHeightLayout;

public final class DialogSelectIosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final MaxHeightLayout boxInput;

  /**
   * Alias of rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final TextView selectNegativeButton;

  @NonNull
  public final TextView selectOtherButton;

  @NonNull
  public final TextView selectPositiveButton;

  /**
   * The separator ids split_horizontal, split_vertical1 and split_vertical2 must be present in the
   * layout, since bind rejects a null lookup for any of them.
   */
  @NonNull
  public final ImageView splitHorizontal;

  @NonNull
  public final ImageView splitVertical1;

  @NonNull
  public final ImageView splitVertical2;

  @NonNull
  public final TextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final EditText txtInput;

  private DialogSelectIosBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bkg,
      @NonNull LinearLayout boxButton, @NonNull RelativeLayout boxCustom,
      @NonNull MaxHeightLayout boxInput, @NonNull RelativeLayout mRootView,
      @NonNull TextView selectNegativeButton, @NonNull TextView selectOtherButton,
      @NonNull TextView selectPositiveButton, @NonNull ImageView splitHorizontal,
      @NonNull ImageView splitVertical1, @NonNull ImageView splitVertical2,
      @NonNull TextView txtDialogTip, @NonNull TextView txtDialogTitle, @NonNull EditText txtInput) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxButton = boxButton;
    this.boxCustom = boxCustom;
    this.boxInput = boxInput;
    this.mRootView = mRootView;
    this.selectNegativeButton = selectNegativeButton;
    this.selectOtherButton = selectOtherButton;
    this.selectPositiveButton = selectPositiveButton;
    this.splitHorizontal = splitHorizontal;
    this.splitVertical1 = splitVertical1;
    this.splitVertical2 = splitVertical2;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
    this.txtInput = txtInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater read its layout parameters; attachment is done by
    // addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIosBinding bind(@NonNull View rootView) {
    int id;
    // The target id is stored before each findViewById, so a break leaves id naming the failed
    // lookup; for example, if split_vertical2 is missing, the nine lookups before it succeeded and
    // the message names split_vertical2.
    missingId: {
      id = R.id.bkg;
      RelativeLayout bkg = rootView.findViewById(id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_button;
      LinearLayout boxButton = rootView.findViewById(id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = rootView.findViewById(id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_input;
      MaxHeightLayout boxInput = rootView.findViewById(id);
      if (boxInput == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.btn_selectNegative;
      TextView selectNegativeButton = rootView.findViewById(id);
      if (selectNegativeButton == null) {
        break missingId;
      }

      id = R.id.btn_selectOther;
      TextView selectOtherButton = rootView.findViewById(id);
      if (selectOtherButton == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      TextView selectPositiveButton = rootView.findViewById(id);
      if (selectPositiveButton == null) {
        break missingId;
      }

      id = R.id.split_horizontal;
      ImageView splitHorizontal = rootView.findViewById(id);
      if (splitHorizontal == null) {
        break missingId;
      }

      id = R.id.split_vertical1;
      ImageView splitVertical1 = rootView.findViewById(id);
      if (splitVertical1 == null) {
        break missingId;
      }

      id = R.id.split_vertical2;
      ImageView splitVertical2 = rootView.findViewById(id);
      if (splitVertical2 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      TextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_input;
      // The view under txt_input must be an EditText, or this typed lookup throws
      // ClassCastException instead of returning null.
      EditText txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      return new DialogSelectIosBinding((RelativeLayout) rootView, bkg, boxButton, boxCustom,
          boxInput, mRootView, selectNegativeButton, selectOtherButton, selectPositiveButton,
          splitHorizontal, splitVertical1, splitVertical2, txtDialogTip, txtDialogTitle, txtInput);
    }
    // Only a break reaches here; the resource name of the stored id makes the message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
