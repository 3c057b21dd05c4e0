/*
 * Keeps the same lazy id-to-view cache as BaseHolder, with chainable setters for text and text
 * color only.
 */
package com.meltevel.intellectualproperty.base.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public RecycleHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }
    /**
     * 根据控件id和控件类型获得控件
     */
    public <T extends View> T findView(int resId) {
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is searched on every call.
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        return (T) view;
    }

    public RecycleHolder setText3(int resId, String str) {
        TextView textView = findView(resId);
        textView.setText(str);
        return this;
    }

    /**
     * colorId is passed to setTextColor as a color value and is not resolved as a resource.
     */
    public RecycleHolder setTextColor3(int viewId, int colorId){
        ((TextView) findView(viewId)).setTextColor(colorId);
        return this;
    }
}
