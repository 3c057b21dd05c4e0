/*
 * Renders job business types as grid rows, each with a name and a Glide-loaded icon, and reports
 * taps on a row's choose area to one listener. The adapter reads the list it was given by
 * reference, so the owner's in-place changes show after a change notice. A single click handler,
 * the adapter itself, serves every row. Each row's position is stored as the view tag when it is
 * bound and read back on click.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobBusiTypeBean;

import java.util.List;

public class JobBusiTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final String name = "JobBusiTypeAdapter";

    private Context context;
    private List<JobBusiTypeBean> jobBusiTypes;
    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private JobBusiTypeAdapter.JobBusiTypeItemClickListener itemClickListener = null;

    public JobBusiTypeAdapter(Context context, List<JobBusiTypeBean> list) {
        this.context = context;
        this.jobBusiTypes = list;
    }

    public static enum ViewName {
        LLCHOOSE
    }

    public interface JobBusiTypeItemClickListener {
        public void onItemClick(View v, JobBusiTypeAdapter.ViewName viewName, int pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((JobBusiTypeAdapter.JobBusiTypeViewHolder) holder, position);
    }

    public JobBusiTypeAdapter.JobBusiTypeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobbusitype, parent, false);
        return new JobBusiTypeAdapter.JobBusiTypeViewHolder(view);
    }

    public void bindViewHolder(JobBusiTypeAdapter.JobBusiTypeViewHolder holder, int pos) {
        // Nothing is bound for an empty list. A name that is empty or the text "null" clears the
        // text view.
        if (jobBusiTypes != null && jobBusiTypes.size() > 0) {
            // The tag is refreshed on every bind, so a recycled row reports its current position.
            holder.llChoose.setTag(pos);
            if (!TextUtils.isEmpty(jobBusiTypes.get(pos).getName())&&!jobBusiTypes.get(pos).getName().equals("null"))
                holder.nameView.setText(jobBusiTypes.get(pos).getName());
            else
                holder.nameView.setText("");
            // The logo placeholder shows until the icon URL has loaded.
            Glide.with(context).load(jobBusiTypes.get(pos).getIconUrl()).placeholder(R.mipmap.logo).into(holder.iconView);
        }
    }

    @Override
    public int getItemCount() {
        return jobBusiTypes.size();
    }

    public void setOnItemClickListener(JobBusiTypeAdapter.JobBusiTypeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Unboxes the position stored in bindViewHolder, so the view must have been bound first.
        int pos = (int) v.getTag();
        if (itemClickListener != null && v.getId() == R.id.ll_choose) {
            itemClickListener.onItemClick(v, ViewName.LLCHOOSE, pos);
        }
    }

    public class JobBusiTypeViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        LinearLayout llChoose;
        ImageView iconView;

        public JobBusiTypeViewHolder(View itemView) {
            super(itemView);
            llChoose = (LinearLayout) itemView.findViewById(R.id.ll_choose);
            // Every holder shares the adapter as its click listener, which is why the position
            // travels in the tag.
            llChoose.setOnClickListener(JobBusiTypeAdapter.this);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            iconView = (ImageView) itemView.findViewById(R.id.menu_iv);
        }
    }
}
