/*
 * Binds the views of VisitorInforRegisterActivity to its fields and click handlers, and can later
 * undo that binding. The constructor looks up each view in source by id through ButterKnife's
 * Utils, which throws if a required view is missing or has the wrong type. It assigns six EditText
 * fields and the photo ImageView onto target. Clicks on the photo, submit and title-left views are
 * all routed to target.onClick through debouncing listeners. Those three views are kept in fields
 * so unbind can detach their listeners, and unbind works once: a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class VisitorInforRegisterActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The bound activity; set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private VisitorInforRegisterActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners; the activity itself
   * gets no field for the submit or title-left views.
   */
  private View viewVisitorSubmitTv;

  private View viewPhotoTv;

  private View viewTitleLeftIv;

  public VisitorInforRegisterActivity_ViewBinding(final VisitorInforRegisterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEt'", EditText.class);
    target.mCarNoEt = Utils.findRequiredViewAsType(source, R.id.carNo_et, "field 'mCarNoEt'", EditText.class);
    target.mCardIdEt = Utils.findRequiredViewAsType(source, R.id.cardId_et, "field 'mCardIdEt'", EditText.class);
    target.mVisitorNumEt = Utils.findRequiredViewAsType(source, R.id.visitor_num_et, "field 'mVisitorNumEt'", EditText.class);
    target.mVisitorNoteEt = Utils.findRequiredViewAsType(source, R.id.visitor_note_et, "field 'mVisitorNoteEt'", EditText.class);
    // The photo view is found once as a plain View and then cast, so the same instance is stored
    // in photoTv and receives the click listener.
    view = Utils.findRequiredView(source, R.id.photo_tv, "field 'photoTv' and method 'onClick'");
    target.photoTv = Utils.castView(view, R.id.photo_tv, "field 'photoTv'", ImageView.class);
    viewPhotoTv = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps reaches
    // target.onClick only once; target.onClick tells the sources apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_submit_tv, "method 'onClick'");
    viewVisitorSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    viewTitleLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorInforRegisterActivity target = this.target;
    // The target is read into a local and the field cleared before the views are released, so a
    // later call fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mCarNoEt = null;
    target.mCardIdEt = null;
    target.mVisitorNumEt = null;
    target.mVisitorNoteEt = null;
    target.photoTv = null;

    // Detaching the listeners drops the anonymous listeners' references to target, which would
    // otherwise keep the activity reachable from its views.
    viewPhotoTv.setOnClickListener(null);
    viewPhotoTv = null;
    viewVisitorSubmitTv.setOnClickListener(null);
    viewVisitorSubmitTv = null;
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;

    // The parent binding is released last, after this level's own references are gone.
    super.unbind();
  }
}
