/*
 * Gives typed access to the views of the patrol2_sign_activity layout, so callers can use them
 * without looking each one up again. An instance comes from one of the two inflate overloads,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a view
 * already inflated from that layout. bind looks up seventeen child views by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. All fields are
 * final, and getRoot returns the top-level LinearLayout that contains the other views.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.tip.HeadTip;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class Patrol2SignActivityBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView currentPointText;

  @NonNull
  public final HeadTip headTip;

  @NonNull
  public final FrameLayout pointContainerLayout;

  @NonNull
  public final LinearLayout pointDetailLayout;

  @NonNull
  public final TextView pointLabelText;

  @NonNull
  public final FrameLayout recordContainerLayout;

  @NonNull
  public final TextView recordLabelText;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectPointLabelText;

  @NonNull
  public final LinearLayout selectPointLayout;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final FrameLayout taskContainerLayout;

  @NonNull
  public final TextView taskLabelText;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found.
   */
  private Patrol2SignActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView currentPointText, @NonNull HeadTip headTip,
      @NonNull FrameLayout pointContainerLayout, @NonNull LinearLayout pointDetailLayout,
      @NonNull TextView pointLabelText, @NonNull FrameLayout recordContainerLayout,
      @NonNull TextView recordLabelText, @NonNull RecyclerView recordRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectPointLabelText,
      @NonNull LinearLayout selectPointLayout, @NonNull ImageView signImage,
      @NonNull FrameLayout taskContainerLayout, @NonNull TextView taskLabelText,
      @NonNull RecyclerView taskRecycler, @NonNull TitleBar titleBar,
      @NonNull TextView typeText) {
    this.rootLayout = rootLayout;
    this.currentPointText = currentPointText;
    this.headTip = headTip;
    this.pointContainerLayout = pointContainerLayout;
    this.pointDetailLayout = pointDetailLayout;
    this.pointLabelText = pointLabelText;
    this.recordContainerLayout = recordContainerLayout;
    this.recordLabelText = recordLabelText;
    this.recordRecycler = recordRecycler;
    this.refreshLayout = refreshLayout;
    this.selectPointLabelText = selectPointLabelText;
    this.selectPointLayout = selectPointLayout;
    this.signImage = signImage;
    this.taskContainerLayout = taskContainerLayout;
    this.taskLabelText = taskLabelText;
    this.taskRecycler = taskRecycler;
    this.titleBar = titleBar;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind was given, which is the view to install as content, for example
    // with setContentView.
    return rootLayout;
  }

  @NonNull
  public static Patrol2SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height attributes get no parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout
    // params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.patrol2_sign_activity, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException at addView,
    // so callers that set the flag must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit anywhere in the
   * tree. The whole method depends on rootView coming from this layout.
   */
  @NonNull
  public static Patrol2SignActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Reaching the return inside means all seventeen lookups succeeded.
    missingId: {
      id = R.id.current_point_text;
      TextView currentPointText = (TextView) rootView.findViewById(id);
      if (currentPointText == null) {
        break missingId;
      }

      id = R.id.head_tip;
      HeadTip headTip = (HeadTip) rootView.findViewById(id);
      if (headTip == null) {
        break missingId;
      }

      id = R.id.point_container_layout;
      FrameLayout pointContainerLayout = (FrameLayout) rootView.findViewById(id);
      if (pointContainerLayout == null) {
        break missingId;
      }

      id = R.id.point_detail_layout;
      LinearLayout pointDetailLayout = (LinearLayout) rootView.findViewById(id);
      if (pointDetailLayout == null) {
        break missingId;
      }

      id = R.id.point_label_text;
      TextView pointLabelText = (TextView) rootView.findViewById(id);
      if (pointLabelText == null) {
        break missingId;
      }

      id = R.id.record_container_layout;
      FrameLayout recordContainerLayout = (FrameLayout) rootView.findViewById(id);
      if (recordContainerLayout == null) {
        break missingId;
      }

      id = R.id.record_label_text;
      TextView recordLabelText = (TextView) rootView.findViewById(id);
      if (recordLabelText == null) {
        break missingId;
      }

      id = R.id.record_recycler;
      RecyclerView recordRecycler = (RecyclerView) rootView.findViewById(id);
      if (recordRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_point_label_text;
      TextView selectPointLabelText = (TextView) rootView.findViewById(id);
      if (selectPointLabelText == null) {
        break missingId;
      }

      id = R.id.select_point_layout;
      LinearLayout selectPointLayout = (LinearLayout) rootView.findViewById(id);
      if (selectPointLayout == null) {
        break missingId;
      }

      // The field is signImage but its id is R.id.sign, so renaming that id in the layout means
      // changing this line.
      id = R.id.sign;
      ImageView signImage = (ImageView) rootView.findViewById(id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.task_container_layout;
      FrameLayout taskContainerLayout = (FrameLayout) rootView.findViewById(id);
      if (taskContainerLayout == null) {
        break missingId;
      }

      id = R.id.task_label_text;
      TextView taskLabelText = (TextView) rootView.findViewById(id);
      if (taskLabelText == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = (RecyclerView) rootView.findViewById(id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all lookups. A root of another
      // type throws ClassCastException only when every id is present.
      return new Patrol2SignActivityBinding((LinearLayout) rootView, currentPointText, headTip,
          pointContainerLayout, pointDetailLayout, pointLabelText, recordContainerLayout,
          recordLabelText, recordRecycler, refreshLayout, selectPointLabelText, selectPointLayout,
          signImage, taskContainerLayout, taskLabelText, taskRecycler, titleBar, typeText);
    }
    // Example: if head_tip is absent, current_point_text passes and id holds R.id.head_tip.
    // getResourceName then turns it into the package:id/head_tip form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a caller that does not catch it fails at inflation
    // instead of receiving a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
