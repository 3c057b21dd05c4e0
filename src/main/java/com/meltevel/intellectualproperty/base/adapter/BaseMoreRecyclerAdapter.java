/*
 * Abstract RecyclerView adapter base for tail-loading lists, providing NormalHolder, a plain
 * ViewHolder around an item view.
 */
package com.meltevel.intellectualproperty.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础尾部加载适配器
 */
public abstract class BaseMoreRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class NormalHolder extends RecyclerView.ViewHolder {
        protected NormalHolder(View itemView) {
            super(itemView);
        }
    }
}
