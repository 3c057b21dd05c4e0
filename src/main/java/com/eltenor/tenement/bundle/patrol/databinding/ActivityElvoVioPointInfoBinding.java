/*
 * Holds the views of R.layout.activity_patrol_mg_point_info, whose root, unlike the other bindings
 * here, is a RelativeLayout. Most values come in pairs: a TextView and the LinearLayout row that
 * contains it, such as addr with addrLayout. inflate builds the tree and passes its root to bind.
 * bind finds each required child by id in field order, then either constructs the object or throws
 * with the name of the first id it could not find.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

/**
 * Instances only come from bind, so all sixteen public fields and the root are non-null.
 */
public final class ActivityElvoVioPointInfoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind must be given a RelativeLayout root, not the LinearLayout the
   * other bindings expect.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each value TextView is followed by its LinearLayout row, with an id ending in Layout; bind
   * treats both as required, so removing a row from the layout makes bind throw.
   */
  @NonNull
  public final TextView addr;

  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final TextView electricity;

  @NonNull
  public final LinearLayout electricityLayout;

  /**
   * name, sn and remark are TextView here, not EditText, so this binding gives no typed input
   * fields.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView photoNeed;

  @NonNull
  public final LinearLayout photoNeedLayout;

  @NonNull
  public final TextView region;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView sn;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Private; it only copies references that bind has already checked, keeping bind as the single
   * entry point.
   */
  private ActivityElvoVioPointInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView addr, @NonNull LinearLayout addrLayout, @NonNull TextView electricity,
      @NonNull LinearLayout electricityLayout, @NonNull TextView name,
      @NonNull LinearLayout nameLayout, @NonNull TextView photoNeed,
      @NonNull LinearLayout photoNeedLayout, @NonNull TextView region,
      @NonNull LinearLayout regionLayout, @NonNull TextView remark,
      @NonNull LinearLayout remarkLayout, @NonNull TextView sn, @NonNull LinearLayout snLayout,
      @NonNull TextView type, @NonNull LinearLayout typeLayout) {
    this.rootLayout = rootLayout;
    this.addr = addr;
    this.addrLayout = addrLayout;
    this.electricity = electricity;
    this.electricityLayout = electricityLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.photoNeed = photoNeed;
    this.photoNeedLayout = photoNeedLayout;
    this.region = region;
    this.regionLayout = regionLayout;
    this.remark = remark;
    this.remarkLayout = remarkLayout;
    this.sn = sn;
    this.snLayout = snLayout;
    this.type = type;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the stored RelativeLayout, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to inflating with a null parent and no attach; the root comes back detached.
   */
  @NonNull
  public static ActivityElvoVioPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise parent.addView fails on
   * null.
   */
  @NonNull
  public static ActivityElvoVioPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root, which bind needs, while a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_patrol_mg_point_info, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the view is added once and bind still searches under the
      // inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. A missing child makes this throw NullPointerException, and a
   * root that is not a RelativeLayout makes it throw ClassCastException.
   */
  @NonNull
  public static ActivityElvoVioPointInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the error path; the first missing id
    // stops the search.
    missingId: {
      // id is set before each lookup. If addr and addrLayout are found but electricity is missing,
      // id holds R.id.electricity when the break happens, and the message names it.
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addrLayout;
      LinearLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.electricity;
      TextView electricity = ViewBindings.findChildViewById(rootView, id);
      if (electricity == null) {
        break missingId;
      }

      id = R.id.electricityLayout;
      LinearLayout electricityLayout = ViewBindings.findChildViewById(rootView, id);
      if (electricityLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      TextView photoNeed = ViewBindings.findChildViewById(rootView, id);
      if (photoNeed == null) {
        break missingId;
      }

      id = R.id.photoNeedLayout;
      LinearLayout photoNeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoNeedLayout == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView sn = ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // typeLayout is the last lookup, so passing this check means all sixteen children were
      // found.
      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityElvoVioPointInfoBinding((RelativeLayout) rootView, addr, addrLayout,
          electricity, electricityLayout, name, nameLayout, photoNeed, photoNeedLayout, region,
          regionLayout, remark, remarkLayout, sn, snLayout, type, typeLayout);
    }
    // Turns the failing id into its full resource name for the error; the call throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
