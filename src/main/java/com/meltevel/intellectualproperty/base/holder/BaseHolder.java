/*
 * Caches the child views of a RecyclerView item by id and offers setters that look a view up
 * through findView, change it and return the holder, so calls can be chained.
 */
package com.meltevel.intellectualproperty.base.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public  class BaseHolder extends RecyclerView.ViewHolder{

    /**
     * Keyed by view id and filled lazily, so each id costs one findViewById until a non-null view
     * is stored.
     */
    private SparseArray<View> views;


    public BaseHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * 根据控件id和控件类型获得控件
     */
    public <T extends View> T findView(int resId) {
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        // The cast is unchecked, so asking for the wrong T fails with ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    public BaseHolder setText2(int resId, String str) {
        TextView textView = findView(resId);
        textView.setText(str);
        return this;
    }


    /**
     * strid is a string resource id, which TextView.setText(int) resolves.
     */
    public BaseHolder setTextRes(int viewId, int strid) {
        ((TextView)findView(viewId)).setText(strid);
        return this;
    }

    /**
     * setTextColor takes a resolved color value, so colorId must already be a color and not a
     * resource id.
     */
    public BaseHolder setTextColor2(int viewId, int colorId){
         ((TextView) findView(viewId)).setTextColor(colorId);
         return this;
    }

    public BaseHolder setImageRes(int viewId, int imageId){
        ((ImageView) findView(viewId)).setImageResource(imageId);
        return this;
    }

    public BaseHolder setVisibility2(int viewId, int visibility) {
         findView(viewId).setVisibility(visibility);
         return this;
    }

    public BaseHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        findView(viewId).setOnClickListener(onClickListener);
        return this;
    }

}
