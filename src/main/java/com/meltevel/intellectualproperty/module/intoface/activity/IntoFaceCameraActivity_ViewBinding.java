/*
 * Connects the camera activity's layout to its code: the constructor looks up views in the given
 * source view, stores five of them in the activity's fields and attaches click handlers to six.
 * Both title views call onTitleClicked, and the four camera controls call onViewClicked. The views
 * with handlers are also kept here so that unbind can remove their listeners. unbind clears all of
 * this and may run only once per binding.
 */
package com.meltevel.intellectualproperty.module.intoFace.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;
import com.meltevel.intellectualproperty.R;

public class IntoFaceCameraActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private IntoFaceCameraActivity target;

  /**
   * Views that have click listeners, kept only so unbind can detach them. Of these, only
   * title_right_tv is also stored in a field of the activity.
   */
  private View viewTitleRight;

  private View viewTitleLeft;

  private View viewCamera;

  private View viewChangeCamera;

  private View viewRefreshLayout;

  private View viewOkLayout;

  public IntoFaceCameraActivity_ViewBinding(final IntoFaceCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has another type. The quoted text names the field in that error.
    target.mCameraPicLayout = Utils.findRequiredViewAsType(source, R.id.cameraPicLayout, "field 'mCameraPicLayout'", RelativeLayout.class);
    target.mCameraOptLayout = Utils.findRequiredViewAsType(source, R.id.cameraOptLayout, "field 'mCameraOptLayout'", LinearLayout.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'mCameraView'", CameraView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_center_tv, "field 'mTitleText'", TextView.class);
    // The view is looked up once and then cast, so the same instance serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onTitleClicked'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    viewTitleRight = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClicked(v);
      }
    });
    // This view is not stored in a field. Because it shares onTitleClicked with title_right_tv,
    // the handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onTitleClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleClicked(v);
      }
    });
    // Four controls send clicks to onViewClicked, so that method must branch on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeCamera, "method 'onViewClicked'");
    viewChangeCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshLayout, "method 'onViewClicked'");
    viewRefreshLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.okLayout, "method 'onViewClicked'");
    viewOkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntoFaceCameraActivity target = this.target;
    // The target is cleared before anything else, so a second call throws here instead of failing
    // on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraPicLayout = null;
    target.mCameraOptLayout = null;
    target.mCameraView = null;
    target.mTitleText = null;
    target.mTitleRightTv = null;

    // Removing each listener drops the views' references to handlers that hold the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewChangeCamera.setOnClickListener(null);
    viewChangeCamera = null;
    viewRefreshLayout.setOnClickListener(null);
    viewRefreshLayout = null;
    viewOkLayout.setOnClickListener(null);
    viewOkLayout = null;
  }
}
