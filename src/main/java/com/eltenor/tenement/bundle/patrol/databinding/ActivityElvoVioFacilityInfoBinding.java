/*
 * Gives typed access to the activity_patrol_mg_facility_info layout: a RelativeLayout root and
 * fifteen pairs of a value TextView with its LinearLayout row, for addr, batch, brand, code,
 * model, name, photoNeed, region, remark, scrapDate, sn, supplier, tel, type and warranty. Both
 * inflate methods end in bind, which looks up all thirty child views in a fixed order. bind then
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 * Nothing here fills the text views; callers set them through the public fields.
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

public final class ActivityElvoVioFacilityInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field ending in Text is found by the id without that suffix, so addrText comes from
   * R.id.addr, while each field ending in Layout uses its own name as the id.
   */
  @NonNull
  public final TextView addrText;

  /**
   * Row containers are kept apart from their text views, so a caller can change a whole row, for
   * example its visibility, through its Layout field.
   */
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
   * Takes the root and then the thirty views as alternating TextView and LinearLayout arguments in
   * pair order. Arguments of the same type are interchangeable to the compiler, so bind must pass
   * them in exactly this order or fields get the wrong views.
   */
  private ActivityElvoVioFacilityInfoBinding(@NonNull RelativeLayout rootView,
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
      @NonNull LinearLayout telLayout, @NonNull TextView typeText,
      @NonNull LinearLayout typeLayout, @NonNull TextView warrantyText,
      @NonNull LinearLayout warrantyLayout) {
    this.rootView = rootView;
    // Each field is assigned straight from its parameter, with no checks here.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityElvoVioFacilityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElvoVioFacilityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root itself; with attachToParent true the
    // root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_patrol_mg_facility_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElvoVioFacilityInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Every lookup either continues or breaks to the code after this block; the binding is
    // returned only when all thirty succeed.
    missingId: {
      // Lookups run in the same pair order as the fields, the text view first and then its row.
      id = R.id.addr;
      TextView addrText = ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.addrLayout;
      // A null result, meaning no child with that id was found, is the only thing that breaks out
      // of the block.
      LinearLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }

      // Example: if addr and addrLayout are found but batch is not, id is R.id.batch when the
      // break happens, so the exception names the batch id and later views are never searched.
      id = R.id.batch;
      TextView batchText = ViewBindings.findChildViewById(rootView, id);
      if (batchText == null) {
        break missingId;
      }

      id = R.id.batchLayout;
      LinearLayout batchLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchLayout == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.brandLayout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.model;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.modelLayout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photoNeed;
      TextView photoNeedText = ViewBindings.findChildViewById(rootView, id);
      if (photoNeedText == null) {
        break missingId;
      }

      id = R.id.photoNeedLayout;
      LinearLayout photoNeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoNeedLayout == null) {
        break missingId;
      }

      id = R.id.region;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.regionLayout;
      LinearLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.scrapDate;
      TextView scrapDateText = ViewBindings.findChildViewById(rootView, id);
      if (scrapDateText == null) {
        break missingId;
      }

      id = R.id.scrapDateLayout;
      LinearLayout scrapDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrapDateLayout == null) {
        break missingId;
      }

      // The sn pair follows scrapDate; the order only decides which missing id is reported when
      // several are absent.
      id = R.id.sn;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.snLayout;
      LinearLayout snLayout = ViewBindings.findChildViewById(rootView, id);
      if (snLayout == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplierText = ViewBindings.findChildViewById(rootView, id);
      if (supplierText == null) {
        break missingId;
      }

      id = R.id.supplierLayout;
      LinearLayout supplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierLayout == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.telLayout;
      LinearLayout telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.warranty;
      TextView warrantyText = ViewBindings.findChildViewById(rootView, id);
      if (warrantyText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the thirty views were missing.
      id = R.id.warrantyLayout;
      LinearLayout warrantyLayout = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLayout == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order, pair for pair.
      return new ActivityElvoVioFacilityInfoBinding((RelativeLayout) rootView, addrText, addrLayout,
          batchText, batchLayout, brandText, brandLayout, codeText, codeLayout, modelText,
          modelLayout, nameText, nameLayout, photoNeedText, photoNeedLayout, regionText,
          regionLayout, remarkText, remarkLayout, scrapDateText, scrapDateLayout, snText,
          snLayout, supplierText, supplierLayout, telText, telLayout, typeText, typeLayout,
          warrantyText, warrantyLayout);
    }
    // Resolves the numeric id to its resource name so the message is readable;
    // NullPointerException is thrown for any missing view, though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
