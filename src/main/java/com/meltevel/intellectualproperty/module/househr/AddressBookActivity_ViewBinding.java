/*
 * Assigns AddressBookActivity's three view fields from their layout views by id on construction,
 * failing if any view is missing or has the wrong type, and clears them on unbind.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class AddressBookActivity_ViewBinding extends AppActivity_ViewBinding {
  private AddressBookActivity target;

  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    super(target, source);

    this.target = target;

    target.joblist_rcv = Utils.findRequiredViewAsType(source, R.id.joblist_rcv, "field 'joblist_rcv'", RecyclerView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // A second unbind throws because target is nulled on the first. The activity's fields are
    // cleared before the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joblist_rcv = null;
    target.mRightTv = null;
    target.mFilterEdit = null;

    super.unbind();
  }
}
