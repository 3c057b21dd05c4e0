/*
 * Wires the three views of ElvoVioCheckAnswerFragment from the inflated layout into its fields,
 * and sets them back to null on unbind. Each lookup throws if the layout lacks the id or the view
 * has another type, so the layout ids and field types must match.
 */
package com.meltevel.intellectualproperty.module.elvoVio.fragment.sign;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class ElvoVioCheckAnswerFragment_ViewBinding implements Unbinder {
  private ElvoVioCheckAnswerFragment target;

  public ElvoVioCheckAnswerFragment_ViewBinding(ElvoVioCheckAnswerFragment target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    target.mOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.optionRecyclerView, "field 'mOptionRecyclerView'", RecyclerView.class);
    target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.input, "field 'mInputEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ElvoVioCheckAnswerFragment target = this.target;
    // A second unbind call fails here, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mOptionRecyclerView = null;
    target.mInputEdit = null;
  }
}
