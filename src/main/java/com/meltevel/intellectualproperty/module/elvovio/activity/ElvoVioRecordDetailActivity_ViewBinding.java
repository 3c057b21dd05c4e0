/*
 * Connects the record detail activity to its layout. The constructor first lets the parent binding
 * handle its own views, then looks up each required view by id, casts it to the field's type and
 * stores it on the activity. The picture view also gets a debouncing click listener that calls
 * onPicClicked, and it is kept in picView so unbind can detach it. unbind reverses all of this
 * once, nulling every field and removing the listener before handing over to the parent.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioRecordDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ElvoVioRecordDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view it was attached to.
   */
  private View picView;

  @UiThread
  public ElvoVioRecordDetailActivity_ViewBinding(final ElvoVioRecordDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCheckNameText = Utils.findRequiredViewAsType(source, R.id.checkName, "field 'mCheckNameText'", TextView.class);
    target.mCheckResultText = Utils.findRequiredViewAsType(source, R.id.checkResult, "field 'mCheckResultText'", TextView.class);
    target.mCheckTimeText = Utils.findRequiredViewAsType(source, R.id.checkTime, "field 'mCheckTimeText'", TextView.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'mRemarkLayout'", LinearLayout.class);
    target.mRemarkText = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkText'", TextView.class);
    // Looked up as a plain View because it serves both the mPicImage field and the click handler;
    // the description names both, so a missing id reports everything that needed it.
    View view = Utils.findRequiredView(source, R.id.pic, "field 'mPicImage' and method 'onPicClicked'");
    target.mPicImage = Utils.castView(view, R.id.pic, "field 'mPicImage'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicClicked();
      }
    });
    target.mPicCountText = Utils.findRequiredViewAsType(source, R.id.picCount, "field 'mPicCountText'", TextView.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'mPicLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCheckNameLayout = Utils.findRequiredViewAsType(source, R.id.checkNameLayout, "field 'mCheckNameLayout'", LinearLayout.class);
    target.mCheckTimeLayout = Utils.findRequiredViewAsType(source, R.id.checkTimeLayout, "field 'mCheckTimeLayout'", LinearLayout.class);
    target.mContentLabelText = Utils.findRequiredViewAsType(source, R.id.contentLabel, "field 'mContentLabelText'", TextView.class);
  }

  @Override
  public void unbind() {
    ElvoVioRecordDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mCheckNameText = null;
    target.mCheckResultText = null;
    target.mCheckTimeText = null;
    target.mRemarkLayout = null;
    target.mRemarkText = null;
    target.mPicImage = null;
    target.mPicCountText = null;
    target.mPicLayout = null;
    target.mRecyclerView = null;
    target.mCheckNameLayout = null;
    target.mCheckTimeLayout = null;
    target.mContentLabelText = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it keeps
    // through the captured target parameter.
    picView.setOnClickListener(null);
    picView = null;

    super.unbind();
  }
}
