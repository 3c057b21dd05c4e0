/*
 * Binds the note EditText of the activity after the base binding. unbind clears that field and the
 * target reference, then calls the base unbind; a repeat call throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class BackJobActivity_ViewBinding extends AppActivity_ViewBinding {
  private BackJobActivity target;

  public BackJobActivity_ViewBinding(BackJobActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
  }

  @Override
  public void unbind() {
    BackJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_desc = null;

    super.unbind();
  }
}
