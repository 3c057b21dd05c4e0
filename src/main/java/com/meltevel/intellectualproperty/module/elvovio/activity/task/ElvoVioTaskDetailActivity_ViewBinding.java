/*
 * Connects ElvoVioTaskDetailActivity to its inflated layout: the constructor looks up each
 * annotated view by id, stores it in the matching activity field and routes the two buttons to
 * onViewClicked. unbind undoes all of this by clearing the fields and listeners so the activity no
 * longer points at its views. The constructor must run before any of those fields are read, and
 * unbind may run only once per instance.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioTaskDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private ElvoVioTaskDetailActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View selectMoreView;

  private View tipCloseView;

  /**
   * The base class binds its own views first, then this class fills in the fields declared by the
   * detail activity.
   */
  public ElvoVioTaskDetailActivity_ViewBinding(final ElvoVioTaskDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not the
    // requested class, so a layout change fails here at bind time rather than later at use; the
    // quoted text names the field in that error.
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountText'", TextView.class);
    target.mHeadNameText = Utils.findRequiredViewAsType(source, R.id.headName, "field 'mHeadNameText'", TextView.class);
    target.mLabelNameText = Utils.findRequiredViewAsType(source, R.id.labelName, "field 'mLabelNameText'", TextView.class);
    target.mPmuNameText = Utils.findRequiredViewAsType(source, R.id.pmuName, "field 'mPmuNameText'", TextView.class);
    target.mPlanPeriodText = Utils.findRequiredViewAsType(source, R.id.planPeriod, "field 'mPlanPeriodText'", TextView.class);
    target.mPlanNameText = Utils.findRequiredViewAsType(source, R.id.planName, "field 'mPlanNameText'", TextView.class);
    target.mPlanTimeText = Utils.findRequiredViewAsType(source, R.id.planTime, "field 'mPlanTimeText'", TextView.class);
    target.mActualTimeText = Utils.findRequiredViewAsType(source, R.id.actualTime, "field 'mActualTimeText'", TextView.class);
    target.mActualTimeLayout = Utils.findRequiredViewAsType(source, R.id.actualTimeLayout, "field 'mActualTimeLayout'", LinearLayout.class);
    target.mSortTypeText = Utils.findRequiredViewAsType(source, R.id.sortType, "field 'mSortTypeText'", TextView.class);
    target.mSortTypeLayout = Utils.findRequiredViewAsType(source, R.id.sortTypeLayout, "field 'mSortTypeLayout'", LinearLayout.class);
    target.mSignFlagText = Utils.findRequiredViewAsType(source, R.id.signFlag, "field 'mSignFlagText'", TextView.class);
    target.mSignFlagLayout = Utils.findRequiredViewAsType(source, R.id.signFlagLayout, "field 'mSignFlagLayout'", LinearLayout.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", LinearLayout.class);
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.countLayout, "field 'mCountLayout'", LinearLayout.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'mRemarkLayout'", LinearLayout.class);
    target.mRemarkText = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkText'", TextView.class);
    target.mTipMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mTipMessageText'", TextView.class);
    target.mHeadTipLayout = Utils.findRequiredViewAsType(source, R.id.headTipLayout, "field 'mHeadTipLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selectMore, "method 'onViewClicked'");
    selectMoreView = view;
    // The debouncing listener drops repeat clicks that arrive too close together, so a double tap
    // on select more leads to one path load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioTaskDetailActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object is still
    // referenced.
    target.mCountText = null;
    target.mHeadNameText = null;
    target.mLabelNameText = null;
    target.mPmuNameText = null;
    target.mPlanPeriodText = null;
    target.mPlanNameText = null;
    target.mPlanTimeText = null;
    target.mActualTimeText = null;
    target.mActualTimeLayout = null;
    target.mSortTypeText = null;
    target.mSortTypeLayout = null;
    target.mSignFlagText = null;
    target.mSignFlagLayout = null;
    target.mTypeText = null;
    target.mTypeLayout = null;
    target.mCountLayout = null;
    target.mRemarkLayout = null;
    target.mRemarkText = null;
    target.mTipMessageText = null;
    target.mHeadTipLayout = null;

    // Listeners are removed before the view references are dropped, since afterwards the views can
    // no longer be reached.
    selectMoreView.setOnClickListener(null);
    selectMoreView = null;
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;

    // The base class is unbound last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
