/*
 * Binds the dialog_select_miui layout: its RelativeLayout root, background, button and custom
 * containers, an input box, three buttons, title, tip and an input field. It matches
 * DialogSelectBinding except that the tip is typed as ContentTextView. inflate builds the layout
 * and hands its root to bind, or bind can be called on an existing root. bind resolves ten
 * children in order and throws a NullPointerException naming the first missing id; mRootView is
 * the root itself.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.ContentTextView;
import com.meltevel.community.common.dialog.util.view.MaxHeightLayout;

public final class DialogSelectMiuiBinding implements ViewBinding {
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
   * Alias of rootView; bind fills both from the same cast.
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
   * The tip view must be a ContentTextView in this layout; a plain TextView under txt_dialog_tip
   * makes the typed lookup throw ClassCastException.
   */
  @NonNull
  public final ContentTextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  @NonNull
  public final EditText txtInput;

  private DialogSelectMiuiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bkg,
      @NonNull LinearLayout boxButton, @NonNull RelativeLayout boxCustom,
      @NonNull MaxHeightLayout boxInput, @NonNull RelativeLayout mRootView,
      @NonNull TextView selectNegativeButton, @NonNull TextView selectOtherButton,
      @NonNull TextView selectPositiveButton, @NonNull ContentTextView txtDialogTip,
      @NonNull TextView txtDialogTitle, @NonNull EditText txtInput) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxButton = boxButton;
    this.boxCustom = boxCustom;
    this.boxInput = boxInput;
    this.mRootView = mRootView;
    this.selectNegativeButton = selectNegativeButton;
    this.selectOtherButton = selectOtherButton;
    this.selectPositiveButton = selectPositiveButton;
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
  public static DialogSelectMiuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMiuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters to the inflater; attaching is left to addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_miui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMiuiBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out of this block leaves id on the
    // first view that was not found; with box_input missing, bkg, box_button and box_custom were
    // found and the message names box_input.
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

      // No lookup and no null check: the root itself is cast, and a root of another type throws
      // ClassCastException.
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

      id = R.id.txt_dialog_tip;
      ContentTextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_input;
      EditText txtInput = rootView.findViewById(id);
      if (txtInput == null) {
        break missingId;
      }

      return new DialogSelectMiuiBinding((RelativeLayout) rootView, bkg, boxButton, boxCustom,
          boxInput, mRootView, selectNegativeButton, selectOtherButton, selectPositiveButton,
          txtDialogTip, txtDialogTitle, txtInput);
    }
    // Reached only via a break; getResourceName converts the stored id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
