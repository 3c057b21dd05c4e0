/*
 * Connects VisitorReservationCheckActivity to its layout. The constructor looks up each bound view
 * by id and stores it in the activity's field. It also hooks six clickable views to the activity's
 * onViewClicked through debouncing click listeners. Those views are kept in this object's own
 * fields, so unbind can detach their listeners after nulling every bound activity field. The
 * parent binding is built first and released last, around this class's own work.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.SwitchView;
import com.meltevel.widget.progress.DotProgressBar;

public class VisitorReservationCheckActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Activity whose fields are filled here; unbind sets this to null to mark the binding as
   * released.
   */
  private VisitorReservationCheckActivity target;

  /**
   * These views hold click listeners and are kept only so unbind can remove them; of the six, only
   * llUseCount also has a field in the activity.
   */
  private View llUseCountView;

  private View llHouseView;

  private View llBeginTimeView;

  private View llExpireTimeView;

  private View llChannelView;

  private View commitView;

  @UiThread
  public VisitorReservationCheckActivity_ViewBinding(VisitorReservationCheckActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for every view that needs a lookup followed by a listener.
    View view;
    // Each required lookup uses the quoted description in its error when the view is absent or of
    // the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    // llUseCount is both a field and a click source, so it is found once, cast for the field and
    // kept as a listener view.
    view = Utils.findRequiredView(source, R.id.llUseCount, "field 'llUseCount' and method 'onViewClicked'");
    target.llUseCount = Utils.castView(view, R.id.llUseCount, "field 'llUseCount'", LinearLayout.class);
    llUseCountView = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
    target.ivUseCountLabel = Utils.findRequiredViewAsType(source, R.id.ivUseCountLabel, "field 'ivUseCountLabel'", ImageView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.llOutConfirm = Utils.findRequiredViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
    target.switchOutConfirm = Utils.findRequiredViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);
    // The remaining five clickable views need only a listener, not a field, so their descriptions
    // name the method alone.
    view = Utils.findRequiredView(source, R.id.llHouse, "method 'onViewClicked'");
    llHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBeginTime, "method 'onViewClicked'");
    llBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llExpireTime, "method 'onViewClicked'");
    llExpireTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChannel, "method 'onViewClicked'");
    llChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorReservationCheckActivity target = this.target;
    // A second call finds target null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor set, including switchOutConfirm.
    target.mRefreshLayout = null;
    target.progressMain = null;
    target.tvHouse = null;
    target.tvBeginTime = null;
    target.tvExpireTime = null;
    target.llUseCount = null;
    target.tvUseCount = null;
    target.ivUseCountLabel = null;
    target.tvChannel = null;
    target.etRemark = null;
    target.llOutConfirm = null;
    target.switchOutConfirm = null;

    // Listeners are detached before the references are dropped, so these views no longer call into
    // the activity.
    llUseCountView.setOnClickListener(null);
    llUseCountView = null;
    llHouseView.setOnClickListener(null);
    llHouseView = null;
    llBeginTimeView.setOnClickListener(null);
    llBeginTimeView = null;
    llExpireTimeView.setOnClickListener(null);
    llExpireTimeView = null;
    llChannelView.setOnClickListener(null);
    llChannelView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    // The parent binding is released last, after this class's own fields.
    super.unbind();
  }
}
