/*
 * Lists ArticleItemDataBean entries as rows of a name and a count, inflated from item_article_mx.
 * It keeps the list reference it is given, so changes to that list show after a notify call. It
 * stores a click listener through setOnItemClickListener.
 */
package com.eltenor.tenement.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.article.ArticleItemDataBean;

import java.util.List;

public class ArticleMXAdapter extends RecyclerView.Adapter<ArticleMXAdapter.ArticleMXHolder> implements View.OnClickListener {
    public final String TAG = ArticleMXAdapter.class.getSimpleName();
    private Context context;
    private List<ArticleItemDataBean> items;

    public ArticleMXAdapter(Context ctx, List<ArticleItemDataBean> xitems) {
        this.context = ctx;
        this.items = xitems;
    }

    /**
     * Looks up tv_name and tv_count once per inflated view, so binding does no findViewById.
     */
    public class ArticleMXHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView countView;

        public ArticleMXHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            countView = itemView.findViewById(R.id.tv_count);
        }
    }


    @Override
    public ArticleMXHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_article_mx, viewGroup, false);
        return new ArticleMXHolder(view);
    }

    private OnItemClickListener2 itemClickListener = null;

    @Override
    public void onBindViewHolder(ArticleMXHolder viewHolder, int i) {
        // Binding is skipped when the list is null or empty.
        if (items != null && items.size() > 0) {
            viewHolder.nameView.setText(items.get(i).getName());
            // Appending "" turns the count into text; an int passed to setText would be read as a
            // string resource id.
            viewHolder.countView.setText(items.get(i).getCount() + "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(ArticleMXAdapter.OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            switch (view.getId()) {


            }
        }
    }

    public interface OnItemClickListener2 {

    }


}
