/*
 * Binds a list of JobTrack entries to item_jobdetail rows in a RecyclerView. Each row shows the
 * node name, the content, the tips, a thumbnail of the first photo with a photo count, a short
 * connector line, and a node-name colour scheme chosen by state type. The list given to the
 * constructor is held by reference, and both binding and getItemCount read it directly. Tapping
 * the thumbnail sends every photo URL of that row through ARouter to the image pager, starting at
 * index 0.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobTrack;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class JobTrackAdapter extends RecyclerView.Adapter<JobTrackAdapter.JobTrackViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes show up only after the adapter is
     * notified; getItemCount reads its size directly.
     */
    private List<JobTrack> jobTracks; //列表数据源
    private JobTrackItemClickListener itemClickListener;

    public JobTrackAdapter(Context context, List<JobTrack> jobTracks) {
        this.context = context;
        this.jobTracks = jobTracks;
    }

    /**
     * 定义接口，需要让调用者自己设置实现类并实例化
     */
    public interface JobTrackItemClickListener {

    }

    /**
     * Builds the "/Common/ImagePager" route, passing the URL list under "image_urls" and the start
     * index under "image_index".
     */
    protected void openImagePager(int selectPosition, ArrayList<String> photos) {
        ARouter.getInstance().build("/Common/ImagePager")
                .withStringArrayList("image_urls", photos)
                .withInt("image_index", selectPosition)
                .navigation();
    }

    /**
     * Looks each item_jobdetail view up once when the holder is created, so binding does not
     * repeat findViewById for every row.
     */
    public class JobTrackViewHolder extends RecyclerView.ViewHolder {
        TextView nodeNameText;//节点名称
        TextView contentText;//内容
        TextView tipsText;//提示
        ImageView picImageView;//图片
        LinearLayout picsLayout;//图片布局
        TextView picCountText;//图片数量
        View lineView;//短线

        public JobTrackViewHolder(View itemView) {
            super(itemView);
            nodeNameText = (TextView) itemView.findViewById(R.id.nodeName_tv);
            contentText = (TextView) itemView.findViewById(R.id.content_tv);
            tipsText = (TextView) itemView.findViewById(R.id.tips_tv);
            picImageView = (ImageView) itemView.findViewById(R.id.img_iv);
            picsLayout = (LinearLayout) itemView.findViewById(R.id.ll_images);
            picCountText = (TextView) itemView.findViewById(R.id.count_tv);
            lineView = (View) itemView.findViewById(R.id.view_line);
        }
    }

    @Override
    public void onBindViewHolder(final JobTrackViewHolder holder, final int position) {
        // With an empty list nothing is bound; getItemCount is then 0, so no rows exist anyway.
        if (jobTracks != null && jobTracks.size() > 0) {

            //点击图片查看大图
            holder.picImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imageUrls = new ArrayList<>();
                    // The photo list is read again at click time; with no photos the tap does
                    // nothing.
                    if (jobTracks.get(position).getPicList()!=null && jobTracks.get(position).getPicList().size()>0){
                        imageUrls.addAll(jobTracks.get(position).getPicList());
                        //打开图片浏览
                        openImagePager(0, imageUrls);
                    }

                }
            });


            //节点名称
            if (!TextUtils.isEmpty(jobTracks.get(position).getNodeName()) && !jobTracks.get(position).getNodeName().equals("null")) {
                // The literal string "null" is treated like an empty name, so it never appears on
                // screen.
                holder.nodeNameText.setText(jobTracks.get(position).getNodeName());
            } else {
                holder.nodeNameText.setText("");
            }
            //工单内容
            if (!TextUtils.isEmpty(jobTracks.get(position).getContent()) && !jobTracks.get(position).getContent().equals("null")) {
                holder.contentText.setText(jobTracks.get(position).getContent());
            } else {
                holder.contentText.setText("");
            }
            // Tips are parsed only when the node name is exactly "处理"; every other node shows its
            // raw tips.
            if (!TextUtils.isEmpty(jobTracks.get(position).getNodeName()) && !jobTracks.get(position).getNodeName().equals("null") && jobTracks.get(position).getNodeName().equals("处理")) {
                String content = jobTracks.get(position).getTips();
                // When the marker is present, the text is cut at fixed character offsets rather
                // than parsed by delimiters.
                if (!TextUtils.isEmpty(content) && content.contains("!$eltenor#")){//包含标记字符串
                    try {
                        // Example: tips of 40 characters show characters 15 to 18 in red, then a
                        // line break and "处理意见:" followed by characters 30 to 39; the character at
                        // index 29 is never shown.
                        if (content.length() > 29){
                            String colorStr = "<font color = '#FF0000'>" + content.substring(15, 19) + "</font>";
                            String desStr = "<br/>处理意见:" + content.substring(30, content.length());
                            colorStr += desStr;
                            // Html.fromHtml turns the font tag into a red colour span on the
                            // returned Spanned.
                            Spanned htmlStr = Html.fromHtml(colorStr);
                            holder.tipsText.setText(htmlStr);
                        }else{
                            // Tips of 19 to 29 characters take this branch and show only the red
                            // part. Shorter tips make substring throw; the catch absorbs it and
                            // tipsText keeps what an earlier bind set.
                            String colorStr = "<font color = '#FF0000'>" + content.substring(15, 19) + "</font>";
                            Spanned htmlStr = Html.fromHtml(colorStr);
                            holder.tipsText.setText(htmlStr);
                        }
                    }catch (Exception e){

                    }
                }else{
                    // Marker absent: the tips are shown unchanged.
                    holder.tipsText.setText(jobTracks.get(position).getTips());
                }

            } else {
                holder.tipsText.setText(jobTracks.get(position).getTips());
            }
            //图片
            if (jobTracks.get(position).getPicList() != null && jobTracks.get(position).getPicList().size() > 0) {
                holder.picsLayout.setVisibility(View.VISIBLE);
                // Example: three photos give "共3张,点击可查看".
                holder.picCountText.setText("共" + jobTracks.get(position).getPicList().size() + "张,点击可查看");
                //Glide加载图片，通过Glide下载并显示图片
                RequestBuilder<Drawable> glideRequest = Glide.with(context).load(jobTracks.get(position).getPicList().get(0));
                glideRequest.U(R.mipmap.camera).into(holder.picImageView);
            } else {
                // GONE is set explicitly because a recycled holder keeps the visibility from its
                // previous row.
                holder.picsLayout.setVisibility(View.GONE);
            }
            //短线：节点类型为0或3且不是最后一项时显示
            if (jobTracks.get(position).getNodeType()==3||jobTracks.get(position).getNodeType()==0){
                if (position == jobTracks.size()-1){
                    holder.lineView.setVisibility(View.GONE);
                }else {
                    holder.lineView.setVisibility(View.VISIBLE);
                }
            }else {
                holder.lineView.setVisibility(View.GONE);
            }
            //按状态类型设置节点名称的颜色和背景
            if (jobTracks.get(position).getStateType()==1){
                holder.nodeNameText.setTextColor(Color.WHITE);
                holder.nodeNameText.setBackground(context.getResources().getDrawable(R.drawable.shape_red_bg));
            }else if (jobTracks.get(position).getStateType()==2){
                holder.nodeNameText.setTextColor(context.getResources().getColor(R.color.color_main_text));
                holder.nodeNameText.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_bg));
            }else {
                holder.nodeNameText.setTextColor(Color.WHITE);
                holder.nodeNameText.setBackground(context.getResources().getDrawable(R.drawable.shape_yellow_bg));
            }

        }
    }


    /**
     * attachToRoot is false so the RecyclerView attaches the view itself, while parent still
     * supplies layout params.
     */
    @Override
    public JobTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobdetail, parent, false);
        //将创建好的布局给RecyclerView.ViewHolder
        JobTrackViewHolder viewHolder = new JobTrackViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Matches the source list size, so every index passed to onBindViewHolder is valid for
        // jobTracks.
        return jobTracks.size();
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            switch (view.getId()) {
                default:
                    break;
            }
        }
    }

    //自定义的接口回调
    public void setOnItemClickListener(JobTrackItemClickListener listener) {
        // Only stores the listener; nothing here calls it.
        itemClickListener = listener;
    }
}
