/*
 * Wraps the inflated R.layout.workbench_fragment_main tree and keeps direct references to its
 * header, current-selection row, notice marquee, scan entry, five menu sections (each a
 * LinearLayout paired with a RecyclerView), the scroll container and the pull-to-refresh layout.
 * Both inflate methods build the view tree and pass its root to bind. bind resolves every child by
 * ID and throws if any one is absent. The binding stores only these references and keeps no other
 * state. The views it exposes belong to the root returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.marqueeview.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkbenchFragmentMainBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to ConstraintLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivCurrentPunitArrow;

  @NonNull
  public final LinearLayout llCurrentPunit;

  @NonNull
  public final LinearLayout llMenuBacklog;

  @NonNull
  public final LinearLayout llMenuCar;

  @NonNull
  public final LinearLayout llMenuManager;

  @NonNull
  public final LinearLayout llMenuOffice;

  @NonNull
  public final LinearLayout llMenuProject;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final MarqueeView marqueeNotice;

  /**
   * The five RecyclerView fields pair by name with the five ll_menu_* containers, but each is
   * looked up on its own, so a missing member of any pair makes the whole bind fail.
   */
  @NonNull
  public final RecyclerView rvMenuBacklog;

  @NonNull
  public final RecyclerView rvMenuCar;

  @NonNull
  public final RecyclerView rvMenuManager;

  @NonNull
  public final RecyclerView rvMenuOffice;

  @NonNull
  public final RecyclerView rvMenuProject;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvCurrentPunitTitle;

  /**
   * Typed as plain View, so any view class carrying the ID v_top satisfies bind.
   */
  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * every field is therefore non-null once construction finishes.
   */
  private WorkbenchFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivCurrentPunitArrow,
      @NonNull LinearLayout llCurrentPunit, @NonNull LinearLayout llMenuBacklog,
      @NonNull LinearLayout llMenuCar, @NonNull LinearLayout llMenuManager,
      @NonNull LinearLayout llMenuOffice, @NonNull LinearLayout llMenuProject,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llScan,
      @NonNull MarqueeView marqueeNotice, @NonNull RecyclerView rvMenuBacklog,
      @NonNull RecyclerView rvMenuCar, @NonNull RecyclerView rvMenuManager,
      @NonNull RecyclerView rvMenuOffice, @NonNull RecyclerView rvMenuProject,
      @NonNull NestedScrollView scrollMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvCurrentPunitTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivCurrentPunitArrow = ivCurrentPunitArrow;
    this.llCurrentPunit = llCurrentPunit;
    this.llMenuBacklog = llMenuBacklog;
    this.llMenuCar = llMenuCar;
    this.llMenuManager = llMenuManager;
    this.llMenuOffice = llMenuOffice;
    this.llMenuProject = llMenuProject;
    this.llNotice = llNotice;
    this.llScan = llScan;
    this.marqueeNotice = marqueeNotice;
    this.rvMenuBacklog = rvMenuBacklog;
    this.rvMenuCar = rvMenuCar;
    this.rvMenuManager = rvMenuManager;
    this.rvMenuOffice = rvMenuOffice;
    this.rvMenuProject = rvMenuProject;
    this.scrollMain = scrollMain;
    this.srlMain = srlMain;
    this.tvCurrentPunitTitle = tvCurrentPunitTitle;
    this.vTop = vTop;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; narrowing the return type from View
   * lets callers use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container; the caller attaches the returned root itself.
   */
  @NonNull
  public static WorkbenchFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; a
    // given parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.workbench_fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so if bind throws, the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere and checks all twenty children in a fixed order;
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself, and
   * returns null when nothing matches.
   */
  @NonNull
  public static WorkbenchFragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a break jumps past the return to the error path while id still holds the ID
    // of the failed lookup, which is why each id assignment comes before its lookup. Example: if
    // only ll_scan is absent, the nine earlier lookups succeed, id is set to R.id.ll_scan, the
    // lookup returns null, and the thrown message names ll_scan.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_current_punit_arrow;
      ImageView ivCurrentPunitArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentPunitArrow == null) {
        break missingId;
      }

      id = R.id.ll_current_punit;
      LinearLayout llCurrentPunit = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPunit == null) {
        break missingId;
      }

      id = R.id.ll_menu_backlog;
      LinearLayout llMenuBacklog = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBacklog == null) {
        break missingId;
      }

      id = R.id.ll_menu_car;
      LinearLayout llMenuCar = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCar == null) {
        break missingId;
      }

      id = R.id.ll_menu_manager;
      LinearLayout llMenuManager = ViewBindings.findChildViewById(rootView, id);
      if (llMenuManager == null) {
        break missingId;
      }

      id = R.id.ll_menu_office;
      LinearLayout llMenuOffice = ViewBindings.findChildViewById(rootView, id);
      if (llMenuOffice == null) {
        break missingId;
      }

      id = R.id.ll_menu_project;
      LinearLayout llMenuProject = ViewBindings.findChildViewById(rootView, id);
      if (llMenuProject == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.marquee_notice;
      MarqueeView marqueeNotice = ViewBindings.findChildViewById(rootView, id);
      if (marqueeNotice == null) {
        break missingId;
      }

      id = R.id.rv_menu_backlog;
      RecyclerView rvMenuBacklog = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuBacklog == null) {
        break missingId;
      }

      id = R.id.rv_menu_car;
      RecyclerView rvMenuCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuCar == null) {
        break missingId;
      }

      id = R.id.rv_menu_manager;
      RecyclerView rvMenuManager = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuManager == null) {
        break missingId;
      }

      id = R.id.rv_menu_office;
      RecyclerView rvMenuOffice = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuOffice == null) {
        break missingId;
      }

      id = R.id.rv_menu_project;
      RecyclerView rvMenuProject = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuProject == null) {
        break missingId;
      }

      id = R.id.scroll_main;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_current_punit_title;
      TextView tvCurrentPunitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPunitTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout, even though every child was found.
      return new WorkbenchFragmentMainBinding((ConstraintLayout) rootView, clHeader,
          ivCurrentPunitArrow, llCurrentPunit, llMenuBacklog, llMenuCar, llMenuManager,
          llMenuOffice, llMenuProject, llNotice, llScan, marqueeNotice, rvMenuBacklog, rvMenuCar,
          rvMenuManager, rvMenuOffice, rvMenuProject, scrollMain, srlMain, tvCurrentPunitTitle,
          vTop);
    }
    // getResourceName yields the full package:type/entry name of the ID and throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that is absent from the layout; bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
