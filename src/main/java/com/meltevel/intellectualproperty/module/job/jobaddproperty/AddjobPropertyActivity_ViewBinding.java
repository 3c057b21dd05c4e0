/*
 * Binds the layout views of an AddjobPropertyActivity to its fields and wires ten of them, through
 * ButterKnife debounced listeners, to its single onclick method. It follows the same order as
 * AddjobPropertyActivity2_ViewBinding with one addition. An AudioRecordButton named long_btn is
 * bound first and cleared first, and this class gives it no click handler. Construction calls the
 * base binding, then resolves each id in turn. unbind clears the target's fields, removes the
 * stored listeners and finally calls the base unbind, and it can run only once.
 */
package com.meltevel.intellectualproperty.module.job.jobaddproperty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.module.audio.AudioRecordButton;

public class AddjobPropertyActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind tests it to reject a repeated call.
   */
  private AddjobPropertyActivity target;

  /**
   * Kept only so unbind can reach each view that was given a listener; views bound without a
   * handler need no such field.
   */
  private View catoryserviceLlView;
  private View catoryproblemLlView;
  private View indoorLlView;
  private View houseaddrLlView;
  private View emergencydegreeLlView;
  private View pmunitLlView;
  private View addImgvView;
  private View upImgvView;
  private View commitButtonView;
  private View clearView;

  /**
   * Each lookup throws if its id is absent from source or if the view is not of the requested
   * class. The message names the field or method the id was bound for.
   */
  public AddjobPropertyActivity_ViewBinding(final AddjobPropertyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // long_btn must be an AudioRecordButton in the layout; it is bound before any click wiring and
    // gets no listener from this class.
    target.long_btn = Utils.findRequiredViewAsType(source, R.id.long_btn, "field 'long_btn'", AudioRecordButton.class);
    // castView receives the view from the assignment inside its own argument. The raw View stays
    // in view for the listener, and the typed one goes to the target.
    target.catoryservice_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.catoryservice_ll, "field 'catoryservice_ll' and method 'onclick'"), R.id.catoryservice_ll, "field 'catoryservice_ll'", LinearLayout.class);
    catoryserviceLlView = view;
    // The debouncing base swallows a second click that arrives in quick succession, so a double
    // tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the ten handlers forwards to this same method, passing the tapped view as the
        // argument.
        target.onclick(v);
      }
    });
    // Plain field bindings like this one register no listener. On unbind they only need their
    // field nulled.
    target.addr_ll = Utils.findRequiredViewAsType(source, R.id.addr_ll, "field 'addr_ll'", LinearLayout.class);
    target.adress_view = Utils.findRequiredView(source, R.id.adress_view, "field 'adress_view'");
    target.catoryproblem_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.catoryproblem_ll, "field 'catoryproblem_ll' and method 'onclick'"), R.id.catoryproblem_ll, "field 'catoryproblem_ll'", LinearLayout.class);
    catoryproblemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.catoryproblem_view = Utils.findRequiredView(source, R.id.catoryproblem_view, "field 'catoryproblem_view'");
    target.indoor_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.indoor_ll, "field 'indoor_ll' and method 'onclick'"), R.id.indoor_ll, "field 'indoor_ll'", LinearLayout.class);
    indoorLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.indoor_view = Utils.findRequiredView(source, R.id.indoor_view, "field 'indoor_view'");
    target.houseaddr_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.houseaddr_ll, "field 'houseaddr_ll' and method 'onclick'"), R.id.houseaddr_ll, "field 'houseaddr_ll'", LinearLayout.class);
    houseaddrLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.houseaddr_view = Utils.findRequiredView(source, R.id.houseaddr_view, "field 'houseaddr_view'");
    target.houseaddr_tv = Utils.findRequiredViewAsType(source, R.id.houseaddr_tv, "field 'houseaddr_tv'", TextView.class);
    target.emergencydegree_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.emergencydegree_ll, "field 'emergencydegree_ll' and method 'onclick'"), R.id.emergencydegree_ll, "field 'emergencydegree_ll'", LinearLayout.class);
    emergencydegreeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.emergencydegree_view = Utils.findRequiredView(source, R.id.emergencydegree_view, "field 'emergencydegree_view'");
    target.pmunit_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.pmunit_ll, "field 'pmunit_ll' and method 'onclick'"), R.id.pmunit_ll, "field 'pmunit_ll'", LinearLayout.class);
    pmunitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.pmunit_view = Utils.findRequiredView(source, R.id.pmunit_view, "field 'pmunit_view'");
    target.pmunit_tv = Utils.findRequiredViewAsType(source, R.id.pmunit_tv, "field 'pmunit_tv'", TextView.class);
    target.complain_repair_common = Utils.findRequiredViewAsType(source, R.id.complain_repair_common, "field 'complain_repair_common'", LinearLayout.class);
    target.catoryservice_tv = Utils.findRequiredViewAsType(source, R.id.catoryservice_tv, "field 'catoryservice_tv'", TextView.class);
    target.catoryproblem_tv = Utils.findRequiredViewAsType(source, R.id.catoryproblem_tv, "field 'catoryproblem_tv'", TextView.class);
    target.emergencydegree_tv = Utils.findRequiredViewAsType(source, R.id.emergencydegree_tv, "field 'emergencydegree_tv'", TextView.class);
    target.indoor_tv = Utils.findRequiredViewAsType(source, R.id.indoor_tv, "field 'indoor_tv'", TextView.class);
    target.et_addr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'et_addr'", TextView.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", TextView.class);
    // add_imgv and up_imgv are both checked as ImageView and both feed onclick.
    target.add_imgv = Utils.castView(view = Utils.findRequiredView(source, R.id.add_imgv, "field 'add_imgv' and method 'onclick'"), R.id.add_imgv, "field 'add_imgv'", ImageView.class);
    addImgvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.up_imgv = Utils.castView(view = Utils.findRequiredView(source, R.id.up_imgv, "field 'up_imgv' and method 'onclick'"), R.id.up_imgv, "field 'up_imgv'", ImageView.class);
    upImgvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.iea_iv_voiceLine = Utils.findRequiredViewAsType(source, R.id.iea_iv_voiceLine, "field 'iea_iv_voiceLine'", ImageView.class);
    target.iea_ll_singer = Utils.findRequiredViewAsType(source, R.id.iea_ll_singer, "field 'iea_ll_singer'", LinearLayout.class);
    target.iea_tv_voicetime1 = Utils.findRequiredViewAsType(source, R.id.iea_tv_voicetime1, "field 'iea_tv_voicetime1'", TextView.class);
    target.ll_upimgv = Utils.findRequiredViewAsType(source, R.id.ll_upimgv, "field 'll_upimgv'", LinearLayout.class);
    // bt_commit has no target field; this object's commitButtonView is the only reference that
    // lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onclick'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The clear icon, iea_iv_clear, is bound the same way, for clicks only.
    view = Utils.findRequiredView(source, R.id.iea_iv_clear, "method 'onclick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field nulled at once, so any later unbind throws
    // rather than touching a released activity.
    AddjobPropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order mirrors the constructor, starting with long_btn. A field added to the
    // constructor needs a matching line here.
    target.long_btn = null;
    target.catoryservice_ll = null;
    target.addr_ll = null;
    target.adress_view = null;
    target.catoryproblem_ll = null;
    target.catoryproblem_view = null;
    target.indoor_ll = null;
    target.indoor_view = null;
    target.houseaddr_ll = null;
    target.houseaddr_view = null;
    target.houseaddr_tv = null;
    target.emergencydegree_ll = null;
    target.emergencydegree_view = null;
    target.pmunit_ll = null;
    target.pmunit_view = null;
    target.pmunit_tv = null;
    target.complain_repair_common = null;
    target.catoryservice_tv = null;
    target.catoryproblem_tv = null;
    target.emergencydegree_tv = null;
    target.indoor_tv = null;
    target.et_addr = null;
    target.et_desc = null;
    target.add_imgv = null;
    target.up_imgv = null;
    target.iea_iv_voiceLine = null;
    target.iea_ll_singer = null;
    target.iea_tv_voicetime1 = null;
    target.ll_upimgv = null;

    // setOnClickListener(null) removes the anonymous listener, which holds the final target
    // parameter, before each stored view is dropped.
    catoryserviceLlView.setOnClickListener(null);
    catoryserviceLlView = null;
    catoryproblemLlView.setOnClickListener(null);
    catoryproblemLlView = null;
    indoorLlView.setOnClickListener(null);
    indoorLlView = null;
    houseaddrLlView.setOnClickListener(null);
    houseaddrLlView = null;
    emergencydegreeLlView.setOnClickListener(null);
    emergencydegreeLlView = null;
    pmunitLlView.setOnClickListener(null);
    pmunitLlView = null;
    addImgvView.setOnClickListener(null);
    addImgvView = null;
    upImgvView.setOnClickListener(null);
    upImgvView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    clearView.setOnClickListener(null);
    clearView = null;

    // Base fields are cleared only after this class's own work is done.
    super.unbind();
  }
}
