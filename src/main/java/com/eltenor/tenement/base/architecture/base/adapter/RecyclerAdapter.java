/*
 * RecyclerView adapter over a caller-supplied list and one item layout, inflating layoutId into a
 * RecycleHolder for every view type. Binding passes each item and position to the subclass's
 * convert, then attaches a click handler that reports the holder's current layout position. A
 * listener set after items are bound reaches them only when they are bound again.
 */
package com.eltenor.tenement.base.architecture.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.base.architecture.base.holder.RecycleHolder;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {

    private Context context;
    private List<T> data;
    private int layoutId;
    private LayoutInflater inflater;

    public RecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // Only the reference is kept; the item count and binding read this list directly.
        this.data = data;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract void convert(RecycleHolder holder, T data, int position);


    @Override
    public void onBindViewHolder(final RecycleHolder holder, final int position) {
        convert(holder, data.get(position), position);
        // Skipped when no listener is set, so rows bound earlier keep no handler until they are
        // rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so mixed row types are not supported.
        return new RecycleHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static interface OnItemClickListener2 {
        public void onItemClick(View view, int position);
    }

    private OnItemClickListener2 listener;

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.listener = onItemClickListener;
    }

}
