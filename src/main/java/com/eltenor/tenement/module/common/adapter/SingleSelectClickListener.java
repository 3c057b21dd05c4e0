/*
 * Single-select click handler for ChooseCheckAdapter rows: it replaces the adapter's selected set
 * with one position, redraws and reports the choice as selected.
 */
package com.eltenor.tenement.module.common.adapter;

import android.view.View;

import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;

class SingleSelectClickListener extends BaseAdapter<String>.PositionClickListener {

    final ChooseCheckAdapter adapter;
    final int position;

    SingleSelectClickListener(ChooseCheckAdapter adapter, int position, int position1) {
        // PositionClickListener is an inner class of BaseAdapter, so the adapter must be given as
        // the enclosing instance. The first position goes to the base listener, the second to this
        // field; the only caller passes the same value twice.
        adapter.super(position);
        this.adapter = adapter;
        this.position = position1;
    }

    @Override
    public void onClick(View v) {
        // Clearing first leaves exactly one position selected.
        adapter.selected.clear();
        adapter.selected.add(position);
        adapter.notifyDataSetChanged();
        if (adapter.itemSelectedListener != null)
            adapter.itemSelectedListener.onItemSelected(true, position);
    }
}
