/*
 * Shows ArticleCheckBean review steps as a timeline. Each row gets a node label and result text in
 * nodeName_tv and the step's note in content_tv. The connector line is hidden on the last row. It
 * keeps the list reference it is given, and it stores a click listener through
 * setOnItemClickListener.
 */
package com.eltenor.tenement.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.article.ArticleCheckBean;

import java.util.List;

public class ArticleTrackAdapter extends RecyclerView.Adapter<ArticleTrackAdapter.ArticleTrackViewHolder> implements View.OnClickListener {
    public final String TAG = ArticleTrackAdapter.class.getSimpleName();
    private Context context;
    private List<ArticleCheckBean> items;

    public ArticleTrackAdapter(Context ctx, List<ArticleCheckBean> xitems) {
        this.context = ctx;
        this.items = xitems;
    }

    /**
     * Holds the label, the note and the connector line view found once per inflated row.
     */
    public class ArticleTrackViewHolder extends RecyclerView.ViewHolder {
        TextView nodeNameView;
        TextView contentView;
        View lineView;

        public ArticleTrackViewHolder(View itemView) {
            super(itemView);
            nodeNameView = itemView.findViewById(R.id.nodeName_tv);
            contentView = itemView.findViewById(R.id.content_tv);
            lineView = itemView.findViewById(R.id.view_line);


        }
    }


    @Override
    public ArticleTrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_articletrack, viewGroup, false);
        return new ArticleTrackViewHolder(view);
    }

    private OnItemClickListener2 itemClickListener = null;

    @Override
    public void onBindViewHolder(ArticleTrackViewHolder viewHolder, int postion) {
        if (items != null && items.size() > 0) {
            String name = "";
            // Node 1 maps to householder, 2 to punit and 3 to gatepost; any other node leaves name
            // empty, so only the result text shows.
            switch (items.get(postion).getNode()) {
                case 1:
                    name = context.getResources().getString(R.string.householder);
                    break;
                case 2:
                    name = context.getResources().getString(R.string.punit);//2、业主单位
                    break;
                case 3:
                    name = context.getResources().getString(R.string.gatepost);//3、门岗
                    break;
            }
            // Node 3 uses the release wording (inspection, releasepass, releasenotpass), and other
            // nodes use the review wording (checking, checkpost, checknotpost). Result 0 adds
            // ",请耐心等待". For example, node 2 with result 1 shows punit followed by checkpost.
            if (items.get(postion).getNode() == 3) {
                if (items.get(postion).getResult() == 0) {
                    viewHolder.nodeNameView.setText(name + context.getResources().getString(R.string.inspection) + ",请耐心等待");//审核中
                } else if (items.get(postion).getResult() == 1) {
                    viewHolder.nodeNameView.setText(name + context.getResources().getString(R.string.releasepass));//放行通过
                } else if (items.get(postion).getResult() == 2) {
                    viewHolder.nodeNameView.setText(name + context.getResources().getString(R.string.releasenotpass));//放行不通过
                }
            } else {
                //0审核中通过1通过2不通过
                if (items.get(postion).getResult() == 0) {
                    viewHolder.nodeNameView.setText(name + context.getResources().getString(R.string.checking) + ",请耐心等待");//审核中
                } else if (items.get(postion).getResult() == 1) {
                    viewHolder.nodeNameView.setText(name + context.getResources().getString(R.string.checkpost));//审核通过
                } else if (items.get(postion).getResult() == 2) {
                    viewHolder.nodeNameView.setText(name + context.getResources().getString(R.string.checknotpost));//审核不通过
                }
            }

            // The note is shown for every row whatever the node or result.
            viewHolder.contentView.setText(items.get(postion).getNote());

            // For example, with 3 steps the row at position 2 hides its line. Other rows set it
            // visible again, because a recycled holder may have hidden it.
            if (postion == items.size() - 1) {
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(ArticleTrackAdapter.OnItemClickListener2 listener) {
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
