/*
 * Wires six view fields of the face-capture screen from the inflated view and attaches debouncing
 * click listeners to four views, all routed to onViewClicked. Each clickable view is kept in its
 * own field so unbind can detach it later. unbind nulls the activity's fields, removes every
 * listener and may run only once.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PersonFaceActivity_ViewBinding extends AppActivity_ViewBinding {
  private PersonFaceActivity target;

  private View btOkView;
  private View rePickView;
  private View uploadView;
  private View backView;

  public PersonFaceActivity_ViewBinding(final PersonFaceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.headLayout, "field 'mHeadLayout'", LinearLayout.class);
    View view;
    // This view is both a bound field and a click target, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
    btOkView = view;
    // Debouncing collapses quick repeated taps, so the picker is not started twice by one double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.face_img = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'face_img'", ImageView.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'mTipLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_pick, "field 're_pick' and method 'onViewClicked'");
    target.re_pick = Utils.castView(view, R.id.re_pick, "field 're_pick'", TextView.class);
    rePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_upload, "field 'bt_upload' and method 'onViewClicked'");
    target.bt_upload = Utils.castView(view, R.id.bt_upload, "field 'bt_upload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFaceActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLayout = null;
    target.bt_ok = null;
    target.face_img = null;
    target.mTipLayout = null;
    target.re_pick = null;
    target.bt_upload = null;

    // Listeners are removed before references are dropped, so none of the four views can call back
    // into the activity.
    btOkView.setOnClickListener(null);
    btOkView = null;
    rePickView.setOnClickListener(null);
    rePickView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The parent's bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
