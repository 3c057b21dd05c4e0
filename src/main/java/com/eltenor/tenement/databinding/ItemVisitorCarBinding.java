/*
 * Collects eleven required child views of the item_visitor_car layout under a LinearLayout root.
 * The children are nested LinearLayouts, TextViews and ImageViews. The inflate overloads create
 * the tree and pass its root to bind. bind finds each child by id in a fixed sequence and throws
 * at the first absent one, naming it. On success, the private constructor stores every reference
 * in a final public field, so callers can set text, visibility or listeners without their own
 * lookups.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemVisitorCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView authorTimeText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView carNumText;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView phoneIcon;

  private ItemVisitorCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView authorTimeText, @NonNull TextView authorText, @NonNull TextView carNumText,
      @NonNull LinearLayout authorLayout, @NonNull LinearLayout carLayout,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout nameLayout,
      @NonNull LinearLayout timeLayout, @NonNull TextView nameText, @NonNull ImageView phoneIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.authorTimeText = authorTimeText;
    this.authorText = authorText;
    this.carNumText = carNumText;
    this.authorLayout = authorLayout;
    this.carLayout = carLayout;
    this.detailLayout = detailLayout;
    this.nameLayout = nameLayout;
    this.timeLayout = timeLayout;
    this.nameText = nameText;
    this.phoneIcon = phoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the caller must add
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item root, not parent, is returned and bound. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_visitor_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Eleven lookups run from arrow_iv through phone_iv. Each assigns id before searching, so the
    // throw below always reports the lookup that failed. For example, if ll_car is absent,
    // arrow_iv through ll_author succeed, and the error names ll_car.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.author_time;
      TextView authorTimeText = ViewBindings.findChildViewById(rootView, id);
      if (authorTimeText == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.carnum_tv;
      TextView carNumText = ViewBindings.findChildViewById(rootView, id);
      if (carNumText == null) {
        break missingId;
      }

      // Container layouts are required just like the text and image views. A layout lacking any
      // one of ll_author, ll_car, ll_detail, ll_name or ll_time cannot be bound.
      id = R.id.ll_author;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // Several constructor parameters share the types LinearLayout, TextView and ImageView.
      // Arguments must stay in parameter order, because a swap would still compile and the fields
      // would point at the wrong views.
      return new ItemVisitorCarBinding((LinearLayout) rootView, arrowIcon, authorTimeText,
          authorText, carNumText, authorLayout, carLayout, detailLayout, nameLayout, timeLayout,
          nameText, phoneIcon);
    }
    // This line is reached only through a break, and the exception is thrown instead of returning
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
