/*
 * Binds the trajectory activity to its layout. The constructor looks up each view by id, stores
 * the typed views in the activity's fields and attaches DebouncingOnClickListeners that all
 * forward to onViewClicked. Each clickable view is also kept here so that unbind can detach its
 * listener. unbind clears the activity fields, removes the listeners and then calls the parent's
 * unbind.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PatrolBleTrajectoryMapActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; its being null marks the bindings as already
   * cleared.
   */
  private PatrolBleTrajectoryMapActivity target;

  /**
   * Each click target is kept here only so that unbind can remove its listener and drop the
   * reference.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewSearch;

  private View viewFilter;

  private View viewAdd;

  private View viewDes;

  public PatrolBleTrajectoryMapActivity_ViewBinding(final PatrolBleTrajectoryMapActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if no view has this id or if it is not a BleMapView, so a layout change fails here,
    // at binding time.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", BleMapView.class);
    // The start and end time views are both fields and click targets, so one lookup serves both;
    // the message passed in names both uses for the error report.
    view = Utils.findRequiredView(source, R.id.choice_start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.choice_start_time_tv, "field 'startTimeTv'", TextView.class);
    viewStartTime = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not open two pickers or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.choice_end_time_tv, "field 'endTimeTv'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // search_ll is the panel that filter_tv toggles, while search_rl below is the button that runs
    // the search; the two ids are different views.
    target.mSearchRl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchRl'", RelativeLayout.class);
    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'mTopLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.des, "method 'onViewClicked'");
    viewDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null; otherwise the
   * fields are cleared, the listeners detached and the parent unbound.
   */
  @Override
  public void unbind() {
    PatrolBleTrajectoryMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the activity checks mMapView and mNoteTv for null before using
    // them.
    target.mMapView = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.mSearchRl = null;
    target.mNoteTv = null;
    target.mTopLl = null;

    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDes.setOnClickListener(null);
    viewDes = null;

    // The parent's unbind runs last, after this class has released all of its own views.
    super.unbind();
  }
}
