/*
 * Shows JobBusiSubBean names in a RecyclerView and passes row taps to an OnItemChooseListener.
 * Rows are bound straight from the list passed in, so a caller that changes that list and then
 * notifies sees the change. Each holder registers the adapter as its row's click listener;
 * onBindViewHolder stores the position in the row's tag, and onClick reads it back for the
 * listener with ViewName.LLCHOOSE.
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
import com.meltevel.intellectualproperty.bean.job.JobBusiSubBean;

import java.util.List;

public class JobBusiSubAdapter extends RecyclerView.Adapter<JobBusiSubAdapter.JobBusiSubViewHolder> implements View.OnClickListener
{
    public final String tag = "JobBusiSubAdapter";
    private OnItemChooseListener listener = null;
    private Context context;
    /**
     * Not copied: the constructor keeps the caller's list reference.
     */
    private List<JobBusiSubBean> items;

    public enum ViewName
    {
        LLCHOOSE
    }

    public JobBusiSubAdapter(Context context, List<JobBusiSubBean> items)
    {
        this.context = context;
        this.items = items;
    }

    public class JobBusiSubViewHolder extends RecyclerView.ViewHolder
    {
        LinearLayout chooseLayout;
        TextView nameText;

        public JobBusiSubViewHolder(View itemView)
        {
            super(itemView);

            chooseLayout = (LinearLayout) itemView.findViewById(R.id.ll_choose);
            // All rows share this adapter as listener, so the position comes from the tag, not
            // from the holder.
            chooseLayout.setOnClickListener(JobBusiSubAdapter.this);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public JobBusiSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobbusisub, parent, false);
        JobBusiSubViewHolder viewHolder = new JobBusiSubViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JobBusiSubViewHolder holder, int position)
    {
        if (null != items && items.size() > 0)
        {
            // The tag is refreshed on every bind, so a recycled row reports its current position.
            holder.chooseLayout.setTag(position);
            // A blank name or the literal text "null" is shown as an empty string.
            if (!TextUtils.isEmpty(items.get(position).getName()) && !items.get(position).getName().equals("null")) {
                holder.nameText.setText(items.get(position).getName());
            } else {
                holder.nameText.setText("");
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Throws if the list given to the constructor was null.
        return items.size();
    }

    public void setListener(JobBusiSubAdapter.OnItemChooseListener listener)
    {
        this.listener = listener;
    }

    public interface OnItemChooseListener
    {
        void onChoose(View view, JobBusiSubAdapter.ViewName viewName, int position);
    }

    @Override
    public void onClick(View v)
    {
        // Reads the position stored by onBindViewHolder.
        int position = (int) v.getTag();    //获取行索引

        if (null != listener)
        {
            // Without a listener set, taps are dropped.
            if (v.getId() == R.id.ll_choose)
            {
                listener.onChoose(v, JobBusiSubAdapter.ViewName.LLCHOOSE, position);
            }
        }
    }
}
