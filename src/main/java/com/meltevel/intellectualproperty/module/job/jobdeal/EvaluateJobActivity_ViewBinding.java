/*
 * Binds the rating bar, hint text and note field of EvaluateJobActivity to their views, and routes
 * clicks on the commit button to its onclick method; unbind reverses all of these steps.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.CustomRatingBar;

public class EvaluateJobActivity_ViewBinding implements Unbinder {
  private EvaluateJobActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View commitView;

  public EvaluateJobActivity_ViewBinding(final EvaluateJobActivity target, View source) {
    this.target = target;

    View view;
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.rc_rating, "field 'customRatingBar'", CustomRatingBar.class);
    target.evaluateHint = Utils.findRequiredViewAsType(source, R.id.evaluate_hint, "field 'evaluateHint'", TextView.class);
    target.repairEdit = Utils.findRequiredViewAsType(source, R.id.repair_edit, "field 'repairEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_home_commit, "method 'onclick'");
    commitView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so rapid
    // taps reach onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateJobActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRatingBar = null;
    target.evaluateHint = null;
    target.repairEdit = null;

    // There is no base binding class here, so nothing else needs releasing once the listener is
    // removed.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
