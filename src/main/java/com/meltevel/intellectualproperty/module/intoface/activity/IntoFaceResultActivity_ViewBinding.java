/*
 * Binds IntoFaceResultActivity's views. The constructor looks up the image, status and camera
 * views, fills the activity's fields and attaches debouncing click listeners that call
 * onImageClicked and onCameraClicked. unbind clears the fields and listeners and then lets the
 * superclass unbind.
 */
package com.meltevel.intellectualproperty.module.intoface.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntoFaceResultActivity_ViewBinding extends AppActivity_ViewBinding {
  private IntoFaceResultActivity target;

  /**
   * Kept so unbind can remove the listener set on the image view.
   */
  private View imageClickView;

  private View cameraClickView;

  @UiThread
  public IntoFaceResultActivity_ViewBinding(final IntoFaceResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error reported when the view is missing.
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onImageClicked'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", CircleImageView.class);
    imageClickView = view;
    imageClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onImageClicked(p);
      }
    });
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera, "method 'onCameraClicked'");
    cameraClickView = view;
    cameraClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCameraClicked(p);
      }
    });
  }

  @Override
  public void unbind() {
    IntoFaceResultActivity target = this.target;
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStatusText = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;

    super.unbind();
  }
}
