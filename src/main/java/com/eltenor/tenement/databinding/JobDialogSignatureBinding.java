/*
 * Holds typed references to the views of the signature dialog layout, which is rooted at a
 * LinearLayout: a submit bar, close, skip and clear labels, a two-way scroll container and the
 * drawing view. Both inflate overloads end in bind. bind looks up each child by id and builds the
 * instance only when all six are found, and the final fields keep the binding fixed to that one
 * tree.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.signature.view.HVScrollView;
import com.eltenor.tenement.weiget.signature.view.PaintView;

public final class JobDialogSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final HVScrollView hvScrollView;

  @NonNull
  public final TextView paintClear;

  @NonNull
  public final PaintView paintView;

  @NonNull
  public final TextView skipText;

  private JobDialogSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull TextView closeText,
      @NonNull HVScrollView hvScrollView, @NonNull TextView paintClear,
      @NonNull PaintView paintView, @NonNull TextView skipText) {
    this.rootView = rootView;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.closeText = closeText;
    this.hvScrollView = hvScrollView;
    this.paintClear = paintClear;
    this.paintView = paintView;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the inflated view, and bind would then search the wrong root. Passing
    // parent here still gives the root its layout params.
    View root = inflater.inflate(R.layout.job_dialog_signature, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload passes
      // false and never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so when several views are absent only the earliest in this
    // order is named. When the block is left by break, id holds the id of the failed lookup.
    missingId: {
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.close_text;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.hv_scroll_view;
      HVScrollView hvScrollView = rootView.findViewById(id);
      if (hvScrollView == null) {
        break missingId;
      }

      id = R.id.paint_clear;
      TextView paintClear = rootView.findViewById(id);
      if (paintClear == null) {
        break missingId;
      }

      id = R.id.paint_view;
      PaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.skip_text;
      TextView skipText = rootView.findViewById(id);
      if (skipText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new JobDialogSignatureBinding((LinearLayout) rootView, bottomSubmitLayout, closeText,
          hvScrollView, paintClear, paintView, skipText);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
