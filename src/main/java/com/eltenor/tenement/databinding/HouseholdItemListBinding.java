/*
 * Binds one household list card to its views. inflate turns the household_item_list layout into a
 * view tree, and bind then looks up fifteen named children inside it. bind keeps those children,
 * together with the CardView root, in final fields. Callers reach the text views (name, mobile,
 * state, type), the round face image and the four action containers with their labels through the
 * public fields, and getRoot returns the card to place in a list or parent. Both inflate overloads
 * end in bind, so a layout that lacks any required id fails when the binding is created, not when
 * a field is first used.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HouseholdItemListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to CardView, so binding a tree with any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final CircleImageView face;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final LinearLayout modifyInfo;

  @NonNull
  public final TextView modifyInfoLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout tempPass;

  @NonNull
  public final TextView tempPassLabel;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout updateFace;

  @NonNull
  public final TextView updateFaceLabel;

  /**
   * Private, so instances come only from bind, which has already found every argument and passes
   * none of them as null.
   */
  private HouseholdItemListBinding(@NonNull CardView rootView, @NonNull LinearLayout delete,
      @NonNull TextView deleteLabel, @NonNull CircleImageView face,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOpt, @NonNull TextView mobile,
      @NonNull LinearLayout modifyInfo, @NonNull TextView modifyInfoLabel, @NonNull TextView name,
      @NonNull TextView state, @NonNull LinearLayout tempPass, @NonNull TextView tempPassLabel,
      @NonNull TextView type, @NonNull LinearLayout updateFace,
      @NonNull TextView updateFaceLabel) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteLabel = deleteLabel;
    this.face = face;
    this.llContainer = llContainer;
    this.llOpt = llOpt;
    this.mobile = mobile;
    this.modifyInfo = modifyInfo;
    this.modifyInfoLabel = modifyInfoLabel;
    this.name = name;
    this.state = state;
    this.tempPass = tempPass;
    this.tempPassLabel = tempPassLabel;
    this.type = type;
    this.updateFace = updateFace;
    this.updateFaceLabel = updateFaceLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static HouseholdItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent and bind would search the wrong view; the parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.household_item_list, parent, false);
    // Attaching is done explicitly; passing true with a null parent ends in a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when every id below is found under rootView; the checks run in the order written
   * and stop at the first one that is missing.
   */
  @NonNull
  public static HouseholdItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLabel;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.face;
      CircleImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The field llOpt is looked up under the id ll_opt, so field names and id names do not match
      // one to one here.
      id = R.id.ll_opt;
      LinearLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.modifyInfo;
      LinearLayout modifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (modifyInfo == null) {
        break missingId;
      }

      id = R.id.modifyInfoLabel;
      TextView modifyInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (modifyInfoLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tempPass;
      LinearLayout tempPass = ViewBindings.findChildViewById(rootView, id);
      if (tempPass == null) {
        break missingId;
      }

      id = R.id.tempPassLabel;
      TextView tempPassLabel = ViewBindings.findChildViewById(rootView, id);
      if (tempPassLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.updateFace;
      LinearLayout updateFace = ViewBindings.findChildViewById(rootView, id);
      if (updateFace == null) {
        break missingId;
      }

      id = R.id.updateFaceLabel;
      TextView updateFaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (updateFaceLabel == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; the cast assumes that the layout root is a CardView.
      return new HouseholdItemListBinding((CardView) rootView, delete, deleteLabel, face,
          llContainer, llOpt, mobile, modifyInfo, modifyInfoLabel, name, state, tempPass,
          tempPassLabel, type, updateFace, updateFaceLabel);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing state view is
    // reported by its name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
