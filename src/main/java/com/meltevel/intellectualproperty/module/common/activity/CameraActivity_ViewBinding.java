/*
 * Binds the CameraActivity view field: the constructor looks up the JCameraView with id jCamera in
 * the source view and stores it in target.jCamera.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.meltevel.intellectualproperty.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    target.jCamera = Utils.findRequiredViewAsType(source, R.id.jCamera, "field 'jCamera'", JCameraView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCamera = null;
  }
}
