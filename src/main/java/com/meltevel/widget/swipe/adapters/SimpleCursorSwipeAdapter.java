/*
 * Same row flow as the plain cursor variant, but over SimpleCursorAdapter. Each row comes from the
 * base adapter and is then handed to a SwipeHelper with its position.
 */
package com.meltevel.widget.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.meltevel.widget.swipe.api.Swipeable;
import com.meltevel.widget.swipe.helper.SwipeHelper;

public abstract class SimpleCursorSwipeAdapter extends SimpleCursorAdapter implements Swipeable {

    private SwipeHelper swipeHelper = new SwipeHelper(this);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        swipeHelper.bindView(view, position);
        return view;
    }

    protected SimpleCursorSwipeAdapter() {
        // Passes no context, layout id 0, no cursor and no column mappings. With no cursor the
        // adapter reports zero rows.
        super(null, 0, null, null, null);
    }
}
