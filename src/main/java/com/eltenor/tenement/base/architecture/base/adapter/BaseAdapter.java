/*
 * RecyclerView adapter over a caller-supplied list and a single item layout. onCreateViewHolder
 * inflates layoutId into a BaseHolder for every view type. onBindViewHolder passes the item and
 * its position to the subclass's convert, then installs click handlers. The item and long-click
 * listeners are plain fields: whether handlers are attached is decided at bind time, but the
 * listener that gets called is read when the click happens.
 */
package com.eltenor.tenement.base.architecture.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.base.architecture.base.holder.BaseHolder;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private Context context;
    /**
     * The constructor keeps the list reference, and getItemCount and binding read it directly, so
     * list changes show after the usual notify calls.
     */
    private List<T> data;
    private int layoutId;
    private LayoutInflater inflater;

    public BaseAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
        // Created once from the context and reused for every view holder.
        this.inflater = LayoutInflater.from(context);
    }

    public abstract void convert(BaseHolder holder, T data, int position);

    @Override
    public void onBindViewHolder(final BaseHolder holder, final int position) {
        // convert runs before the click handlers are attached, so handlers set inside convert on
        // itemView are replaced when an item click listener exists.
        convert(holder, data.get(position), position);
        // Both handlers are installed only when an item click listener is set at bind time; the
        // long-click handler then checks for its own listener when pressed.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than using the bound
                    // position, e.g. an item bound at 3 reports 4 after one insertion above it has
                    // been laid out.
                    itemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemLongClickListener != null) {
                        itemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                        return true;
                    }
                    // Without a long-click listener the long press is left unconsumed, so
                    // releasing the finger fires the item click.
                    return false;
                }
            });
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return new BaseHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * item点击事件
     */
    public static interface OnItemClickListener2 {
        public void onItemClick(View view, int position);
    }

    private OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    /**
     * Captures a fixed position when constructed and forwards it to the item click listener at
     * click time, doing nothing if none is set.
     */
    public class PositionClickListener implements View.OnClickListener {
        private int position;

        public PositionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, this.position);
            }
        }
    }


    /**
     * 长按点击事件
     */
    public static interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }

    private OnItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
