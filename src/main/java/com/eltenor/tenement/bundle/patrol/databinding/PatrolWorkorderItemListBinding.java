/*
 * Binds the patrol_workorder_item_list layout: a linear root that also serves as container, a
 * timeout row, a call view and nine text views. inflate builds the view and always goes through
 * bind. bind resolves the children in a fixed order and throws on the first missing id. Otherwise
 * it returns a binding whose public fields let callers set text and listeners directly. The fields
 * are final and set once, so one binding stays tied to one inflated view.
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

public final class PatrolWorkorderItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callButton;

  /**
   * This is not a separate child: bind assigns the root view here, so this field and getRoot() are
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout timeOutLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView punitName;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeOut;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unPay;

  private PatrolWorkorderItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callButton, @NonNull LinearLayout container,
      @NonNull LinearLayout timeOutLayout, @NonNull TextView content, @NonNull TextView houseName,
      @NonNull TextView name, @NonNull TextView punitName, @NonNull TextView state,
      @NonNull TextView time, @NonNull TextView timeOut, @NonNull TextView title,
      @NonNull TextView unPay) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.container = container;
    this.timeOutLayout = timeOutLayout;
    this.content = content;
    this.houseName = houseName;
    this.name = name;
    this.punitName = punitName;
    this.state = state;
    this.time = time;
    this.timeOut = timeOut;
    this.title = title;
    this.unPay = unPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolWorkorderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params, so root-level layout_
    // attributes in the XML do not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolWorkorderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException. The
    // flag is applied here rather than in the inflater so that bind receives the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.patrol_workorder_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolWorkorderItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first. If btnCall is missing, the message names btnCall. If
      // btnCall exists but tvState is missing, the checks from tvTime onward never run and tvState
      // is the one named.
      id = R.id.btnCall;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // The cast sits between the btnCall and llTimeOut lookups, so a root of the wrong type
      // throws ClassCastException only after btnCall is found. It leaves id unchanged, so a later
      // missing view is still reported correctly.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.llTimeOut;
      LinearLayout timeOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeOutLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView punitName = ViewBindings.findChildViewById(rootView, id);
      if (punitName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTimeOut;
      TextView timeOut = ViewBindings.findChildViewById(rootView, id);
      if (timeOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUnPay;
      TextView unPay = ViewBindings.findChildViewById(rootView, id);
      if (unPay == null) {
        break missingId;
      }

      return new PatrolWorkorderItemListBinding((LinearLayout) rootView, callButton, container,
          timeOutLayout, content, houseName, name, punitName, state, time, timeOut, title, unPay);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
