/*
 * Connects WorkDetailActivity's annotated fields to views found under the source view, and routes
 * clicks on four of them to the activity's onClick. Each lookup is a required one, so a missing
 * view or a view of the wrong type fails at bind time with a message naming the field. The
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears
 * every field and listener and then the base bindings, and it may run only once.
 */
package com.meltevel.intellectualproperty.module.work.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class WorkDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The bound activity; a null value means unbind has already run.
   */
  private WorkDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these four views.
   */
  private View rejectButView;
  private View detailButView;
  private View leftBackView;
  private View sendView;

  public WorkDetailActivity_ViewBinding(WorkDetailActivity target, View source) {
    // The base binding handles the views declared by the parent activity class first.
    super(target, source);
    this.target = target;

    View view;
    // Throws if detail_rank is missing or is not a TextView; the quoted text names the field in
    // that error.
    target.rankText = Utils.findRequiredViewAsType(source, R.id.detail_rank, "field 'rankText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'titleText'", TextView.class);
    target.tateText = Utils.findRequiredViewAsType(source, R.id.detail_state, "field 'tateText'", TextView.class);
    target.inputTimeText = Utils.findRequiredViewAsType(source, R.id.detail_inputTime, "field 'inputTimeText'", TextView.class);
    target.deadlineTimeText = Utils.findRequiredViewAsType(source, R.id.detail_deadlineTime, "field 'deadlineTimeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.match_content, "field 'contentText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'nameText'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'xRecyclerView'", XRecyclerViewPld.class);
    // These views are looked up once and used both for the field and for the listener, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.detail_tv1, "field 'rejectBut' and method 'onClick'");
    target.rejectBut = Utils.castView(view, R.id.detail_tv1, "field 'rejectBut'", TextView.class);
    rejectButView = view;
    // The debouncing listener drops a repeat click that comes too soon after one already handled,
    // so one tap cannot fire two stage changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv2, "field 'detailBut' and method 'onClick'");
    target.detailBut = Utils.castView(view, R.id.detail_tv2, "field 'detailBut'", TextView.class);
    detailButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailLin = Utils.findRequiredViewAsType(source, R.id.detail_lin, "field 'detailLin'", LinearLayout.class);
    target.sendEdit = Utils.findRequiredViewAsType(source, R.id.detail_send_edit, "field 'sendEdit'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.detail_lin1, "field 'linearLayout'", LinearLayout.class);
    // The back icon gets only a click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list keeps the order round_img1 to round_img4, which StageProgressView receives as
    // given. Because each lookup is required and throws instead of returning null, no entry is
    // dropped here.
    target.roundImgs = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.round_img1, "field 'roundImgs'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.round_img2, "field 'roundImgs'", ImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.round_img3, "field 'roundImgs'", ImageView.class), 
            Utils.findRequiredViewAsType(source, R.id.round_img4, "field 'roundImgs'", ImageView.class));
    target.progressTexts = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.progress_text1, "field 'progressTexts'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.progress_text2, "field 'progressTexts'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.progress_text3, "field 'progressTexts'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.progress_text4, "field 'progressTexts'", TextView.class));
    // Only three lines are collected, one fewer than the stage markers.
    target.lines = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.line1, "field 'lines'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.line2, "field 'lines'", TextView.class), 
            Utils.findRequiredViewAsType(source, R.id.line3, "field 'lines'", TextView.class));
  }

  @Override
  public void unbind() {
    WorkDetailActivity target = this.target;
    // A second unbind fails here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call sees the binding as already released.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.rankText = null;
    target.titleText = null;
    target.tateText = null;
    target.inputTimeText = null;
    target.deadlineTimeText = null;
    target.contentText = null;
    target.nameText = null;
    target.xRecyclerView = null;
    target.rejectBut = null;
    target.detailBut = null;
    target.detailLin = null;
    target.sendEdit = null;
    target.linearLayout = null;
    target.roundImgs = null;
    target.progressTexts = null;
    target.lines = null;

    // Listeners are detached so the views no longer reference the activity through its onClick.
    rejectButView.setOnClickListener(null);
    rejectButView = null;
    detailButView.setOnClickListener(null);
    detailButView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    // The base bindings are cleared last, after this class has released its own fields.
    super.unbind();
  }
}
