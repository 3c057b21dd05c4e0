/*
 * Connects ArticleDetailActivity's annotated fields and click handlers to the views of its layout.
 * The constructor binds the base class first, then looks up each id in source, casts it and stores
 * it on the activity. The call button and the back icon get click listeners that forward to the
 * activity's onClick. unbind reverses this once, clearing the fields and listeners and then the
 * base class bindings.
 */
package com.meltevel.intellectualproperty.module.article.activity;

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
import com.meltevel.widget.progress.DotProgressBar;

public class ArticleDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; setting it to null marks the binding as
   * cleared.
   */
  private ArticleDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners it installed.
   */
  private View btnCallView;
  private View titleLeftView;

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    // The base class binds its own views before this class binds the screen's views.
    super(target, source);

    this.target = target;

    // A missing id makes the lookup fail, with the quoted field name in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.articledetail_rcv = Utils.findRequiredViewAsType(source, R.id.articledetail_rcv, "field 'articledetail_rcv'", RecyclerView.class);
    target.release_rcv = Utils.findRequiredViewAsType(source, R.id.release_rcv, "field 'release_rcv'", RecyclerView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.photoCount_tv = Utils.findRequiredViewAsType(source, R.id.photoCount_tv, "field 'photoCount_tv'", TextView.class);
    target.view_photo = Utils.findRequiredView(source, R.id.view_photo, "field 'view_photo'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
    target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'btnAccept'", TextView.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btnRefuse, "field 'btnRefuse'", TextView.class);
    // btnCall is both a field and a click target, so the view is looked up once, cast for the
    // field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", ImageView.class);
    btnCallView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContainer = Utils.findRequiredView(source, R.id.rlContainer, "field 'rlContainer'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", DotProgressBar.class);

    // title_left_iv has no field on the activity; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.articledetail_rcv = null;
    target.release_rcv = null;
    target.ll_img = null;
    target.img_iv = null;
    target.photoCount_tv = null;
    target.view_photo = null;
    target.tvTitle = null;
    target.tvType = null;
    target.vStateLabel = null;
    target.tvState = null;
    target.tvHouseName = null;
    target.tvPunitName = null;
    target.tvTime = null;
    target.llOperation = null;
    target.btnAccept = null;
    target.btnRefuse = null;
    target.btnCall = null;
    target.rlContainer = null;
    target.mProgress = null;

    // Listeners are removed so the views no longer reach the unbound activity through them.
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
