/*
 * Wires the fragment's views to its fields and click handling. It looks up the location text and
 * the selector, sign and close views in the given root view. Clicks on all three go through
 * debouncing listeners to the single onViewClicked method, which branches by view id. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.offline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class ElvoVioOfflineSignFragment_ViewBinding implements Unbinder {
  private ElvoVioOfflineSignFragment target;

  private View selectLocationView;

  private View signView;

  private View closeView;

  public ElvoVioOfflineSignFragment_ViewBinding(final ElvoVioOfflineSignFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocationText'", TextView.class);
    // The selector is both a field and a click source, so it is looked up once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.selectLocation, "field 'mSelectLocationText' and method 'onViewClicked'");
    target.mSelectLocationText = Utils.castView(view, R.id.selectLocation, "field 'mSelectLocationText'", TextView.class);
    selectLocationView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot send two sign
    // requests.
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
    ElvoVioOfflineSignFragment target = this.target;
    // The target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationText = null;
    target.mSelectLocationText = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    selectLocationView.setOnClickListener(null);
    selectLocationView = null;
    signView.setOnClickListener(null);
    signView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
