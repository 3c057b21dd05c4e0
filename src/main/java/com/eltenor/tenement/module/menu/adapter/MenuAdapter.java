/*
 * Binds MenuItem rows that show either a switch or a label with an optional "more" mark, plus
 * either a divider or a spacer below. Switch toggles go to an OnSwitchCheckedListener set after
 * construction, and taps on the row container go to a PositionClickListener built with the bound
 * position.
 */
package com.eltenor.tenement.module.menu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;
import com.eltenor.tenement.bean.menu.MenuItem;

import java.util.List;

public class MenuAdapter extends BaseAdapter<MenuItem> {
    private OnSwitchCheckedListener switchListener;

    public MenuAdapter(Context context, List<MenuItem> items,
                       int layout) {
        super(context, items, layout);
    }

    @Override
    public void convert(BaseHolder holder, final MenuItem item, int position) {
        holder.setText(R.id.title, item.getTitle());
        holder.setImage(R.id.icon, item.getIcon());
        // Each branch sets both labelLayout and the switch, so a row's look never depends on what
        // its holder showed before.
        if (item.isCheckedMode()) {
            holder.setVisibility(R.id.labelLayout, View.GONE);
            SwitchCompat vSwitch = (SwitchCompat) holder.getView(R.id.checked);
            vSwitch.setVisibility(View.VISIBLE);
            // Replaced on each bind, so a toggle reports the item last bound to this holder.
            vSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggles made before setOnSwitchCheckedListener is called are dropped.
                    if (switchListener == null) return;
                    switchListener.onSwitchChecked(isChecked, item);
                }
            });
        } else {
            holder.setVisibility(R.id.labelLayout, View.VISIBLE);
            holder.setVisibility(R.id.checked, View.GONE);
            holder.setText(R.id.label, item.getLabel());
            holder.setVisibility(R.id.more, item.isMoreVisible() ? View.VISIBLE : View.GONE);
        }
        // A bottom-margin item swaps its divider for a spacer.
        if (item.isSetBottomMargin()) {
            holder.setVisibility(R.id.divider, View.GONE);
            holder.setVisibility(R.id.space, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.divider, View.VISIBLE);
            holder.setVisibility(R.id.space, View.GONE);
        }
        // The position is fixed at bind time.
        holder.setOnClickListener(R.id.container, new PositionClickListener(position));
    }

    public void setOnSwitchCheckedListener(OnSwitchCheckedListener switchCheckedListener) {
        this.switchListener = switchCheckedListener;
    }

    public interface OnSwitchCheckedListener {
        void onSwitchChecked(boolean checked, MenuItem item);
    }
}
