/*
 * Connects PatrolBleMapActivity's fields and click handling to the inflated layout through
 * ButterKnife's binding helpers. The constructor looks up three views into the activity's fields.
 * It sends clicks from six views (speak text, both title icons, filter, add and des) to the one
 * onViewClicked method, and keeps each clicked view so unbind can detach it. unbind clears the
 * activity fields and listeners, then lets the parent binding release its own, and works only
 * once.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PatrolBleMapActivity_ViewBinding extends AppActivity_ViewBinding {

  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private PatrolBleMapActivity target;

  /**
   * Each view field keeps a clicked view only so unbind can remove its listener; all are set in
   * the constructor and nulled in unbind.
   */
  private View viewSpeakTv;

  private View viewTitleLeftIv;

  private View viewTitleRightIv;

  private View viewFilterTv;

  private View viewAdd;

  private View viewDes;

  public PatrolBleMapActivity_ViewBinding(final PatrolBleMapActivity target, View source) {
    // The parent binding runs first, so base-class views are bound before this activity's own.
    super(target, source);

    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", BleMapView.class);
    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
    // speak_tv is both a field and a click source, so it is fetched once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.speak_tv, "field 'mSpeakTv' and method 'onViewClicked'");
    target.mSpeakTv = Utils.castView(view, R.id.speak_tv, "field 'mSpeakTv'", TextView.class);
    viewSpeakTv = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onViewClicked'");
    viewTitleLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onViewClicked'");
    viewTitleRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "method 'onViewClicked'");
    viewFilterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.des, "method 'onViewClicked'");
    viewDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolBleMapActivity target = this.target;
    // A repeated unbind fails here instead of touching fields and views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mNoteTv = null;
    target.mSpeakTv = null;

    viewSpeakTv.setOnClickListener(null);
    viewSpeakTv = null;
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;
    viewTitleRightIv.setOnClickListener(null);
    viewTitleRightIv = null;
    viewFilterTv.setOnClickListener(null);
    viewFilterTv = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewDes.setOnClickListener(null);
    viewDes = null;

    // Called last so the parent clears its bindings only after this level is done.
    super.unbind();
  }
}
