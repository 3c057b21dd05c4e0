/*
 * Base RecyclerView adapter that owns one SwipeHelper built on itself, exposed as a public field
 * that subclasses can use when binding holders.
 */
package com.meltevel.widget.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.widget.swipe.api.Swipeable;
import com.meltevel.widget.swipe.helper.SwipeHelper;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements Swipeable {

    public SwipeHelper swipeHelper = new SwipeHelper(this);

}
