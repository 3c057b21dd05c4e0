/*
 * Shows a work order's progress history as a list, one row per JobTrackBean, with node name,
 * content, tips, a thumbnail of the first photo and a connector line. bindItem sets text,
 * visibility and colours on each branch, so a recycled row is restyled for its new item. For a row
 * whose node is named 处理 and whose tips contain a marker, a fixed character range of the tips is
 * shown in red, followed by the later text as a handling note. Tapping the thumbnail opens
 * ImagePagerActivity with all of the row's photo URLs, starting at the first.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobTrackBean;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * JobTrack适配器
 */
public class JobTrackAdapter extends RecyclerView.Adapter<JobTrackAdapter.JobTrackViewHolder> implements View.OnClickListener {
    private Context                       context;
    private JobTrackAdapter.OnTrackClickListener listener    = null;
    final public String                      tag         = "JobTrackAdapter";

    private List<JobTrackBean> items;
    public JobTrackAdapter(Context context, List<JobTrackBean> items) {
        this.context = context;
        this.items   = items;
    }


    /**
     * 载入ViewHolder
     */
    @Override
    public JobTrackAdapter.JobTrackViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return buildViewHolder(parent, type);
    }

    public JobTrackViewHolder buildViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_jobdetail, parent, false);
        // 初始化ViewHolder...
        JobTrackViewHolder holder = new JobTrackViewHolder(view);

        return holder;
    }


    public class JobTrackViewHolder extends RecyclerView.ViewHolder {
        TextView nodeNameView;
        TextView contentView;
        TextView tipsView;
        ImageView imageView;
        TextView countView;
        LinearLayout imagesLayout;
        View lineView;

        public JobTrackViewHolder(View view) {
            super(view);

            nodeNameView    = view.findViewById(R.id.nodeName_tv);
            contentView     = view.findViewById(R.id.content_tv);
            tipsView        = view.findViewById(R.id.tips_tv);
            imageView       = view.findViewById(R.id.img_iv);
            imagesLayout    = view.findViewById(R.id.ll_images);
            countView       = view.findViewById(R.id.count_tv);
            lineView        = view.findViewById(R.id.view_line);

        }
    }

    /**
     * 填充视图
     */
    public void bindItem(final JobTrackAdapter.JobTrackViewHolder holder, final int position) {
        if(items == null || items.size() <= 0) {
            return;
        }

        /**
         * 绑定数据
         */
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is the value captured when the row was bound. A tap on a row with no
                // photos does nothing.
                ArrayList<String> urls = new ArrayList<String>();
                if (items.get(position).getPicList() != null && items.get(position).getPicList().size() > 0){
                    urls.addAll(items.get(position).getPicList());

                    // The pager starts at index 0, the same photo that the thumbnail shows.
                    openImagePager(0, urls);
                }
            }
        });
        // An empty or "null" node name or content is shown as empty text.
        if (!TextUtils.isEmpty(items.get(position).getNodeName()) && !items.get(position).getNodeName().equals("null")){
            holder.nodeNameView.setText(items.get(position).getNodeName());
        }else{
            holder.nodeNameView.setText("");
        }
        if (!TextUtils.isEmpty(items.get(position).getContent()) && !items.get(position).getContent().equals("null")){
            holder.contentView.setText(items.get(position).getContent());
        }else{
            holder.contentView.setText("");
        }
        //仅“处理”节点且带有标记时，标红显示
        if (!TextUtils.isEmpty(items.get(position).getNodeName()) && !items.get(position).getNodeName().equals("null") && items.get(position).getNodeName().equals("处理")){
            String tips = items.get(position).getTips();
            if (!TextUtils.isEmpty(tips) && tips.contains("!$eltenor#")){

                // A tip shorter than 19 characters makes substring throw. The exception is
                // caught and the tip is shown as it is.
                try{
                    // Example: a 40-character tip shows characters 15 to 18 in red, then a line
                    // break, 处理意见: and characters 30 to 39. A 25-character tip shows only the red
                    // part, and a 30-character tip takes the first branch with an empty note.
                    if (tips.length() > 29){
                        String fonttag = "<font color = '#FF0000'>" + tips.substring(15, 19) + "</font>";
                        String messagetag = "<br/>处理意见:" + tips.substring(30, tips.length());
                        String key = fonttag + messagetag;
                        holder.tipsView.setText(Html.fromHtml(key));
                    }else{
                        String fonttag = "<font color = '#FF0000'>" + tips.substring(15, 19) + "</font>";
                        String key = fonttag;
                        holder.tipsView.setText(Html.fromHtml(key));
                    }
                }catch(Exception e){
                    holder.tipsView.setText(tips);

                }
            }else{
                holder.tipsView.setText(items.get(position).getTips());
            }

        }else{
            holder.tipsView.setText(items.get(position).getTips());
        }

        if (items.get(position).getPicList() != null && items.get(position).getPicList().size() > 0){
            holder.imagesLayout.setVisibility(View.VISIBLE);
            // Example: three photos give 共3张,点击可查看. Only the first URL is loaded, with
            // R.mipmap.camera shown until it arrives.
            holder.countView.setText("共" + items.get(position).getPicList().size() + "张,点击可查看");
            Glide.with(context).load(items.get(position).getPicList().get(0)).placeholder(R.mipmap.camera).into(holder.imageView);
        }else{
            holder.imagesLayout.setVisibility(View.GONE);
        }

        //判断绘制线条
        if ((items.get(position).getNodeType() == 3 || items.get(position).getNodeType() == 0)
                && position != items.size()-1){
            holder.lineView.setVisibility(View.VISIBLE);
        }else{
            holder.lineView.setVisibility(View.GONE);
        }

        //判断绘制nodename背景
        if (items.get(position).getStateType() == 1){
            holder.nodeNameView.setTextColor(Color.WHITE);
            holder.nodeNameView.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
        }else if (items.get(position).getStateType() == 2){
            holder.nodeNameView.setTextColor(context.getResources().getColor(R.color.color_main_text));
            holder.nodeNameView.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_bg));
        }else{
            holder.nodeNameView.setTextColor(Color.WHITE);
            holder.nodeNameView.setBackground(context.getResources().getDrawable(R.drawable.shape_yellow_bg));
        }
    }

    @Override
    public void onBindViewHolder(JobTrackViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * 取得数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /* 设置监听 */
    public void setOnItemClickListener(JobTrackAdapter.OnTrackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {

            }
        }
    }


    /**
     * The photo URLs go in as image_urls and the start index as image_index. No new-task flag is
     * added, so context is expected to be an Activity.
     */
    protected void openImagePager(int position, ArrayList<String> photos) {

        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls", photos);
        intent.putExtra("image_index", position);
        context.startActivity(intent);
    }

    /* Item监听接口 */
    public interface OnTrackClickListener {
    }
}
