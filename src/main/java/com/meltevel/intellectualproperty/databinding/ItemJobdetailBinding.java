/*
 * Wraps the item_jobdetail layout in typed fields so callers reach its seven child views without
 * repeated lookups. Both inflate methods end in bind, and bind can also be called on a view that
 * is already inflated. bind looks up every child by id and passes them to the private constructor.
 * An instance holds only final references, captured once at bind time, so later changes to the
 * view tree are not reflected.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemJobdetailBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView nodeNameTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final View viewLine;

  private ItemJobdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView countTv, @NonNull ImageView imgIv, @NonNull LinearLayout llImages,
      @NonNull TextView nodeNameTv, @NonNull TextView tipsTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countTv = countTv;
    this.imgIv = imgIv;
    this.llImages = llImages;
    this.nodeNameTv = nodeNameTv;
    this.tipsTv = tipsTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from a container, and false
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the parent supply layout parameters, yet
    // inflate still returns the layout's own root for bind instead of the parent it would return
    // on attach. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_jobdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobdetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the first missing view.
    // All seven views must exist or no instance is built.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.nodeName_tv;
      TextView nodeNameTv = rootView.findViewById(id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemJobdetailBinding((LinearLayout) rootView, contentTv, countTv, imgIv, llImages,
          nodeNameTv, tipsTv, viewLine);
    }
    // If count_tv is absent, id still holds R.id.count_tv and the message ends with a name of the
    // form package:id/count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
