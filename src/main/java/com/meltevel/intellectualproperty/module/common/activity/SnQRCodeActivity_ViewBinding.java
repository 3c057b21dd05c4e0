/*
 * Binds SnQRCodeActivity's views: the superclass constructor binds the inherited AppActivity views
 * first, then the QRCodeView with id qrcodeView is stored in mQRCodeView.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.qrcode.core.QRCodeView;

public class SnQRCodeActivity_ViewBinding extends AppActivity_ViewBinding {
  private SnQRCodeActivity target;

  public SnQRCodeActivity_ViewBinding(SnQRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQRCodeView'", QRCodeView.class);
  }

  @Override
  public void unbind() {
    SnQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws above, so super.unbind also runs at most once per binding.
    this.target = null;

    target.mQRCodeView = null;

    // This class's field is cleared first, then the base class clears its own views.
    super.unbind();
  }
}
