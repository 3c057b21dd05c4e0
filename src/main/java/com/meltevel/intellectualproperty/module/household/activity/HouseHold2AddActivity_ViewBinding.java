/*
 * Connects HouseHold2AddActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It then gives five rows a debounced click listener, each
 * calling onViewClicked with the tapped view. Those five views are also kept here, so unbind can
 * detach their listeners. unbind clears the activity's fields and this object's references, then
 * runs the parent unbind; a second call throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public class HouseHold2AddActivity_ViewBinding extends AppActivity_ViewBinding {
  private HouseHold2AddActivity target;

  private View viewGenderLayout;

  private View viewCardTypeLayout;

  private View viewTypeLayout;

  private View viewDchLayout;

  private View viewCommit;

  @UiThread
  public HouseHold2AddActivity_ViewBinding(final HouseHold2AddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
    target.mPeopleTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mPeopleTypeText'", TextView.class);
    target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'mCardNoEdit'", EditText.class);
    target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
    target.mCardTypeText = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'mCardTypeText'", TextView.class);
    target.mDchText =  Utils.findRequiredViewAsType(source, R.id.dch, "field 'mDchText'", TextView.class);
    target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
    target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
    // Every listener passes the tapped view itself, so onViewClicked tells the five rows apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
    viewGenderLayout = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier debounced click
    // is still pending, so a quick double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardTypeLayout, "method 'onViewClicked'");
    viewCardTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    viewTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dchLayout, "method 'onViewClicked'");
    viewDchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then nulled at the start, so a second unbind hits the null check and
    // throws instead of clearing twice.
    HouseHold2AddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mMobileEdit = null;
    target.mPeopleTypeText = null;
    target.mCardNoEdit = null;
    target.mGenderText = null;
    target.mCardTypeText = null;
    target.mDchText = null;
    target.mPushMasterSwitch = null;
    target.mRequiredLoadingView = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into an
    // activity whose fields are already null.
    viewGenderLayout.setOnClickListener(null);
    viewGenderLayout = null;
    viewCardTypeLayout.setOnClickListener(null);
    viewCardTypeLayout = null;
    viewTypeLayout.setOnClickListener(null);
    viewTypeLayout = null;
    viewDchLayout.setOnClickListener(null);
    viewDchLayout = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    // The parent unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
