/*
 * A leaner copy of BaseHolder offering only text and colour setters, with the same lazy per-id
 * cache behind getView and setters returning the holder for chaining.
 */
package com.eltenor.tenement.base.architecture.base.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class  RecycleHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    public RecycleHolder(View itemView) {
        super(itemView);
    }

    public RecycleHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * TextView.setTextColor expects a colour value, so a colour resource id must be resolved
     * before passing it here.
     */
    public RecycleHolder setTextColor(int viewId, int relateId) {
        TextView textView = getView(viewId);
        textView.setTextColor(relateId);
        return this;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
