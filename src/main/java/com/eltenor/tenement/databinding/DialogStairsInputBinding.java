/*
 * Binds the dialog_stairs_input layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the four required children by id, stops at the first one not found,
 * and either wraps them in a new instance or throws naming the missing id. Callers then read the
 * public final fields and use getRoot as the dialog content.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class DialogStairsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final TextView stairsFloorBt;

  @NonNull
  public final TextView stairsFloorCancle;

  private DialogStairsInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView floorName, @NonNull TextView stairsFloorBt,
      @NonNull TextView stairsFloorCancle) {
    this.rootView = rootView;
    this.editText = editText;
    this.floorName = floorName;
    this.stairsFloorBt = stairsFloorBt;
    this.stairsFloorCancle = stairsFloorCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStairsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStairsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_stairs_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStairsInputBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = ViewBindings.findChildViewById(rootView, id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.stairs_floor_bt;
      TextView stairsFloorBt = ViewBindings.findChildViewById(rootView, id);
      if (stairsFloorBt == null) {
        break missingId;
      }

      id = R.id.stairs_floor_cancle;
      TextView stairsFloorCancle = ViewBindings.findChildViewById(rootView, id);
      if (stairsFloorCancle == null) {
        break missingId;
      }

      return new DialogStairsInputBinding((LinearLayout) rootView, editText, floorName,
          stairsFloorBt, stairsFloorCancle);
    }
    // Example: if stairs_floor_bt is absent, edit_text and floor_name were found, id still holds
    // R.id.stairs_floor_bt, stairs_floor_cancle is never searched, and the message ends with a
    // resource name of the form id/stairs_floor_bt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
