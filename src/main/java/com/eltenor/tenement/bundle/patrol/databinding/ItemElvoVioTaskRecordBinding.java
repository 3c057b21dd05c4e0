/*
 * Turns the item_patrol_mg_task_record layout into typed fields: seven TextViews, the plain Views
 * topLine and bottomLine, and the LinearLayout root, which is also exposed as contentLayout. Both
 * inflate overloads build the tree and end in bind. bind resolves the nine ids alphabetically,
 * from addr to topLine. It then either constructs the binding or throws for the first id it could
 * not find.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class ItemElvoVioTaskRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrText;

  /**
   * Declared as a plain View, so any view class with this id is accepted. Only View methods such
   * as visibility or layout calls are available without a cast.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView checkResultText;

  @NonNull
  public final TextView clockNameText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView finishTimeText;

  @NonNull
  public final TextView signTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topLineView;

  private ItemElvoVioTaskRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrText, @NonNull View bottomLineView,
      @NonNull TextView checkResultText, @NonNull TextView clockNameText,
      @NonNull LinearLayout contentLayout, @NonNull TextView finishTimeText,
      @NonNull TextView signTimeText, @NonNull TextView statusText, @NonNull TextView titleText,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.addrText = addrText;
    this.bottomLineView = bottomLineView;
    this.checkResultText = checkResultText;
    this.clockNameText = clockNameText;
    this.contentLayout = contentLayout;
    this.finishTimeText = finishTimeText;
    this.signTimeText = signTimeText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvoVioTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvoVioTaskRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. With attachToParent true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patrol_mg_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvoVioTaskRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addr;
      TextView addrText = ViewBindings.findChildViewById(rootView, id);
      if (addrText == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // Because the variable type is View, this lookup cannot fail on type; only an absent id
      // stops it.
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.checkResult;
      TextView checkResultText = ViewBindings.findChildViewById(rootView, id);
      if (checkResultText == null) {
        break missingId;
      }

      id = R.id.clockName;
      TextView clockNameText = ViewBindings.findChildViewById(rootView, id);
      if (clockNameText == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException only
      // when addr, bottomLine, checkResult and clockName all exist. An earlier missing id throws
      // the missing-view exception instead.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.finishTime;
      TextView finishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (finishTimeText == null) {
        break missingId;
      }

      id = R.id.signTime;
      TextView signTimeText = ViewBindings.findChildViewById(rootView, id);
      if (signTimeText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topLine;
      // topLine is the last id checked, so it is reported only when every other view is present.
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      // Reached when all nine ids have resolved. The rootView and contentLayout arguments are the
      // same object.
      return new ItemElvoVioTaskRecordBinding((LinearLayout) rootView, addrText, bottomLineView,
          checkResultText, clockNameText, contentLayout, finishTimeText, signTimeText, statusText,
          titleText, topLineView);
    }
    // If checkResult and status are both missing, the message names checkResult, since the lookups
    // stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
