/*
 * Binds the check-answer confirmation layout, with its remark input, photo list, previous and
 * submit buttons, to typed fields. inflate builds the tree from
 * patrol_activity_check_answer_confirm and always finishes in bind. bind finds ten required child
 * IDs in a fixed order, stops at the first one absent, and throws with that ID's resource name. On
 * success every field is non-null and fixed for the binding's life. The work-order icon here is
 * looked up under iv_title_workorder, so the ID names must match this layout's own spelling.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.patrol.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PatrolActivityCheckAnswerConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; the container holding all the other bound views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, unlike the other bound text views, so its content can be read back from the
   * field.
   */
  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final ImageView workOrderIcon;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final SmartRefreshLayout mainRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final TextView submitButton;

  private PatrolActivityCheckAnswerConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkInput, @NonNull ImageView taskIcon, @NonNull ImageView workOrderIcon,
      @NonNull LinearLayout nameLayout, @NonNull RecyclerView photoList,
      @NonNull SmartRefreshLayout mainRefresh, @NonNull TitleBar titleBar,
      @NonNull TextView photoLabel, @NonNull TextView previousButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.remarkInput = remarkInput;
    this.taskIcon = taskIcon;
    this.workOrderIcon = workOrderIcon;
    this.nameLayout = nameLayout;
    this.photoList = photoList;
    this.mainRefresh = mainRefresh;
    this.titleBar = titleBar;
    this.photoLabel = photoLabel;
    this.previousButton = previousButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolActivityCheckAnswerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityCheckAnswerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root, not parent, comes back for bind. Attaching is done
    // separately and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_activity_check_answer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityCheckAnswerConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before looking it up. A break therefore leaves id set to the first
    // missing view, and later IDs are not checked.
    missingId: {
      id = R.id.et_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.iv_title_task;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_workorder;
      ImageView workOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (workOrderIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views. A non-LinearLayout root then fails at the
      // cast with ClassCastException.
      return new PatrolActivityCheckAnswerConfirmBinding((LinearLayout) rootView, remarkInput,
          taskIcon, workOrderIcon, nameLayout, photoList, mainRefresh, titleBar, photoLabel,
          previousButton, submitButton);
    }
    // For example, a layout lacking the submit button yields a message whose name ends in
    // "id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
