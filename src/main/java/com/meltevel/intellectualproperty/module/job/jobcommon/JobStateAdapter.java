/*
 * Lists job states as rows that show a name, and reports taps on each row's choose area to one
 * listener. It follows the business type adapter's shape but has no icon. The adapter reads the
 * given list directly, stores each row's position as the choose view's tag when binding, and turns
 * a click back into that position for the listener.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobState;

import java.util.List;

public class JobStateAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<JobState> jobStates;
    /**
     * Stays null until setOnItemClickListener is called; taps before that are dropped.
     */
    private JobStateAdapter.JobStateItemClickListener itemClickListener = null;

    public JobStateAdapter(Context context, List<JobState> list) {
        this.context = context;
        this.jobStates = list;
    }

    public static enum ViewName {
        LLCHOOSE
    }

    public interface JobStateItemClickListener {
        public void onItemClick(View v, JobStateAdapter.ViewName viewName, int pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((JobStateAdapter.JobStateViewHolder) holder, position);
    }

    public JobStateAdapter.JobStateViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobstate, parent, false);
        return new JobStateAdapter.JobStateViewHolder(view);
    }

    public void bindViewHolder(JobStateAdapter.JobStateViewHolder holder, int pos) {
        // An empty list binds nothing. The name is written only when it is non-empty and not the
        // text "null"; otherwise setText is not called.
        if (jobStates != null && jobStates.size() > 0) {
            // Refreshed on each bind so recycled rows report their current position.
            holder.llChoose.setTag(pos);
            if (!TextUtils.isEmpty(jobStates.get(pos).getName())&&!jobStates.get(pos).getName().equals("null"))
                holder.nameView.setText(jobStates.get(pos).getName());
        }
    }

    @Override
    public int getItemCount() {
        return jobStates.size();
    }

    public void setOnItemClickListener(JobStateAdapter.JobStateItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Reads back the position stored at bind time.
        int pos = (int) v.getTag();
        if (itemClickListener != null && v.getId() == R.id.ll_choose) {
            itemClickListener.onItemClick(v, ViewName.LLCHOOSE, pos);
        }
    }

    public class JobStateViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        LinearLayout llChoose;

        public JobStateViewHolder(View itemView) {
            super(itemView);
            llChoose = (LinearLayout) itemView.findViewById(R.id.ll_choose);
            // One listener, the adapter, handles all rows, so the tag tells them apart.
            llChoose.setOnClickListener(JobStateAdapter.this);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
