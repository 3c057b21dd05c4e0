/*
 * Connects the activity's annotated view fields and its single click handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks each view up by id, casts it
 * to the field's type, and for the six clickable views installs a debouncing listener that
 * forwards to onViewClicked. Each clickable view is also kept in its own field so unbind can
 * remove its listener after the activity's fields are cleared. unbind may run once; a second call
 * throws.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class PatrolBleWordsDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared by unbind, which also serves as the marker that the bindings are already gone.
   */
  private PatrolBleWordsDetailActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View viewPatrolDetailTv;

  private View viewPatrolCountTv;

  private View viewStartTimeTv;

  private View viewEndTimeTv;

  private View viewTitleRightIv;

  private View viewSearchRl;

  public PatrolBleWordsDetailActivity_ViewBinding(final PatrolBleWordsDetailActivity target,
      View source) {
    // The base class binds its own views first, including the title bar views that this class
    // looks up again by id.
    super(target, source);

    this.target = target;

    View view;
    // The description string is only used in the error raised when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.patrol_detail_tv, "field 'mPatrolDetailTv' and method 'onViewClicked'");
    target.mPatrolDetailTv = Utils.castView(view, R.id.patrol_detail_tv, "field 'mPatrolDetailTv'", TextView.class);
    viewPatrolDetailTv = view;
    // Butter Knife's debouncing listener drops repeat taps that arrive before the previous click
    // has been handled, so double taps do not send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.patrol_count_tv, "field 'mPatrolCountTv' and method 'onViewClicked'");
    target.mPatrolCountTv = Utils.castView(view, R.id.patrol_count_tv, "field 'mPatrolCountTv'", TextView.class);
    viewPatrolCountTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.mPatrolDetailRv = Utils.findRequiredViewAsType(source, R.id.patrol_detail_rv, "field 'mPatrolDetailRv'", XRecyclerViewPld.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mPatrolCountRv = Utils.findRequiredViewAsType(source, R.id.patrol_count_rv, "field 'mPatrolCountRv'", XRecyclerViewPld.class);
    view = Utils.findRequiredView(source, R.id.choice_start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.choice_start_time_tv, "field 'startTimeTv'", TextView.class);
    viewStartTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.choice_end_time_tv, "field 'endTimeTv'", TextView.class);
    viewEndTimeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field is bound to search_ll, the bar that the search icon shows and hides, while
    // search_rl below is the separate view that starts a search.
    target.mSearchRl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'mSearchRl'", RelativeLayout.class);
    // title_right_iv and search_rl have no activity field; they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onViewClicked'");
    viewTitleRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    viewSearchRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolBleWordsDetailActivity target = this.target;
    // A second unbind throws instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatrolDetailTv = null;
    target.mPatrolCountTv = null;
    target.mPatrolDetailRv = null;
    target.mEmptyView = null;
    target.mPatrolCountRv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.mSearchRl = null;

    // Each listener is removed so the views no longer reference the activity through the
    // forwarding callbacks.
    viewPatrolDetailTv.setOnClickListener(null);
    viewPatrolDetailTv = null;
    viewPatrolCountTv.setOnClickListener(null);
    viewPatrolCountTv = null;
    viewStartTimeTv.setOnClickListener(null);
    viewStartTimeTv = null;
    viewEndTimeTv.setOnClickListener(null);
    viewEndTimeTv = null;
    viewTitleRightIv.setOnClickListener(null);
    viewTitleRightIv = null;
    viewSearchRl.setOnClickListener(null);
    viewSearchRl = null;

    // The base class is unbound last, after this class has released its own bindings.
    super.unbind();
  }
}
