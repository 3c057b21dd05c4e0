/*
 * Butter Knife binding for TransferBlockActivity. The constructor looks up the nine text views in
 * the source view, stores them in the activity's fields and wires eight of them to the activity's
 * onClick through debouncing listeners. unbind reverses this: it nulls the activity fields,
 * removes the listeners and then calls the base unbind, and it may run only once per binding.
 */
package com.meltevel.intellectualproperty.module.menu.block;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class TransferBlockActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TransferBlockActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View viewOne;

  private View viewTwo;

  private View viewThree;

  private View viewFour;

  private View viewFive;

  private View viewSex;

  private View viewSeven;

  private View viewDefault;

  @UiThread
  public TransferBlockActivity_ViewBinding(final TransferBlockActivity target, View source) {
    // The base binding runs first, then the views declared in TransferBlockActivity are bound.
    super(target, source);

    this.target = target;

    View view;
    // niteTv is bound with no click handler, so it is the one bound view not tracked in a view
    // field here.
    target.niteTv = Utils.findRequiredViewAsType(source, R.id.nite_tv, "field 'niteTv'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.one_tv, "field 'mOneTv' and method 'onClick'");
    target.mOneTv = Utils.castView(view, R.id.one_tv, "field 'mOneTv'", TextView.class);
    viewOne = view;
    // The debouncing listener drops clicks that follow too quickly after one it has just handled,
    // then forwards to onClick, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_tv, "field 'mTwoTv' and method 'onClick'");
    target.mTwoTv = Utils.castView(view, R.id.two_tv, "field 'mTwoTv'", TextView.class);
    viewTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_tv, "field 'mThreeTv' and method 'onClick'");
    target.mThreeTv = Utils.castView(view, R.id.three_tv, "field 'mThreeTv'", TextView.class);
    viewThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_tv, "field 'mFourTv' and method 'onClick'");
    target.mFourTv = Utils.castView(view, R.id.four_tv, "field 'mFourTv'", TextView.class);
    viewFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_tv, "field 'mFiveTv' and method 'onClick'");
    target.mFiveTv = Utils.castView(view, R.id.five_tv, "field 'mFiveTv'", TextView.class);
    viewFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv, "field 'mSexTv' and method 'onClick'");
    target.mSexTv = Utils.castView(view, R.id.sex_tv, "field 'mSexTv'", TextView.class);
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_tv, "field 'mSevenTv' and method 'onClick'");
    target.mSevenTv = Utils.castView(view, R.id.seven_tv, "field 'mSevenTv'", TextView.class);
    viewSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The default tab is wired the same way, so all eight listeners call the same onClick method.
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'mDefaultTv' and method 'onClick'");
    target.mDefaultTv = Utils.castView(view, R.id.default_tv, "field 'mDefaultTv'", TextView.class);
    viewDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferBlockActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the inflated views.
    target.niteTv = null;
    target.mOneTv = null;
    target.mTwoTv = null;
    target.mThreeTv = null;
    target.mFourTv = null;
    target.mFiveTv = null;
    target.mSexTv = null;
    target.mSevenTv = null;
    target.mDefaultTv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewTwo.setOnClickListener(null);
    viewTwo = null;
    viewThree.setOnClickListener(null);
    viewThree = null;
    viewFour.setOnClickListener(null);
    viewFour = null;
    viewFive.setOnClickListener(null);
    viewFive = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewSeven.setOnClickListener(null);
    viewSeven = null;
    viewDefault.setOnClickListener(null);
    viewDefault = null;

    // The base unbind runs last, after this class's bindings are cleared.
    super.unbind();
  }
}
