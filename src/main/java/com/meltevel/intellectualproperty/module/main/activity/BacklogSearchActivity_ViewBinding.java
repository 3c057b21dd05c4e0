/*
 * Connects BacklogSearchActivity's annotated fields and its cancel click handler to views in the
 * inflated layout, then undoes all of it on unbind. The constructor must run before the activity
 * touches those fields. After unbind they are null again.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class BacklogSearchActivity_ViewBinding extends AppActivity_ViewBinding {
  private BacklogSearchActivity target;

  private View cancelView;

  @UiThread
  public BacklogSearchActivity_ViewBinding(final BacklogSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type, and the message names the
    // field.
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", TextView.class);
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tabCategory, "field 'tabCategory'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    // The cancel view is kept only so unbind can detach its listener.
    cancelView = view;
    // The debouncing listener ignores rapid repeat taps, so finish is not triggered several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BacklogSearchActivity target = this.target;
    // A second unbind fails fast, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyword = null;
    target.tabCategory = null;
    target.viewPager = null;

    // Detaching the listener drops the click path's reference to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
