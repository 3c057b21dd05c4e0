/*
 * Binds the shortcut sheet's grid and close button from its content view, routing close taps
 * through a debouncing listener to onViewClicked, and releases both in unbind.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class MainShortCutDialogFragment_ViewBinding implements Unbinder {
  private MainShortCutDialogFragment target;

  private View btnCloseView;

  @UiThread
  public MainShortCutDialogFragment_ViewBinding(final MainShortCutDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainShortCutDialogFragment target = this.target;
    // Clearing twice throws, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;

    // Detaching the listener stops the view from calling back into the released fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
