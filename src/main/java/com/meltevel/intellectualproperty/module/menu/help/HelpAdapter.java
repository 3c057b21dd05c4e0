/*
 * Binds each MenuBean's title into a row and shows or hides the top and bottom divider views from
 * the bean's isDivider and isButtomDivider flags.
 */
package com.meltevel.intellectualproperty.module.menu.help;

import android.content.Context;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.MenuBean;

import java.util.List;

public class HelpAdapter extends RecyclerAdapter<MenuBean>{

  public HelpAdapter(Context context, List<MenuBean> menuItems, int item_menu) {
    super(context, menuItems, item_menu);
  }

  @Override
  public void convert(RecycleHolder holder, MenuBean menuBean, int position) {
    holder.setText(R.id.name_tv, menuBean.getTitle());
    // Both outcomes set visibility so a recycled row does not keep the divider state of its
    // previous item.
    if (menuBean.isDivider()) {
      holder.getView(R.id.top_view).setVisibility(View.VISIBLE);
    } else {
      holder.getView(R.id.top_view).setVisibility(View.GONE);
    }
    if (menuBean.isButtomDivider()) {
      holder.getView(R.id.buttom_view).setVisibility(View.VISIBLE);
    } else {
      holder.getView(R.id.buttom_view).setVisibility(View.GONE);
    }
  }
}
