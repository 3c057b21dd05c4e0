/*
 * Binds HouseHoldModifyActivity's layout to its view fields and sends clicks from eight views to
 * its single onViewClicked handler, which switches on the view id. The face and delete-face views
 * are both a bound field and a click source, so each is looked up once and then cast. Every
 * clickable view is also kept here so its listener can be removed later. unbind clears the
 * activity's fields, removes the listeners and then calls the base unbind, and it throws if run a
 * second time.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class HouseHoldModifyActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind. A null value here is how a repeated unbind
   * is detected.
   */
  private HouseHoldModifyActivity target;

  /**
   * One kept view per clickable id, so unbind can take its listener off without a new lookup.
   */
  private View faceView;
  private View deleteFaceView;
  private View buIdLayoutView;
  private View burIdLayoutView;
  private View genderLayoutView;
  private View typeLayoutView;
  private View dchLayoutView;
  private View saveView;

  public HouseHoldModifyActivity_ViewBinding(HouseHoldModifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails if the id is missing from the layout. The quoted text names the
    // field in that error.
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    target.mBuIdText = Utils.findRequiredViewAsType(source, R.id.buId, "field 'mBuIdText'", TextView.class);
    target.mBurIdText = Utils.findRequiredViewAsType(source, R.id.burId, "field 'mBurIdText'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mTelEdit = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTelEdit'", EditText.class);
    target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mIdCardEdit = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'mIdCardEdit'", EditText.class);
    target.mFaceLabelText = Utils.findRequiredViewAsType(source, R.id.faceLabel, "field 'mFaceLabelText'", TextView.class);
    View view;
    // Looked up once and then cast, because this view is both the mFaceImage field and a click
    // source. The description string covers both uses.
    view = Utils.findRequiredView(source, R.id.face, "field 'mFaceImage' and method 'onViewClicked'");
    target.mFaceImage = Utils.castView(view, R.id.face, "field 'mFaceImage'", ImageView.class);
    faceView = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteFace, "field 'mDeleteFaceImage' and method 'onViewClicked'");
    target.mDeleteFaceImage = Utils.castView(view, R.id.deleteFace, "field 'mDeleteFaceImage'", ImageView.class);
    deleteFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDchText = Utils.findRequiredViewAsType(source, R.id.dch, "field 'mDchText'", TextView.class);
    // These layouts and the save button have no field. They are looked up only to attach the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.buIdLayout, "method 'onViewClicked'");
    buIdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.burIdLayout, "method 'onViewClicked'");
    burIdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
    genderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dchLayout, "method 'onViewClicked'");
    dchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseHoldModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind stops at the check above instead of repeating
    // the work.
    this.target = null;

    target.mNoDataLayout = null;
    target.mBuIdText = null;
    target.mBurIdText = null;
    target.mNameEdit = null;
    target.mTelEdit = null;
    target.mGenderText = null;
    target.mTypeText = null;
    target.mIdCardEdit = null;
    target.mFaceLabelText = null;
    target.mFaceImage = null;
    target.mDeleteFaceImage = null;
    target.mDchText = null;

    // Removing the listeners drops the anonymous handlers, which hold the captured target
    // activity.
    faceView.setOnClickListener(null);
    faceView = null;
    deleteFaceView.setOnClickListener(null);
    deleteFaceView = null;
    buIdLayoutView.setOnClickListener(null);
    buIdLayoutView = null;
    burIdLayoutView.setOnClickListener(null);
    burIdLayoutView = null;
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    dchLayoutView.setOnClickListener(null);
    dchLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // The base class bindings are released last, after this class's own fields.
    super.unbind();
  }
}
