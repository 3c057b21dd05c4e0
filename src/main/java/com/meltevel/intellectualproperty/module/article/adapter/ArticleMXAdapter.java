/*
 * Lists item details, one row per ArticleItemDataBean inflated from item_article_mx, showing the
 * item's name and count. Each holder finds its two TextViews once, and onBindViewHolder writes the
 * text for the item at that position.
 */
package com.meltevel.intellectualproperty.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.ArticleItemDataBean;

import java.util.List;

/**
 * <p>描述：物品明细适配器</p>
 */
public class ArticleMXAdapter extends RecyclerView.Adapter<ArticleMXAdapter.ArticleMXHolder> implements View.OnClickListener {
    public final String tag = "ArticleMXAdapter";
    private Context context;

    /**
     * The list passed to the constructor is stored as is and read on every bind and count.
     */
    private List<ArticleItemDataBean> items ;

    public ArticleMXAdapter(Context context, List<ArticleItemDataBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(ArticleMXHolder holder, int position) {
        if(items != null && items.size() > 0){
           holder.nameView.setText(items.get(position).getName());
           // Concatenating with "" makes a String, so the CharSequence form of setText is used
           // rather than the int overload, which treats the number as a resource id.
           holder.countView.setText(items.get(position).getCount()+"");
        }
    }

    @Override
    public ArticleMXHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_mx, parent, false);
        return new ArticleMXHolder(view);
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null here, because size is read without a check.
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (listener == null) {
            return;
        }

        switch (v.getId()) {

        }
    }


    /**
     * Looks up the name and count views once per inflated row so that binds reuse them.
     */
    public class ArticleMXHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;

        public ArticleMXHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            countView = (TextView) view.findViewById(R.id.tv_count);
        }
    }



    private OnItemClickListener2 listener = null;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {

    }

}
