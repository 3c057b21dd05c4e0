/*
 * Wraps the activity_complaints_info layout, with a LinearLayout root, and exposes its views as
 * fields. These are a title bar (layout_main_title, left_text, right_text), a RadioGroup, three
 * TextViews with tv_main ids, and the FrameLayout work_frame. inflate inflates the layout and
 * hands the root to bind. bind looks up the eight views in a fixed order and throws a
 * NullPointerException for the first id it cannot resolve. Every field is set once in the
 * constructor and never changes.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ActivityComplaintsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMainTitle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RadioGroup titleRadioGroup;

  @NonNull
  public final TextView tvMainComplainThings;

  @NonNull
  public final TextView tvMainHomeThings;

  @NonNull
  public final TextView tvMainPublicThings;

  @NonNull
  public final FrameLayout workFrame;

  private ActivityComplaintsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMainTitle, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull RadioGroup titleRadioGroup,
      @NonNull TextView tvMainComplainThings, @NonNull TextView tvMainHomeThings,
      @NonNull TextView tvMainPublicThings, @NonNull FrameLayout workFrame) {
    this.rootView = rootView;
    this.layoutMainTitle = layoutMainTitle;
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleRadioGroup = titleRadioGroup;
    this.tvMainComplainThings = tvMainComplainThings;
    this.tvMainHomeThings = tvMainHomeThings;
    this.tvMainPublicThings = tvMainPublicThings;
    this.workFrame = workFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater, so the call returns the layout root. The addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaints_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. If several views are missing,
      // only the first in this order is reported.
      id = R.id.layout_main_title;
      LinearLayout layoutMainTitle = rootView.findViewById(id);
      if (layoutMainTitle == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // The RadioGroup is found by id like the others, so the three tv_main views do not need to
      // be its children.
      id = R.id.title_radioGroup;
      RadioGroup titleRadioGroup = rootView.findViewById(id);
      if (titleRadioGroup == null) {
        break missingId;
      }

      // These three are typed as TextView. A view with this id of an unrelated class would make
      // the assignment throw ClassCastException instead of giving the missing-view message.
      id = R.id.tv_main_complainThings;
      TextView tvMainComplainThings = rootView.findViewById(id);
      if (tvMainComplainThings == null) {
        break missingId;
      }

      id = R.id.tv_main_homeThings;
      TextView tvMainHomeThings = rootView.findViewById(id);
      if (tvMainHomeThings == null) {
        break missingId;
      }

      id = R.id.tv_main_publicThings;
      TextView tvMainPublicThings = rootView.findViewById(id);
      if (tvMainPublicThings == null) {
        break missingId;
      }

      // work_frame is checked last, so it is only reported missing after all seven earlier views
      // were found.
      id = R.id.work_frame;
      FrameLayout workFrame = rootView.findViewById(id);
      if (workFrame == null) {
        break missingId;
      }

      // All eight lookups succeeded; the unchecked cast still requires the root to be a
      // LinearLayout.
      return new ActivityComplaintsInfoBinding((LinearLayout) rootView, layoutMainTitle, leftText,
          rightText, titleRadioGroup, tvMainComplainThings, tvMainHomeThings, tvMainPublicThings,
          workFrame);
    }
    // id is whichever id was assigned just before the failing lookup, so the message names that
    // view and no other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
