/*
 * Binds MenuItem entries into menu rows, each either a switch row or a label row with an optional
 * arrow, separated by a divider or a wider space. Switch changes go to a single optional
 * OnSwitchCheckedListener. Taps on a row's container go to an ItemClickListener built with that
 * row's position.
 */
package com.meltevel.intellectualproperty.module.menu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.SwitchCompat;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.bean.menu.MenuItem;

import java.util.List;

public class MenuAdapter extends BaseAdapter<MenuItem>{

    public MenuAdapter(Context context, List<MenuItem> list,
                       @LayoutRes int layoutResId) {
        super(context, list, layoutResId);
    }

    public interface OnSwitchCheckedListener {
        void onSwitchChecked(boolean isChecked, MenuItem item);
    }

    /**
     * Stays null until setOnSwitchCheckedListener is called, and switch changes before then are
     * dropped by the guard in the callback.
     */
    private OnSwitchCheckedListener switchListener;

    @Override
    public void convert(BaseHolder holder, final MenuItem item, int position) {
        holder.setText2(R.id.title, item.getTitle());
        holder.setImageRes(R.id.icon, item.getIcon());
        // Checked mode hides the label area and shows the switch, and the else branch does the
        // reverse, so a recycled row never shows both.
        if (item.isCheckedMode()) {
            holder.setVisibility2(R.id.labelLayout, View.GONE);
            SwitchCompat checked = holder.findView(R.id.checked);
            checked.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, replacing the one a recycled row held for its
            // earlier item, so the callback reports the item now shown.
            checked.setOnCheckedChangeListener(new CompoundButton
                    .OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton  buttonView, boolean isChecked) {
                    if (switchListener == null) {
                        return;
                    }
                    switchListener.onSwitchChecked(isChecked, item);
                }
            });
        } else {
            holder.setVisibility2(R.id.labelLayout, View.VISIBLE);
            holder.setVisibility2(R.id.checked, View.GONE);
            holder.setText2(R.id.label, item.getLabel());
            holder.setVisibility2(R.id.more, item.isMoreVisible() ? View.VISIBLE : View
                    .GONE);
        }
        // A bottom margin swaps the divider for the space view, so exactly one of the two is
        // visible in each row.
        if (item.isSetBottomMargin()) {
            holder.setVisibility2(R.id.divider, View.GONE);
            holder.setVisibility2(R.id.space, View.VISIBLE);
        } else {
            holder.setVisibility2(R.id.divider, View.VISIBLE);
            holder.setVisibility2(R.id.space, View.GONE);
        }
        holder.setOnClickListener2(R.id.container, new ItemClickListener(position));

    }

    public void setOnSwitchCheckedListener(OnSwitchCheckedListener listener) {
        switchListener = listener;
    }
}
