/*
 * Binds the share_dialog layout, whose FrameLayout root has box_item and box_scroller among its
 * descendants. inflate inflates the layout unattached, optionally adds it to a parent, and calls
 * bind. bind looks up box_item before box_scroller and throws NullPointerException naming the
 * first id it could not find.
 */
package com.eltenor.tenement.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;
import com.meltevel.community.common.dialog.util.view.TableLayout;

/**
 * Holds the views of share_dialog. boxItem is the TableLayout from
 * com.meltevel.community.common.dialog.util.view, not android.widget.TableLayout.
 */
public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup assigns straight to this type, so a box_item of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TableLayout boxItem;

  @NonNull
  public final ScrollView boxScroller;

  private ShareDialogBinding(@NonNull FrameLayout rootView, @NonNull TableLayout boxItem,
      @NonNull ScrollView boxScroller) {
    this.rootView = rootView;
    this.boxItem = boxItem;
    this.boxScroller = boxScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root that bind casts to FrameLayout. A null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // If box_item is absent, the box_scroller lookup is skipped and the error names box_item.
    missingId: {
      id = R.id.box_item;
      TableLayout boxItem = ViewBindings.findChildViewById(rootView, id);
      if (boxItem == null) {
        break missingId;
      }

      id = R.id.box_scroller;
      ScrollView boxScroller = ViewBindings.findChildViewById(rootView, id);
      if (boxScroller == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast still throws ClassCastException when the root is not a
      // FrameLayout.
      return new ShareDialogBinding((FrameLayout) rootView, boxItem, boxScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
