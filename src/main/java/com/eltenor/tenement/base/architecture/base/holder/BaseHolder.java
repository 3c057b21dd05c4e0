/*
 * A RecyclerView view holder whose setters find child views by id and return the holder, so a bind
 * step can chain calls on one row.
 */
package com.eltenor.tenement.base.architecture.base.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {


    /**
     * Id-to-view cache filled lazily by getView, so findViewById runs once per id for each holder.
     */
    private SparseArray<View> views = new SparseArray<>();

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public BaseHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * relateId must be a colour value, not a colour resource id.
     */
    public BaseHolder setTextColor(int viewId, int relateId) {
        TextView textView = getView(viewId);
        textView.setTextColor(relateId);
        return this;
    }

    public BaseHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    public BaseHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment; a
     * missing id caches null, so it is searched again on every call.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseHolder setImage(int viewId, int resId){
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }


}
