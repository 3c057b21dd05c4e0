/*
 * Holds typed references to the views of the layout R.layout.activity_patrol_mg_facility_info, so
 * callers can reach them without their own findViewById calls. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up all thirty child views by id in a fixed
 * order and throws on the first one it cannot find. It calls the private constructor only after
 * every lookup succeeds, so a returned instance never holds a null view. The root must be a
 * RelativeLayout, because bind casts it to one before storing it.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, so a binding
 * stays tied to the single view tree it was made from.
 */
public final class ActivityElvoVioFacilityInfoBinding implements ViewBinding {
  /**
   * Fields come in pairs, in the order bind looks them up: first a TextView found under a short id
   * such as R.id.addr, then a LinearLayout found under that id with Layout appended, such as
   * R.id.addrLayout.
   */
  @NonNull
  public final TextView addrText;

  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final TextView batchText;

  @NonNull
  public final LinearLayout batchLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView photoNeedText;

  @NonNull
  public final LinearLayout photoNeedLayout;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView scrapDateText;

  @NonNull
  public final LinearLayout scrapDateLayout;

  @NonNull
  public final TextView snText;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView supplierText;

  @NonNull
  public final LinearLayout supplierLayout;

  @NonNull
  public final TextView telText;

  @NonNull
  public final LinearLayout telLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView warrantyText;

  @NonNull
  public final LinearLayout warrantyLayout;

  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRoot rather than through
   * this field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Private so that instances come only from bind, which calls this only after all thirty lookups
   * have returned non-null views; the argument order matches the lookup order there.
   */
  private ActivityElvoVioFacilityInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView addrText, @NonNull LinearLayout addrLayout, @NonNull TextView batchText,
      @NonNull LinearLayout batchLayout, @NonNull TextView brandText,
      @NonNull LinearLayout brandLayout, @NonNull TextView codeText,
      @NonNull LinearLayout codeLayout, @NonNull TextView modelText,
      @NonNull LinearLayout modelLayout, @NonNull TextView nameText,
      @NonNull LinearLayout nameLayout, @NonNull TextView photoNeedText,
      @NonNull LinearLayout photoNeedLayout, @NonNull TextView regionText,
      @NonNull LinearLayout regionLayout, @NonNull TextView remarkText,
      @NonNull LinearLayout remarkLayout, @NonNull TextView scrapDateText,
      @NonNull LinearLayout scrapDateLayout, @NonNull TextView snText,
      @NonNull LinearLayout snLayout, @NonNull TextView supplierText,
      @NonNull LinearLayout supplierLayout, @NonNull TextView telText,
      @NonNull LinearLayout telLayout, @NonNull TextView typeText, @NonNull LinearLayout typeLayout,
      @NonNull TextView warrantyText, @NonNull LinearLayout warrantyLayout) {
    this.rootLayout = rootLayout;
    this.addrText = addrText;
    this.addrLayout = addrLayout;
    this.batchText = batchText;
    this.batchLayout = batchLayout;
    this.brandText = brandText;
    this.brandLayout = brandLayout;
    this.codeText = codeText;
    this.codeLayout = codeLayout;
    this.modelText = modelText;
    this.modelLayout = modelLayout;
    this.nameText = nameText;
    this.nameLayout = nameLayout;
    this.photoNeedText = photoNeedText;
    this.photoNeedLayout = photoNeedLayout;
    this.regionText = regionText;
    this.regionLayout = regionLayout;
    this.remarkText = remarkText;
    this.remarkLayout = remarkLayout;
    this.scrapDateText = scrapDateText;
    this.scrapDateLayout = scrapDateLayout;
    this.snText = snText;
    this.snLayout = snLayout;
    this.supplierText = supplierText;
    this.supplierLayout = supplierLayout;
    this.telText = telText;
    this.telLayout = telLayout;
    this.typeText = typeText;
    this.typeLayout = typeLayout;
    this.warrantyText = warrantyText;
    this.warrantyLayout = warrantyLayout;
  }

  /**
   * Returns the RelativeLayout passed to bind, narrowing the View return type of ViewBinding so
   * callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent; with a null parent LayoutInflater ignores the layout_ attributes of
   * the root element, so the root gets layout params only from whatever container it is later
   * added to.
   */
  @NonNull
  public static ActivityElvoVioFacilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout_ attributes are resolved into LayoutParams for
   * that parent's type, and attaches the root only when attachToParent is true.
   */
  @NonNull
  public static ActivityElvoVioFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself; with true LayoutInflater
    // would return parent, and bind would then search from and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_patrol_mg_facility_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and it searches only the subtree under root.
    return bind(root);
  }

  /**
   * Looks up each required view by id beneath rootView, which findViewById also checks itself; the
   * first lookup that returns null ends the search, so later ids are never looked up.
   */
  @NonNull
  public static ActivityElvoVioFacilityInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // For example, if R.id.addr resolves but R.id.addrLayout does not, the second break fires and
    // the error names addrLayout, not addr or any id after it.
    missingId: {
      id = R.id.addr;
      TextView addrText = rootView.findViewById(id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.addrLayout;
      LinearLayout addrLayout = rootView.findViewById(id);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.batch;
      TextView batchText = rootView.findViewById(id);
      if (batchText == null) {
        break missingId;
      }

      id = R.id.batchLayout;
      LinearLayout batchLayout = rootView.findViewById(id);
      if (batchLayout == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brandText = rootView.findViewById(id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.code;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.model;
      TextView modelText = rootView.findViewById(id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      LinearLayout modelLayout = rootView.findViewById(id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      TextView photoNeedText = rootView.findViewById(id);
      if (photoNeedText == null) {
        break missingId;
      }

      id = R.id.photoNeedLayout;
      LinearLayout photoNeedLayout = rootView.findViewById(id);
      if (photoNeedLayout == null) {
        break missingId;
      }

      id = R.id.region;
      TextView regionText = rootView.findViewById(id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      LinearLayout regionLayout = rootView.findViewById(id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.scrapDate;
      TextView scrapDateText = rootView.findViewById(id);
      if (scrapDateText == null) {
        break missingId;
      }

      id = R.id.scrapDateLayout;
      LinearLayout scrapDateLayout = rootView.findViewById(id);
      if (scrapDateLayout == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = rootView.findViewById(id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplierText = rootView.findViewById(id);
      if (supplierText == null) {
        break missingId;
      }

      id = R.id.supplierLayout;
      LinearLayout supplierLayout = rootView.findViewById(id);
      if (supplierLayout == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView telText = rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.telLayout;
      LinearLayout telLayout = rootView.findViewById(id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.warranty;
      TextView warrantyText = rootView.findViewById(id);
      if (warrantyText == null) {
        break missingId;
      }

      id = R.id.warrantyLayout;
      LinearLayout warrantyLayout = rootView.findViewById(id);
      if (warrantyLayout == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // layout's root element is not a RelativeLayout, even though every child was found.
      return new ActivityElvoVioFacilityInfoBinding((RelativeLayout) rootView, addrText, addrLayout,
          batchText, batchLayout, brandText, brandLayout, codeText, codeLayout, modelText,
          modelLayout, nameText, nameLayout, photoNeedText, photoNeedLayout, regionText,
          regionLayout, remarkText, remarkLayout, scrapDateText, scrapDateLayout, snText, snLayout,
          supplierText, supplierLayout, telText, telLayout, typeText, typeLayout, warrantyText,
          warrantyLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as one
    // ending in id/warranty, so the message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
