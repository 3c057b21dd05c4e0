/*
 * Click handler for ChooseCheckAdapter in single-select mode. It replaces the adapter's selection
 * with one position, redraws the list and reports true to the listener.
 */
package com.meltevel.intellectualproperty.module.common.adapter;

import android.view.View;

import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;

class SingleSelectClickListener extends BaseAdapter<String>.ItemClickListener {
    final ChooseCheckAdapter owner;
    final int capturedPosition;

    SingleSelectClickListener(ChooseCheckAdapter adapter, int position, int capturedPosition) {
        // ItemClickListener is an inner class, so the adapter must be supplied as its enclosing
        // instance; onClick below replaces the inherited handling.
        adapter.super(position);
        owner = adapter;
        this.capturedPosition = capturedPosition;
    }

    @Override
    public void onClick(View v) {
        owner.selectedPositions.clear();
        owner.selectedPositions.add(capturedPosition);
        owner.notifyDataSetChanged();
        if (owner.listener != null) owner.listener.onItemSelected(true, capturedPosition);
    }
}
