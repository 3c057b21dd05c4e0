/*
 * Connects the facility list activity to its layout. The constructor looks up the three required
 * views, assigns them into the activity's fields, and attaches debounced click listeners to the
 * two title views that forward to activity.onClick. unbind undoes this by clearing the fields and
 * detaching the listeners. A second unbind throws.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.facility;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class ElvoVioFacilityActivity_ViewBinding extends AppActivity_ViewBinding
{
  private ElvoVioFacilityActivity activity;
  
  /**
   * Kept only so unbind can detach the click listeners it attached.
   */
  private View titleLeftView;
  private View titleRightView;
  
  @UiThread public ElvoVioFacilityActivity_ViewBinding(final ElvoVioFacilityActivity activity, View source)
  {
    super(activity, source);
    
    this.activity = activity;
    
    // The quoted text names the target field for the error that is raised when the view is missing
    // or has the wrong type.
    activity.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    activity.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        activity.onClick(p0);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        activity.onClick(p0);
      }
    });
  }
  
  public void unbind()
  {
    ElvoVioFacilityActivity activity = this.activity;
    // A null activity means unbind has already run, so a repeated call fails instead of silently
    // doing nothing.
    if (activity == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else
    {
      this.activity = null;
      
      activity.mKeywordEdit = null;
      activity.mRecyclerView = null;
      activity.mNoDataLayout = null;
      
      titleLeftView.setOnClickListener(null);
      titleLeftView = null;
      
      titleRightView.setOnClickListener(null);
      titleRightView = null;
      
      // The parent's bindings are released last, after this class has cleared its own fields and
      // listeners.
      super.unbind();
    }
  }
}
