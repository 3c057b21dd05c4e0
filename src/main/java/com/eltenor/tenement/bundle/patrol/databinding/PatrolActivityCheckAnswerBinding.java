/*
 * Binds the check-answer layout to typed fields: eleven views found directly plus one nested
 * binding for the included answer_content section. inflate builds the tree from
 * patrol_activity_check_answer and calls bind, which resolves the IDs in a fixed order. bind
 * builds the nested binding as soon as its container is found, then continues with the rest. It
 * throws, naming the first missing ID, if any lookup fails. The screen holds two
 * SmartRefreshLayouts and two RecyclerViews, so callers must pick contentRefresh or tabRefresh,
 * and photoList or tabList, by field name.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PatrolActivityCheckAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout that every other field lies under.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a view. Children of the included section are reached
   * through that binding's fields, and its container view through its getRoot.
   */
  @NonNull
  public final PatrolViewCheckAnswerContentBinding answerContent;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final ImageView workOrderIcon;

  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final SmartRefreshLayout contentRefresh;

  @NonNull
  public final SmartRefreshLayout tabRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final TextView commitButton;

  private PatrolActivityCheckAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull PatrolViewCheckAnswerContentBinding answerContent, @NonNull ImageView taskIcon,
      @NonNull ImageView workOrderIcon, @NonNull LinearLayout photoLayout,
      @NonNull RecyclerView photoList, @NonNull RecyclerView tabList,
      @NonNull SmartRefreshLayout contentRefresh, @NonNull SmartRefreshLayout tabRefresh,
      @NonNull TitleBar titleBar, @NonNull TextView nextButton, @NonNull TextView previousButton,
      @NonNull TextView commitButton) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.taskIcon = taskIcon;
    this.workOrderIcon = workOrderIcon;
    this.photoLayout = photoLayout;
    this.photoList = photoList;
    this.tabList = tabList;
    this.contentRefresh = contentRefresh;
    this.tabRefresh = tabRefresh;
    this.titleBar = titleBar;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.commitButton = commitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies parent's layout params but returns the root itself
    // for bind. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_activity_check_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityCheckAnswerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after any break, it names the view that was
    // missing. Checks stop at the first failure.
    missingId: {
      id = R.id.answer_content;
      // Looked up as a plain View because the nested binding's own bind does the typed lookups
      // inside it.
      View answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }
      // This nested bind runs before any later ID is checked. An exception it throws therefore
      // surfaces ahead of a missing iv_title_task or any later view.
      PatrolViewCheckAnswerContentBinding binding_answerContent = PatrolViewCheckAnswerContentBinding.bind(answerContent);

      id = R.id.iv_title_task;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_work_order;
      ImageView workOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (workOrderIcon == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SmartRefreshLayout contentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (contentRefresh == null) {
        break missingId;
      }

      id = R.id.srl_tab;
      SmartRefreshLayout tabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tabRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_answer_next;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tv_answer_pre;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // Reached only when all twelve references exist. A root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new PatrolActivityCheckAnswerBinding((LinearLayout) rootView, binding_answerContent,
          taskIcon, workOrderIcon, photoLayout, photoList, tabList, contentRefresh, tabRefresh,
          titleBar, nextButton, previousButton, commitButton);
    }
    // Converts the stored int ID into its resource name, for example one ending in "id/tv_commit",
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
