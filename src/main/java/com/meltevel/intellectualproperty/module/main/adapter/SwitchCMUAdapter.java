/*
 * Lists Punit unit names and marks the one whose id equals selectedPunitId with a check view. That
 * id comes from the constructor and can be replaced later through setSelectedPunitId. Rows pick up
 * the new id when they are next bound.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import android.content.Context;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.holder.BaseHolder;
import com.meltevel.intellectualproperty.greendao.entity.Punit;

import java.util.List;

public class SwitchCMUAdapter extends BaseAdapter<Punit> {
    public static String TAG = "com.meltevel.intellectualproperty.module.main.adapter.SwitchCMUAdapter";
    private List<Punit> punits;
    private String selectedPunitId;

    public SwitchCMUAdapter(Context context, List<Punit> data, int layout, String selectedPunitId) {
        super(context, data, layout);
        this.punits = data;
        this.selectedPunitId = selectedPunitId;
    }

    @Override
    public void bindItem(BaseHolder holder, Punit punit, int position) {
        holder.setText(R.id.title, punit.getUnitName());
        // INVISIBLE keeps the mark's space so titles stay aligned; a null selectedPunitId makes
        // equals false, so no row is marked.
        holder.setVisibility(R.id.checked, punit.getPunitId().equals(selectedPunitId) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Stores the id only; the list redraws rows with it once the adapter is told to refresh.
     */
    public void setSelectedPunitId(String punitId) {
        this.selectedPunitId = punitId;
    }
}
