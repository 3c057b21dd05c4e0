/*
 * Binds the household_item_list layout, whose root is a CardView, to fifteen named views: one
 * CircleImageView, six LinearLayouts and eight TextViews. Several LinearLayouts have a matching
 * TextView id with a Label suffix, and each half is looked up and stored separately. inflate
 * creates the tree and calls bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a holder exists only when all fifteen
 * views were found.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HouseholdItemListBinding implements ViewBinding {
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
   * Private; bind is the single caller and passes views it has already null-checked, so every
   * final field is set once and non-null.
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
   * Creates a detached CardView with no parent layout params; the caller must add getRoot()
   * somewhere itself.
   */
  @NonNull
  public static HouseholdItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list's container as parent with attachToParent false gives the CardView layout
   * params from that container without adding it to the container.
   */
  @NonNull
  public static HouseholdItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the CardView itself; with attach true, inflate would return the
    // parent and the CardView cast in bind would fail.
    View root = inflater.inflate(R.layout.household_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdItemListBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen checks run top to bottom and the first null breaks out with id still set to that
    // view's id. For example, if delete, deleteLabel and face exist but llContainer does not, the
    // error names llContainer.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = (LinearLayout) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteLabel;
      TextView deleteLabel = (TextView) rootView.findViewById(id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.face;
      // CircleImageView comes from the de.hdodenhof library; a plain ImageView with this id would
      // fail this cast with ClassCastException.
      CircleImageView face = (CircleImageView) rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // The layout id is ll_opt while the field is llOpt; the lookup must use the id exactly as
      // the layout declares it.
      id = R.id.ll_opt;
      LinearLayout llOpt = (LinearLayout) rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.modifyInfo;
      LinearLayout modifyInfo = (LinearLayout) rootView.findViewById(id);
      if (modifyInfo == null) {
        break missingId;
      }

      id = R.id.modifyInfoLabel;
      TextView modifyInfoLabel = (TextView) rootView.findViewById(id);
      if (modifyInfoLabel == null) {
        break missingId;
      }

      // R.id.name and R.id.mobile are also used by the edit layout, where they are EditTexts. Here
      // they are cast to TextView, which any EditText would also satisfy because EditText extends
      // TextView.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = (TextView) rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tempPass;
      LinearLayout tempPass = (LinearLayout) rootView.findViewById(id);
      if (tempPass == null) {
        break missingId;
      }

      id = R.id.tempPassLabel;
      TextView tempPassLabel = (TextView) rootView.findViewById(id);
      if (tempPassLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.updateFace;
      LinearLayout updateFace = (LinearLayout) rootView.findViewById(id);
      if (updateFace == null) {
        break missingId;
      }

      id = R.id.updateFaceLabel;
      TextView updateFaceLabel = (TextView) rootView.findViewById(id);
      if (updateFaceLabel == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here even after
      // all fifteen children were found.
      return new HouseholdItemListBinding((CardView) rootView, delete, deleteLabel, face, llContainer,
          llOpt, mobile, modifyInfo, modifyInfoLabel, name, state, tempPass, tempPassLabel, type,
          updateFace, updateFaceLabel);
    }
    // Only reachable after a break, so the message names the exact child that was missing, not the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
