/*
 * Extends the base fragment binding. The constructor lets the parent bind its views first and then
 * fills the six profile-page fields. unbind nulls those fields before handing over to the parent's
 * unbind.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;
import com.meltevel.intellectualproperty.weiget.CircleImageView;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class MineMainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MineMainFragment target;

  @UiThread
  public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must keep all six ids.
    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.menu_rv, "field 'mMenuRv'", XRecyclerView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mPMRoleName = Utils.findRequiredViewAsType(source, R.id.pmRoleName, "field 'mPMRoleName'", TextView.class);
    target.mDepName = Utils.findRequiredViewAsType(source, R.id.depName, "field 'mDepName'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.mFaceImage = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFaceImage'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    MineMainFragment target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuRv = null;
    target.mUserNameTv = null;
    target.mPMRoleName = null;
    target.mDepName = null;
    target.ivMore = null;
    target.mFaceImage = null;

    // Called last, so the parent releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
