/*
 * Wires the visitor result screen's views and clicks by resource id. It looks up each annotated
 * view, checks its type and stores it in the activity's field. Clicks on the share and record-list
 * buttons are routed to onViewClicked. unbind undoes all of this once, then defers to the parent
 * binding.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class VisitorRecordResultActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private VisitorRecordResultActivity target;

  /**
   * The button views are kept apart from the target's fields so unbind can detach their listeners
   * after those fields are nulled.
   */
  private View btnShareView;

  private View btnRecordListView;

  public VisitorRecordResultActivity_ViewBinding(VisitorRecordResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llQRCodeContainer = Utils.findRequiredViewAsType(source, R.id.llQRCodeContainer, "field 'llQRCodeContainer'", LinearLayout.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.llTextContainer, "field 'llTextContainer'", LinearLayout.class);
    View view;
    // btnShare is declared as a plain View, so no cast is needed; btnRecordList below is
    // cast-checked as a TextView.
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = view;
    btnShareView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecordList, "field 'btnRecordList' and method 'onViewClicked'");
    target.btnRecordList = Utils.castView(view, R.id.btnRecordList, "field 'btnRecordList'", TextView.class);
    btnRecordListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorRecordResultActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPunitName = null;
    target.ivQRCode = null;
    target.tvCode = null;
    target.tvTime = null;
    target.llQRCodeContainer = null;
    target.tvCarPlate = null;
    target.llTextContainer = null;
    target.btnShare = null;
    target.btnRecordList = null;

    // Listeners are removed so the detached views no longer hold the activity.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnRecordListView.setOnClickListener(null);
    btnRecordListView = null;

    // The parent unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
