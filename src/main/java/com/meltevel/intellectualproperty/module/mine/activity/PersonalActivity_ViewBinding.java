/*
 * Connects PersonalActivity to its inflated layout. The constructor looks up each view by id,
 * stores it into the activity's fields and wires the face row's click to onViewClicked. Each
 * lookup is required, so the layout must contain every id. unbind reverses this by clearing the
 * fields and the listener; it may run only once.
 */
package com.meltevel.intellectualproperty.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

/**
 * 个人资料
 */
public class PersonalActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared by unbind, which uses the null value to detect that the bindings are already gone; a
   * second unbind throws.
   */
  private PersonalActivity target;

  private View faceLayoutView;

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mUsernameText = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileText'", TextView.class);
    target.mDeptText = Utils.findRequiredViewAsType(source, R.id.dept, "field 'mDeptText'", TextView.class);
    target.mRoleText = Utils.findRequiredViewAsType(source, R.id.role, "field 'mRoleText'", TextView.class);
    target.mFaceStatusText = Utils.findRequiredViewAsType(source, R.id.faceStatus, "field 'mFaceStatusText'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    // The debounced listener ignores taps that follow too closely, so a quick double tap does not
    // navigate twice.
    faceLayoutView = Utils.findRequiredView(source, R.id.faceLayout, "method 'onViewClicked'");
    faceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity a = target;
    if (a == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    
    a.mUsernameText = null;
    a.mNameText = null;
    a.mMobileText = null;
    a.mDeptText = null;
    a.mRoleText = null;
    a.mFaceStatusText = null;
    a.mIvQrCode = null;

    // The listener refers to target, so it is removed before the view reference is dropped.
    faceLayoutView.setOnClickListener(null);
    faceLayoutView = null;

    super.unbind();
  }
}
