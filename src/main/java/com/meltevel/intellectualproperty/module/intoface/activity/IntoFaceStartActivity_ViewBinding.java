/*
 * Wires the camera and choose-photo views of IntoFaceStartActivity to its onCameraClicked and
 * onPhotoClicked handlers when constructed, and detaches them in unbind. The two views are kept in
 * fields only so that unbind can clear their listeners. The parent binding is set up first and
 * torn down last.
 */
package com.meltevel.intellectualproperty.module.intoface.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class IntoFaceStartActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Non-null while bound. unbind uses it as the already-cleared flag, so a second unbind throws
   * IllegalStateException.
   */
  private IntoFaceStartActivity activity;

  private View cameraView;

  private View photoView;

  @UiThread
  public IntoFaceStartActivity_ViewBinding(IntoFaceStartActivity target, View source) {
    super(target, source);

    this.activity = target;

    View view;
    // findRequiredView throws if the layout has no R.id.camera. The quoted text names what needed
    // the view in that error.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onCameraClicked'");
    cameraView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choosePhoto, "method 'onPhotoClicked'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    photoView.setOnClickListener(null);
    photoView = null;

    super.unbind();
  }
}
