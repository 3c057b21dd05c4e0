/*
 * Binds the views of a repair details screen into fields of RepairDetailsActivity1, wires its
 * message button to the activity's onClick, and undoes both in unbind. The constructor runs
 * against a view that already holds the layout, because every lookup is required. unbind may run
 * only once per binding: it clears this class's fields first and then hands off to the parent
 * binding.
 */
package com.meltevel.intellectualproperty.module.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.utils.imageview.PhotoView;

/**
 * 报修详情
 *
 */
public class RepairDetailsActivity1_ViewBinding extends AppActivity_ViewBinding {

  private RepairDetailsActivity1 target;

  /**
   * Kept so unbind can detach the click listener, because that listener captures the activity.
   */
  private View msgButton;

  public RepairDetailsActivity1_ViewBinding(final RepairDetailsActivity1 activity1, View view) {
    super(activity1, view);
    this.target = activity1;
    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, so a layout change shows up here at bind time.
    activity1.repair_record_rv = Utils.findRequiredViewAsType(view, R.id.repair_record_rv, "field 'repair_record_rv'", RecyclerView.class);
    activity1.hint = Utils.findRequiredViewAsType(view, R.id.repair_hint, "field 'hint'", TextView.class);
    activity1.msgLinear = Utils.findRequiredViewAsType(view, R.id.msg_linear, "field 'msgLinear'", LinearLayout.class);
    activity1.layoutWhole = Utils.findRequiredViewAsType(view, R.id.layout_whole, "field 'layoutWhole'", RelativeLayout.class);
    activity1.repairPic= Utils.findRequiredViewAsType(view, R.id.repair_pic_fullScreen, "field 'repairPic'", PhotoView.class);
    activity1.msgEdit = Utils.findRequiredViewAsType(view, R.id.msg_edit, "field 'msgEdit'", TextView.class);
    activity1.ivLeft= Utils.findRequiredViewAsType(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    activity1.finishRepair= Utils.findRequiredViewAsType(view, R.id.tv_finish_repair, "field 'finishRepair'", TextView.class);
    msgButton = Utils.findRequiredView(view, R.id.msg_but, "method 'onClick'");
    // The debouncing listener ignores further clicks until the reset it posts has run, so a quick
    // double tap reaches onClick once.
    msgButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          activity1.onClick(v);
      }
    });
      // The list keeps the order schedule1 to schedule5, so index 0 is schedule1. Every lookup is
      // required, so none of the five is null and the list holds five entries.
      activity1.textViewList = Utils.listFilteringNull(
              Utils.findRequiredViewAsType(view, R.id.schedule1, "field 'textViewList'", TextView.class),
              Utils.findRequiredViewAsType(view, R.id.schedule2, "field 'textViewList'", TextView.class),
              Utils.findRequiredViewAsType(view, R.id.schedule3, "field 'textViewList'", TextView.class),
              Utils.findRequiredViewAsType(view, R.id.schedule4, "field 'textViewList'", TextView.class),
              Utils.findRequiredViewAsType(view, R.id.schedule5, "field 'textViewList'", TextView.class));
  }

  @Override
  public void unbind() {
    RepairDetailsActivity1 binder = target;
    // A second unbind is refused here, before any field is touched.
    if (binder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    binder.repair_record_rv = null;
    binder.hint = null;
    binder.msgLinear = null;
    binder.layoutWhole = null;
    binder.repairPic= null;
    binder.msgEdit = null;
    binder.ivLeft= null;
    binder.finishRepair= null;
    binder.textViewList = null;

    // Removing the listener drops the button's reference to the anonymous listener that holds the
    // activity.
    msgButton.setOnClickListener(null);
    msgButton = null;
    super.unbind();
  }
}
