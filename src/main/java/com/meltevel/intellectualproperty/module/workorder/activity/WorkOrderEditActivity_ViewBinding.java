/*
 * Binds the work-order edit screen's views to fields of WorkOrderEditActivity and routes clicks on
 * six of them to its single onViewClicked method. The constructor finds each required view in
 * source by id, checks its type and stores it in the activity. Views that get a click listener are
 * also kept in this binding so that unbind can detach them. unbind clears the activity's fields
 * and listeners, then lets the superclass clear its own bindings. A second call to unbind throws.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.imageEditor.ImageFormEditor2;
import com.meltevel.intellectualproperty.weiget.voiceRecord.ShortVoiceRecorderView;

/**
 * <pre>
 *     desc   : 编辑工单
 * </pre>
 */
public class WorkOrderEditActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared, which
   * is how a repeated unbind is detected.
   */
  private WorkOrderEditActivity targetActivity;

  /**
   * The six clickable views are held here only so unbind can remove their listeners; voice play,
   * delete voice and commit have no activity field, so this binding is their only holder.
   */
  private View dealPmLayoutView;
  private View customerLayoutView;
  private View timeLayoutView;
  private View voicePlayLayoutView;
  private View deleteVoiceView;
  private View commitView;

  /**
   * The superclass constructor runs first, so its bindings are set before these; source is the
   * root view searched for every id below.
   */
  @UiThread
  public WorkOrderEditActivity_ViewBinding(final WorkOrderEditActivity target, View source) {
    super(target, source);

    this.targetActivity = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    target.mDisableLayout = Utils.findRequiredViewAsType(source, R.id.disableLayout, "field 'mDisableLayout'", RelativeLayout.class);
    target.mTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'mTypeRecyclerView'", RecyclerView.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", LinearLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentEdit'", EditText.class);
    target.mImageFormEditor = Utils.findRequiredViewAsType(source, R.id.imageFormEditor, "field 'mImageFormEditor'", ImageFormEditor2.class);
    target.mDealPmText = Utils.findRequiredViewAsType(source, R.id.dealPm, "field 'mDealPmText'", TextView.class);

    // The view is fetched untyped first because the same instance both fills the field and
    // receives the listener; castView then checks it is a LinearLayout.
    View dealPmLayoutView = Utils.findRequiredView(source, R.id.dealPmLayout, "field 'mDealPmLayout' and method 'onViewClicked'");
    target.mDealPmLayout = Utils.castView(dealPmLayoutView, R.id.dealPmLayout, "field 'mDealPmLayout'", LinearLayout.class);
    this.dealPmLayoutView = dealPmLayoutView;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap runs onViewClicked once.
    dealPmLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view to the same method, so the activity must tell the
        // six sources apart by view id.
        target.onViewClicked(clicked);
      }
    });

    target.mCustomerText = Utils.findRequiredViewAsType(source, R.id.customer, "field 'mCustomerText'", TextView.class);

    View customerLayoutView = Utils.findRequiredView(source, R.id.customerLayout, "field 'mCustomerLayout' and method 'onViewClicked'");
    target.mCustomerLayout = Utils.castView(customerLayoutView, R.id.customerLayout, "field 'mCustomerLayout'", LinearLayout.class);
    this.customerLayoutView = customerLayoutView;
    customerLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeText'", TextView.class);

    View timeLayoutView = Utils.findRequiredView(source, R.id.timeLayout, "field 'mTimeLayout' and method 'onViewClicked'");
    target.mTimeLayout = Utils.castView(timeLayoutView, R.id.timeLayout, "field 'mTimeLayout'", LinearLayout.class);
    this.timeLayoutView = timeLayoutView;
    timeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.mVoicePlayImage = Utils.findRequiredViewAsType(source, R.id.voicePlay, "field 'mVoicePlayImage'", ImageView.class);
    target.mVoiceDurationText = Utils.findRequiredViewAsType(source, R.id.voiceDuration, "field 'mVoiceDurationText'", TextView.class);
    target.mVoiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'mVoiceLayout'", LinearLayout.class);
    target.mVoiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voiceRecorder, "field 'mVoiceRecorderView'", ShortVoiceRecorderView.class);

    // Bound only for its click, so no activity field is set and the error text mentions just the
    // method.
    View voicePlayLayoutView = Utils.findRequiredView(source, R.id.voicePlayLayout, "method 'onViewClicked'");
    this.voicePlayLayoutView = voicePlayLayoutView;
    voicePlayLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View deleteVoiceView = Utils.findRequiredView(source, R.id.deleteVoice, "method 'onViewClicked'");
    this.deleteVoiceView = deleteVoiceView;
    deleteVoiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View commitView = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    this.commitView = commitView;
    // Same routing as the other listeners; commit is told apart from them only by its id inside
    // onViewClicked.
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkOrderEditActivity target = this.targetActivity;
    // The binding is single-use: after the first unbind the reference is null and any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding counts as released from this point on.
    this.targetActivity = null;

    target.mContentLayout = null;
    target.mDisableLayout = null;
    target.mTypeRecyclerView = null;
    target.mTypeLayout = null;
    target.mContentEdit = null;
    target.mImageFormEditor = null;
    target.mDealPmText = null;
    target.mDealPmLayout = null;
    target.mCustomerText = null;
    target.mCustomerLayout = null;
    target.mTimeText = null;
    target.mTimeLayout = null;
    target.mVoicePlayImage = null;
    target.mVoiceDurationText = null;
    target.mVoiceLayout = null;
    target.mVoiceRecorderView = null;

    // Removing each listener drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    this.dealPmLayoutView.setOnClickListener(null);
    this.dealPmLayoutView = null;
    this.customerLayoutView.setOnClickListener(null);
    this.customerLayoutView = null;
    this.timeLayoutView.setOnClickListener(null);
    this.timeLayoutView = null;
    this.voicePlayLayoutView.setOnClickListener(null);
    this.voicePlayLayoutView = null;
    this.deleteVoiceView.setOnClickListener(null);
    this.deleteVoiceView = null;
    this.commitView.setOnClickListener(null);
    this.commitView = null;

    // The superclass clears its own bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
