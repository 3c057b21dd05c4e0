/*
 * Base RecyclerView adapter for rows that all use one layout. onCreateViewHolder inflates layoutId
 * into a BaseHolder, and onBindViewHolder hands the item at that position to the subclass's
 * bindItem, then wires the row's click and long-click callbacks. The item list is held by
 * reference, so getItems returns that same list and getItemCount follows its size; callers that
 * change the list must notify the adapter themselves. Listeners are read at bind time, so the
 * setters should be called before rows are bound.
 */
package com.meltevel.intellectualproperty.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.base.holder.BaseHolder;

import java.util.List;

/**
 * Description：基础的RecyclerAdapter，尽可能重修父类进行一些方法的添加
 *
 * @param <T> 传入的对象
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    private Context context;
    private List<T> items;
    private int layoutId;
    private LayoutInflater inflater;
    private OnItemClickListener2 itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    public class ItemClickListener implements View.OnClickListener{

        private int position;
        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }
    }

    public BaseAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        // The inflater is created once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(BaseHolder viewHolder, int position) {
        // bindItem runs on every bind, including recycled holders, so the subclass must reset any
        // view state it sets.
        bindItem(viewHolder, items.get(position), position);
        // The long-click listener is attached only inside this branch, so a long-click listener
        // takes effect only when a click listener is also set.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read when the click happens rather than using the bound
                    // position, so a row that moved since binding reports where it now sits.
                    itemClickListener.onItemClick(viewHolder.itemView, viewHolder.getLayoutPosition());
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if(itemLongClickListener != null) {
                        itemLongClickListener.onItemLongClick(viewHolder.itemView,viewHolder.getLayoutPosition());
                    }

                    // The long press is consumed only when a long-click listener handled it, so
                    // the click listener does not also fire on release.
                    return itemLongClickListener != null;
                }
            });
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract void bindItem(BaseHolder holder, T item, int position);

    // 定义接口
    public interface OnItemClickListener2{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }
    public interface OnItemLongClickListener{
        void onItemLongClick(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        itemLongClickListener  = listener;
    }
}
