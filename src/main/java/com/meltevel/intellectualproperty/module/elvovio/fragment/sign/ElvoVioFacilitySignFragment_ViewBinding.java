/*
 * Connects ElvoVioFacilitySignFragment to its layout. The name and tip text views are assigned to
 * fields, and the tip, sign and close views each get a click listener that forwards to
 * onViewClicked, which switches on the view id. The clicked views are kept in fields so unbind can
 * detach their listeners and drop both the fragment's field references and these view references.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class ElvoVioFacilitySignFragment_ViewBinding implements Unbinder {
  private ElvoVioFacilitySignFragment target;

  private View tipView;

  private View signView;

  private View closeView;

  public ElvoVioFacilitySignFragment_ViewBinding(final ElvoVioFacilitySignFragment target,
      View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
    // The tip view is both a bound field and a click target, so a single lookup serves both, and
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.tip, "field 'mTipText' and method 'onViewClicked'");
    target.mTipText = Utils.castView(view, R.id.tip, "field 'mTipText'", TextView.class);
    tipView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a quick double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioFacilitySignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mTipText = null;

    // Removing the listeners stops later clicks from reaching a fragment whose views have been
    // unbound.
    tipView.setOnClickListener(null);
    tipView = null;
    signView.setOnClickListener(null);
    signView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
