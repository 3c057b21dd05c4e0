/*
 * Binds the thirteen views of the activity_patrol_mg_point_edit layout under a LinearLayout root:
 * three EditText fields, a CheckBox, a LinearLayout and eight TextViews. The inflate overloads
 * create that tree and pass it to bind. bind checks each id in a fixed order and builds the object
 * through the private constructor when all are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityElvoVioPointEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  /**
   * Typed as CheckBox, so callers get isChecked and setChecked without a cast; photoNeedNo and
   * photoNeedYes are separate TextViews, and nothing in this class links them to it.
   */
  @NonNull
  public final CheckBox photoNeed;

  @NonNull
  public final TextView photoNeedNo;

  @NonNull
  public final TextView photoNeedYes;

  @NonNull
  public final EditText position;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView searchBluetooth;

  /**
   * One of three EditText fields, along with name and position; snLayout is looked up separately
   * as its own LinearLayout.
   */
  @NonNull
  public final EditText sn;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView tbs100Model;

  @NonNull
  public final TextView tbs300Model;

  @NonNull
  public final TextView type;

  /**
   * Parameter order must match the call in bind; eight parameters share the TextView type, so a
   * swap compiles but binds fields to the wrong views.
   */
  private ActivityElvoVioPointEditBinding(@NonNull LinearLayout rootView, @NonNull EditText name,
      @NonNull CheckBox photoNeed, @NonNull TextView photoNeedNo, @NonNull TextView photoNeedYes,
      @NonNull EditText position, @NonNull TextView regionName, @NonNull TextView save,
      @NonNull TextView searchBluetooth, @NonNull EditText sn, @NonNull LinearLayout snLayout,
      @NonNull TextView tbs100Model, @NonNull TextView tbs300Model, @NonNull TextView type) {
    this.rootView = rootView;
    this.name = name;
    this.photoNeed = photoNeed;
    this.photoNeedNo = photoNeedNo;
    this.photoNeedYes = photoNeedYes;
    this.position = position;
    this.regionName = regionName;
    this.save = save;
    this.searchBluetooth = searchBluetooth;
    this.sn = sn;
    this.snLayout = snLayout;
    this.tbs100Model = tbs100Model;
    this.tbs300Model = tbs300Model;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout attributes are dropped until
   * a caller adds it with its own LayoutParams.
   */
  @NonNull
  public static ActivityElvoVioPointEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityElvoVioPointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root rather than the parent, which
    // bind needs so it can cast that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_patrol_mg_point_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioPointEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // For example, with name present but photoNeed absent, the second check breaks with id equal
    // to R.id.photoNeed, and the eleven later lookups are skipped.
    missingId: {
      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      // Cast to CheckBox at assignment; a view of another class with this id throws a
      // ClassCastException here instead of reaching the break.
      CheckBox photoNeed = rootView.findViewById(id);
      if (photoNeed == null) {
        break missingId;
      }

      id = R.id.photoNeedNo;
      TextView photoNeedNo = rootView.findViewById(id);
      if (photoNeedNo == null) {
        break missingId;
      }

      id = R.id.photoNeedYes;
      TextView photoNeedYes = rootView.findViewById(id);
      if (photoNeedYes == null) {
        break missingId;
      }

      id = R.id.position;
      EditText position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = rootView.findViewById(id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.searchBluetooth;
      TextView searchBluetooth = rootView.findViewById(id);
      if (searchBluetooth == null) {
        break missingId;
      }

      id = R.id.sn;
      EditText sn = rootView.findViewById(id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = rootView.findViewById(id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.tbs100Model;
      TextView tbs100Model = rootView.findViewById(id);
      if (tbs100Model == null) {
        break missingId;
      }

      id = R.id.tbs300Model;
      TextView tbs300Model = rootView.findViewById(id);
      if (tbs300Model == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null; rootView must be a LinearLayout or
      // this cast fails.
      return new ActivityElvoVioPointEditBinding((LinearLayout) rootView, name, photoNeed,
          photoNeedNo, photoNeedYes, position, regionName, save, searchBluetooth, sn, snLayout,
          tbs100Model, tbs300Model, type);
    }
    // Resolves the id left by the break to its package:type/entry name for the message, e.g. one
    // ending in id/photoNeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
