/*
 * Connects the facility detail activity to its layout by assigning the required recycler view and
 * no-data layout into the activity's fields. unbind clears both fields and then releases the
 * parent's bindings. A second unbind throws.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.facility;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class ElvoVioFacilityDetailActivity_ViewBinding extends AppActivity_ViewBinding
{
  private ElvoVioFacilityDetailActivity activity;
  
  @UiThread public ElvoVioFacilityDetailActivity_ViewBinding(ElvoVioFacilityDetailActivity activity, View source)
  {
    super(activity, source);
    
    this.activity = activity;
    
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    activity.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
  }
  
  public void unbind()
  {
    ElvoVioFacilityDetailActivity activity = this.activity;
    // A null activity means the bindings were already cleared, so a repeated unbind throws instead
    // of returning quietly.
    if (activity == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else
    {
      this.activity = null;
      
      activity.mRecyclerView = null;
      activity.mNoDataLayout = null;
      
      super.unbind();
    }
  }
}
