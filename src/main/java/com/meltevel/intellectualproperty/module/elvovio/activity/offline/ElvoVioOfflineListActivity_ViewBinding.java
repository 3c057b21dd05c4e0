/*
 * Binds the activity's view fields from the inflated layout and routes taps on the tip close
 * button to onViewClicked through a debouncing listener. The constructor does all lookups at once,
 * on the UI thread. unbind undoes every assignment and can succeed only once.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioOfflineListActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields. Once it is null the binding counts as
   * cleared, so a second unbind throws.
   */
  private ElvoVioOfflineListActivity target;

  /**
   * Held only so that unbind can detach its click listener.
   */
  private View tipCloseView;

  @UiThread
  public ElvoVioOfflineListActivity_ViewBinding(final ElvoVioOfflineListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTipMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mTipMessageText'", TextView.class);
    target.mHeadTipLayout = Utils.findRequiredViewAsType(source, R.id.headTipLayout, "field 'mHeadTipLayout'", LinearLayout.class);
    target.mBottomSubmitLayout = Utils.findRequiredViewAsType(source, R.id.bottom_submit_layout, "field 'mBottomSubmitLayout'", BottomSubmitLayout.class);
    // A required lookup: the binding fails at once if the layout has no view with this id.
    tipCloseView = Utils.findRequiredView(source, R.id.tipClose, "method 'onViewClicked'");
    tipCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioOfflineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call stops at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTipMessageText = null;
    target.mHeadTipLayout = null;
    target.mBottomSubmitLayout = null;

    tipCloseView.setOnClickListener(null);
    tipCloseView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
