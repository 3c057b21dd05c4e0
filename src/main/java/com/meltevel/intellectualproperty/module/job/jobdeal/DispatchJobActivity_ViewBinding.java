/*
 * Binds the et_desc field of DispatchJobActivity to its view after the base activity bindings are
 * set up, and clears that field again on unbind.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DispatchJobActivity_ViewBinding extends AppActivity_ViewBinding {
  private DispatchJobActivity target;

  public DispatchJobActivity_ViewBinding(DispatchJobActivity target, View source) {
    super(target, source);
    this.target = target;

    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
  }

  @Override
  public void unbind() {
    DispatchJobActivity target = this.target;
    // A second call to unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_desc = null;

    super.unbind();
  }
}
