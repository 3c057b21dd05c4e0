/*
 * Connects the add screen's name field and sends Save clicks, debounced, to onViewClicked. unbind
 * clears both, then lets the base class release its bindings.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.label;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class ElvoVioLabelAddActivity_ViewBinding extends AppActivity_ViewBinding {
  private ElvoVioLabelAddActivity target;

  private View saveView;

  @UiThread
  public ElvoVioLabelAddActivity_ViewBinding(final ElvoVioLabelAddActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", ClearEditText.class);
    View view;
    // Only the click is bound; the Save view is not stored on the activity, only in saveView so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioLabelAddActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;

    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
