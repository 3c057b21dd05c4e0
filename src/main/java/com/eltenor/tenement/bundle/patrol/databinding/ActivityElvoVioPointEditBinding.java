/*
 * Holds the views of R.layout.activity_patrol_mg_point_edit under a LinearLayout root. The root
 * comes from inflate or from a caller's own tree. bind looks up each required child by id, in the
 * order of the fields, and passes them to the private constructor. The finished object exposes
 * them as final public fields that are never reassigned. A missing view ends in an exception
 * naming its id instead of a binding with null fields.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

/**
 * Every public field is non-null once an instance exists, because bind returns only after all
 * lookups succeed.
 */
public final class ActivityElvoVioPointEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * name, position and sn are the EditText inputs; photoNeed is a CheckBox, and the remaining
   * children are TextView or LinearLayout.
   */
  @NonNull
  public final EditText name;

  /**
   * photoNeed, photoNeedNo and photoNeedYes are three separate views with their own ids; bind
   * requires all three.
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

  @NonNull
  public final EditText sn;

  /**
   * snLayout is the LinearLayout found under R.id.snLayout, bound separately from the sn EditText
   * under R.id.sn.
   */
  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView tbs100Model;

  @NonNull
  public final TextView tbs300Model;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances only come from bind; it copies each checked reference into its final
   * field.
   */
  private ActivityElvoVioPointEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditText name, @NonNull CheckBox photoNeed, @NonNull TextView photoNeedNo,
      @NonNull TextView photoNeedYes, @NonNull EditText position, @NonNull TextView regionName,
      @NonNull TextView save, @NonNull TextView searchBluetooth, @NonNull EditText sn,
      @NonNull LinearLayout snLayout, @NonNull TextView tbs100Model, @NonNull TextView tbs300Model,
      @NonNull TextView type) {
    this.rootLayout = rootLayout;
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

  /**
   * Returns the same LinearLayout that bind received as rootView, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the returned root is unattached and carries no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ActivityElvoVioPointEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityElvoVioPointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true, LayoutInflater would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_patrol_mg_point_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every required id. Otherwise this throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityElvoVioPointEditBinding bind(@NonNull View rootView) {
    // Set before every lookup and read after the labeled block, so it names the lookup that broke
    // out.
    int id;
    missingId: {
      // Lookups run in field order. If name and photoNeed exist but photoNeedNo does not, the
      // break leaves id at R.id.photoNeedNo, and the message names that view.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      CheckBox photoNeed = ViewBindings.findChildViewById(rootView, id);
      if (photoNeed == null) {
        break missingId;
      }

      id = R.id.photoNeedNo;
      TextView photoNeedNo = ViewBindings.findChildViewById(rootView, id);
      if (photoNeedNo == null) {
        break missingId;
      }

      id = R.id.photoNeedYes;
      TextView photoNeedYes = ViewBindings.findChildViewById(rootView, id);
      if (photoNeedYes == null) {
        break missingId;
      }

      id = R.id.position;
      EditText position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.regionName;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.searchBluetooth;
      TextView searchBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (searchBluetooth == null) {
        break missingId;
      }

      id = R.id.sn;
      EditText sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.tbs100Model;
      TextView tbs100Model = ViewBindings.findChildViewById(rootView, id);
      if (tbs100Model == null) {
        break missingId;
      }

      id = R.id.tbs300Model;
      TextView tbs300Model = ViewBindings.findChildViewById(rootView, id);
      if (tbs300Model == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The cast to LinearLayout is the last check.
      return new ActivityElvoVioPointEditBinding((LinearLayout) rootView, name, photoNeed,
          photoNeedNo, photoNeedYes, position, regionName, save, searchBluetooth, sn, snLayout,
          tbs100Model, tbs300Model, type);
    }
    // Resolves the failing id to its resource name for the message; an id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
