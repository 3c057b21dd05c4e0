/*
 * Holds direct references to the fourteen child views of an inflated job_item_track2 layout, so
 * callers reach them without repeated lookups. The inflate overloads build the view tree and hand
 * its root to bind. Bind finds each child by id and is the only place an instance is created.
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views found when it was made.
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

public final class JobItemTrack2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, and typed LinearLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleView;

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

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView nodeText;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final LinearLayout signatureLayout;

  @NonNull
  public final View startLineView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  /**
   * Reached only from bind, after every lookup has returned a view, so no field ends up null.
   */
  private JobItemTrack2Binding(@NonNull LinearLayout rootView, @NonNull ImageView circleView,
      @NonNull View contentHeadLine, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull View endLineView, @NonNull ImageView image, @NonNull TextView imageCountText,
      @NonNull LinearLayout imageLayout, @NonNull TextView nodeText,
      @NonNull ImageView signatureImage, @NonNull LinearLayout signatureLayout,
      @NonNull View startLineView, @NonNull TextView timeText, @NonNull TextView tipText) {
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

  /**
   * Delegates with a null parent and false, so the root gets no parent layout parameters and stays
   * detached.
   */
  @NonNull
  public static JobItemTrack2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters and
   * addView does any attaching. A true attachToParent needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static JobItemTrack2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_item_track2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required id is absent the root is already in the parent when
    // bind throws.
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with all fourteen ids present among the root and its descendants,
   * which is where findViewById searches.
   */
  @NonNull
  public static JobItemTrack2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Views found here live only inside this block; a break skips the return and leaves id holding
    // the lookup that failed.
    missingId: {
      // The fixed lookup order decides the error: with circle_view and tip_text both absent,
      // circle_view is reported since it is checked first.
      id = R.id.circle_view;
      ImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.content_head_line;
      View contentHeadLine = rootView.findViewById(id);
      if (contentHeadLine == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.end_line_view;
      View endLineView = rootView.findViewById(id);
      if (endLineView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_count_text;
      TextView imageCountText = rootView.findViewById(id);
      if (imageCountText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.node_text;
      TextView nodeText = rootView.findViewById(id);
      if (nodeText == null) {
        break missingId;
      }

      id = R.id.signature_image;
      ImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.signature_layout;
      LinearLayout signatureLayout = rootView.findViewById(id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.start_line_view;
      View startLineView = rootView.findViewById(id);
      if (startLineView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so an absent id is reported
      // ahead of a ClassCastException for a wrong root type.
      return new JobItemTrack2Binding((LinearLayout) rootView, circleView, contentHeadLine,
          contentText, dateText, endLineView, image, imageCountText, imageLayout, nodeText,
          signatureImage, signatureLayout, startLineView, timeText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
