/*
 * Renders the review track: each ArticleCheckBean becomes a row whose heading joins a node label
 * with a status phrase, followed by the bean's note. Node 1, 2 and 3 map to the householder, punit
 * and gatepost strings. Node 3 uses the inspection and release phrases, while other nodes use the
 * checking and check phrases, chosen by result 0, 1 or 2. The connecting line is hidden on the
 * last row only.
 */
package com.meltevel.intellectualproperty.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.ArticleCheckBean;

import java.util.List;

/**
 * <p>描述：放行跟踪适配器</p>
 */
public class ArticleTrackAdapter extends RecyclerView.Adapter<ArticleTrackAdapter.ArticleTrackViewHolder> implements View.OnClickListener {
    public final String tag = "ArticleTrackAdapter";
    private Context context;

    private List<ArticleCheckBean> items ;

    public ArticleTrackAdapter(Context context, List<ArticleCheckBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(ArticleTrackViewHolder holder, int position) {
        if(items != null && items.size() > 0){
            // Stays empty for nodes other than 1–3, so the heading then starts with the status
            // phrase.
            String tempStr = "";
          switch (items.get(position).getNode()){
              case 1:tempStr = context.getResources().getString(R.string.householder);break;
              case 2:tempStr = context.getResources().getString(R.string.punit);break;
              case 3:tempStr = context.getResources().getString(R.string.gatepost);break;
          }

            // For example, node 3 with result 1 gives gatepost plus releasepass, and node 2 with
            // result 2 gives punit plus checknotpost. A result outside 0–2 sets no heading text.
            if(items.get(position).getNode() == 3){
                if(items.get(position).getResult() == 0){
                    // A pending result (0) also appends a request to wait.
                    holder.nodeNameView.setText(tempStr + context.getResources().getString(R.string.inspection)+",请耐心等待");
                }else if(items.get(position).getResult() == 1){
                    holder.nodeNameView.setText(tempStr + context.getResources().getString(R.string.releasepass));
                }else if(items.get(position).getResult() == 2){
                    holder.nodeNameView.setText(tempStr + context.getResources().getString(R.string.releasenotpass));
                }
            }else{
                if(items.get(position).getResult() == 0){
                    holder.nodeNameView.setText(tempStr + context.getResources().getString(R.string.checking) + ",请耐心等待");
                }else if(items.get(position).getResult() == 1){
                    holder.nodeNameView.setText(tempStr + context.getResources().getString(R.string.checkpost));
                }else if(items.get(position).getResult() == 2){
                    holder.nodeNameView.setText(tempStr + context.getResources().getString(R.string.checknotpost));
                }
            }
            holder.contentView.setText(items.get(position).getNote());

            // The line is set in both branches because holders are reused for other positions.
            if(position == items.size() -1 ){
                holder.lineView.setVisibility(View.GONE);
            }else{
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ArticleTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent but without attaching, so the row gets the RecyclerView's layout
        // params while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_articletrack, parent, false);
        return new ArticleTrackViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null here, because size is read without a check.
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        switch (v.getId()) {

        }
    }


    /**
     * Finds the heading, note and line views once per inflated row so that binds reuse them.
     */
    public class ArticleTrackViewHolder extends RecyclerView.ViewHolder {
        TextView nodeNameView;
        TextView contentView;
        View lineView;

        public ArticleTrackViewHolder(View view) {
            super(view);
            nodeNameView = (TextView) view.findViewById(R.id.nodeName_tv);
            contentView = (TextView) view.findViewById(R.id.content_tv);
            lineView = view.findViewById(R.id.view_line);
        }
    }



    /**
     * Null until setOnItemClickListener is called; while it is null, onClick returns early.
     */
    private OnItemClickListener2 listener = null;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {

    }

}
