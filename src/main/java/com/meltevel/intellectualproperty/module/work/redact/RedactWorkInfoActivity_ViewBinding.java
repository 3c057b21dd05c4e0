/*
 * Connects RedactWorkInfoActivity to its layout with ButterKnife. The constructor looks up each
 * view by id and assigns it to the activity's field, then attaches click listeners to five views
 * that all route to the activity's single onClick, which switches on the view id. References to
 * those clickable views are kept so that unbind can detach their listeners. unbind also clears
 * every bound field on the activity and may run only once.
 */
package com.meltevel.intellectualproperty.module.work.redact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class RedactWorkInfoActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private RedactWorkInfoActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the four fields below serve the
   * same purpose.
   */
  private View viewTitleLeftIv;

  private View viewAddTimeRe;

  private View viewAddNameRe;

  private View viewVisitorSubmitTv;

  private View viewAddAttentionRe;

  public RedactWorkInfoActivity_ViewBinding(final RedactWorkInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source view or the view has the wrong type;
    // the quoted text names the field in that error.
    target.compileLinear = Utils.findRequiredViewAsType(source, R.id.compile_linear, "field 'compileLinear'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_charge, "field 'radioGroup'", RadioGroup.class);
    target.rbutton1 = Utils.findRequiredViewAsType(source, R.id.rbutton1, "field 'rbutton1'", RadioButton.class);
    target.rbutton2 = Utils.findRequiredViewAsType(source, R.id.rbutton2, "field 'rbutton2'", RadioButton.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.work_title_et, "field 'titleEt'", EditText.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.work_content_et, "field 'contentEt'", EditText.class);
    target.enterTime = Utils.findRequiredViewAsType(source, R.id.add_in_time_tv, "field 'enterTime'", TextView.class);
    target.designateTv = Utils.findRequiredViewAsType(source, R.id.add_designate_name_tv, "field 'designateTv'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.add_time_tv, "field 'timeText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.add_name_tv, "field 'nameText'", TextView.class);
    target.attentionText = Utils.findRequiredViewAsType(source, R.id.add_attention_tv, "field 'attentionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    viewTitleLeftIv = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap on one of
    // these views forwards a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_time_re, "method 'onClick'");
    viewAddTimeRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_name_re, "method 'onClick'");
    viewAddNameRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit view; the debouncing helps keep a quick double tap from sending the work item twice.
    view = Utils.findRequiredView(source, R.id.visitor_submit_tv, "method 'onClick'");
    viewVisitorSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_attention_re, "method 'onClick'");
    viewAddAttentionRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedactWorkInfoActivity target = this.target;
    // A second call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compileLinear = null;
    target.radioGroup = null;
    target.rbutton1 = null;
    target.rbutton2 = null;
    target.titleEt = null;
    target.contentEt = null;
    target.enterTime = null;
    target.designateTv = null;
    target.timeText = null;
    target.nameText = null;
    target.attentionText = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;
    viewAddTimeRe.setOnClickListener(null);
    viewAddTimeRe = null;
    viewAddNameRe.setOnClickListener(null);
    viewAddNameRe = null;
    viewVisitorSubmitTv.setOnClickListener(null);
    viewVisitorSubmitTv = null;
    viewAddAttentionRe.setOnClickListener(null);
    viewAddAttentionRe = null;

    // The parent binding releases its own views last.
    super.unbind();
  }
}
