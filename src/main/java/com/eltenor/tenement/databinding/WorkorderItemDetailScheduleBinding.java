/*
 * Binds the schedule entry item layout, a LinearLayout root with fourteen children that bind
 * resolves by id in one pass: text views, images, two LinearLayout groups and three plain Views.
 * inflate creates the tree from the layout resource and hands the root to bind. Each lookup is
 * checked before the next begins, so the binding exists only when all fourteen are present.
 * Otherwise it throws an exception naming the first absent id in lookup order.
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

public final class WorkorderItemDetailScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so a view with id circle_view of another type fails at the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ImageView circleView;

  /**
   * contentHeadLine, endLineView and startLineView are declared as plain View. bind accepts any
   * widget type for their ids, and callers get only View methods on them.
   */
  @NonNull
  public final View contentHeadLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View endLineView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageCountText;

  /**
   * imageLayout is a child LinearLayout found by id, separate from the root, unlike the
   * contentLayout fields of the row bindings that reuse the root.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final ImageView signatureImage;

  /**
   * signatureLayout and signatureImage are separate lookups. Both ids must exist even if the
   * caller only toggles the layout's visibility.
   */
  @NonNull
  public final LinearLayout signatureLayout;

  @NonNull
  public final View startLineView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Parameters follow the field order, so the call in bind must pass all fourteen children in
   * exactly this sequence after the root. Swapping two of the same type, such as dateText and
   * timeText, would still compile.
   */
  private WorkorderItemDetailScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleView, @NonNull View contentHeadLine, @NonNull TextView contentText,
      @NonNull TextView dateText, @NonNull View endLineView, @NonNull ImageView image,
      @NonNull TextView imageCountText, @NonNull LinearLayout imageLayout,
      @NonNull TextView nodeText, @NonNull ImageView signatureImage,
      @NonNull LinearLayout signatureLayout, @NonNull View startLineView,
      @NonNull TextView timeText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.contentHeadLine = contentHeadLine;
    this.contentText = contentText;
    this.dateText = dateText;
    this.endLineView = endLineView;
    this.image = image;
    this.imageCountText = imageCountText;
    this.imageLayout = imageLayout;
    this.nodeText = nodeText;
    this.signatureImage = signatureImage;
    this.signatureLayout = signatureLayout;
    this.startLineView = startLineView;
    this.timeText = timeText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderItemDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item root, which is the usual need when the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderItemDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. The actual attach is the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workorder_item_detail_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderItemDetailScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order shown. A layout missing both date_text and tip_text reports
    // only date_text; tip_text is reported only after date_text is present.
    missingId: {
      id = R.id.circle_view;
      ImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.content_head_line;
      // findChildViewById infers its return type from the assignment, so here it accepts a view of
      // any class with this id.
      View contentHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (contentHeadLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.end_line_view;
      View endLineView = ViewBindings.findChildViewById(rootView, id);
      if (endLineView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_count_text;
      TextView imageCountText = ViewBindings.findChildViewById(rootView, id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // Because the result type is inferred, a view with id image_layout that is not a
      // LinearLayout fails with a ClassCastException at this assignment, before the null check is
      // reached.
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.node_text;
      TextView nodeText = ViewBindings.findChildViewById(rootView, id);
      if (nodeText == null) {
        break missingId;
      }

      id = R.id.signature_image;
      ImageView signatureImage = ViewBindings.findChildViewById(rootView, id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      LinearLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.start_line_view;
      View startLineView = ViewBindings.findChildViewById(rootView, id);
      if (startLineView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root itself is cast, so the
      // layout's top element must be a LinearLayout.
      return new WorkorderItemDetailScheduleBinding((LinearLayout) rootView, circleView,
          contentHeadLine, contentText, dateText, endLineView, image, imageCountText, imageLayout,
          nodeText, signatureImage, signatureLayout, startLineView, timeText, tipText);
    }
    // The id still holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
