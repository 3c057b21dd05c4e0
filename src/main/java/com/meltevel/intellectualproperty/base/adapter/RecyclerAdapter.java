/*
 * Adapter for rows that all use one layout, with click handling only and RecycleHolder rows. Rows
 * are inflated from layoutId and filled by bindItem, and when a click listener is set, each bound
 * row reports its current layout position to it. The list is kept by reference, and getItemCount
 * follows its size.
 */
package com.meltevel.intellectualproperty.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.base.holder.RecycleHolder;

import java.util.List;

/**
 * 基础的RecyclerAdapter，尽可能重修父类进行一些方法的添加
 *
 * @param <T> 传入的对象
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecycleHolder> {
    private Context context;
    private List<T> items;
    private int layoutId;
    private OnItemClickListener2 itemClickListener;
    private LayoutInflater inflater;

    public RecyclerAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecycleHolder viewHolder, int position) {
        bindItem(viewHolder, items.get(position), position);
        // A listener set after rows were bound reaches those rows only when they are bound again.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it reflects moves made after
                    // binding.
                    itemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public RecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecycleHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract void bindItem(RecycleHolder holder, T item, int position);

    // 定义接口
    public interface OnItemClickListener2{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }



}
