/*
 * Cursor-backed list adapter that adds swipe behaviour to its rows. The base CursorAdapter builds
 * or reuses each row, and a SwipeHelper then binds that row by its position.
 */
package com.meltevel.widget.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import com.meltevel.widget.swipe.api.Swipeable;
import com.meltevel.widget.swipe.helper.SwipeHelper;

public abstract class CursorSwipeAdapter extends CursorAdapter implements Swipeable {

    private SwipeHelper swipeHelper = new SwipeHelper(this);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        swipeHelper.bindView(view, position);
        return view;
    }

    protected CursorSwipeAdapter() {
        // Passes no context and no cursor. With no cursor the adapter reports zero rows until one
        // is set.
        super(null, null);
    }
}
