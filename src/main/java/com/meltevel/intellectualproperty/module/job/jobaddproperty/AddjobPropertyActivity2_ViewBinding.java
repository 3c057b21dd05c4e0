/*
 * Connects the views of a layout to the fields of an AddjobPropertyActivity2 and sends clicks on
 * ten of them to its onclick method. The constructor runs the base binding first. It then looks up
 * each view by id through ButterKnife's Utils, which throws if a view is absent or of the wrong
 * class, and stores it on the target. Views that carry a click handler are also kept in this
 * object's own fields. That lets unbind detach their listeners after clearing the target's fields
 * and before handing off to the base unbind.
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

public class AddjobPropertyActivity2_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private AddjobPropertyActivity2 target;

  /**
   * One field per view that has a click listener. The target's fields are not enough for this,
   * because bt_commit and iea_iv_clear are never stored on the target, yet their listeners still
   * need removing in unbind.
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
   * Expects source to be the root holding every id bound below. The first missing id stops
   * construction with an exception naming the field or method it was for, and the later fields
   * stay unset.
   */
  public AddjobPropertyActivity2_ViewBinding(final AddjobPropertyActivity2 target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: the assignment inside castView keeps the untyped View so the
    // next lines can store it and give it a listener.
    View view;
    target.catoryservice_ll = Utils.castView(view = Utils.findRequiredView(source, R.id.catoryservice_ll, "field 'catoryservice_ll' and method 'onclick'"), R.id.catoryservice_ll, "field 'catoryservice_ll'", LinearLayout.class);
    catoryserviceLlView = view;
    // DebouncingOnClickListener drops a rapid repeat click before calling doClick, so one tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onclick with the clicked view, so onclick can tell them
        // apart only by that view.
        target.onclick(v);
      }
    });
    // Bound as a field only, with no click handling; the same holds for every view fetched here
    // with findRequiredViewAsType or a bare findRequiredView.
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
    // et_addr and et_desc are checked only as TextView, so any TextView subclass in the layout
    // passes the cast.
    target.et_addr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'et_addr'", TextView.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", TextView.class);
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
    // The commit button is looked up only to receive a listener; it is not stored on the target,
    // so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onclick'");
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Like bt_commit, iea_iv_clear is bound only for its click.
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
    // Copying to a local and nulling this.target before any other step makes a second unbind fail
    // fast with IllegalStateException instead of clearing twice.
    AddjobPropertyActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the target's view references so the activity keeps none of the old layout after
    // unbinding. This list must match the fields assigned in the constructor.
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

    // Detaching each listener drops the anonymous class's hold on target, and then the stored view
    // is released. These fields are all non-null here because the constructor either sets every
    // one or throws.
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

    // The base binding is released last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
