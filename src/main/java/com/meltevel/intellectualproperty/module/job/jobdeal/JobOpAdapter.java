/*
 * Shows a list of operation buttons, one row per BtnBean with its name, and reports a tap on a row
 * to one registered listener. onCreateViewHolder inflates a row and makes the adapter itself the
 * click listener of the row's choose layout. bindItem writes the row's position into that layout's
 * tag and sets the row text. onClick reads the tag back and passes the view, the LLCHOOSE constant
 * and the position to the listener. The listener is set with setOnOpClickListener, and until then
 * taps are ignored.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.BtnBean;

import java.util.List;

public class JobOpAdapter extends RecyclerView.Adapter<JobOpAdapter.JobOpViewHolder> implements View.OnClickListener {
    private Context context;
    private JobOpAdapter.OnOpClickListener listener = null;
    final public String tag = "JobOpAdapter";

    /**
     * The caller's list is held by reference, not copied, so positions reported to the listener
     * index the caller's own list.
     */
    private List<BtnBean> items;
    public JobOpAdapter(Context context, List<BtnBean> items) {
        this.context = context;
        this.items   = items;
    }


    /**
     * 载入ViewHolder
     */
    @Override
    public JobOpViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return buildViewHolder(parent, type);
    }

    public JobOpViewHolder buildViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_jobop_text, parent, false);
        // 初始化ViewHolder...
        JobOpViewHolder holder = new JobOpViewHolder(view);

        return holder;
    }


    public class JobOpViewHolder extends RecyclerView.ViewHolder {
        LinearLayout chooseLayout;
        TextView nameView;

        public JobOpViewHolder(View view) {
            super(view);
            chooseLayout = view.findViewById(R.id.ll_choose);
            nameView = view.findViewById(R.id.tv_name);

            // Each holder registers the adapter rather than a listener of its own, so every tap
            // goes through onClick below, which depends on the tag that bindItem sets.
            chooseLayout.setOnClickListener(JobOpAdapter.this);

        }
    }

    /**
     * 填充视图
     */
    public void bindItem(JobOpViewHolder holder, int position) {
        if(items == null || items.size() <= 0) {
            return;
        }

        // The position is stored as an Integer tag and onClick casts it back to int, so a layout
        // tapped before being bound would have no tag to read.
        holder.chooseLayout.setTag(position);

        // An empty name or the literal text "null" is not shown, and the view is cleared.
        if (!TextUtils.isEmpty(items.get(position).getName()) && !items.get(position).getName().equals("null")){
            holder.nameView.setText(items.get(position).getName());
        } else {
            holder.nameView.setText("");
        }
    }

    @Override
    public void onBindViewHolder(JobOpViewHolder holder, int position) {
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
    public void setOnOpClickListener(JobOpAdapter.OnOpClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the position recorded at bind time. For example, a tap on the third row
        // gives 2.
        int position = (int) v.getTag();
        if (listener != null) {
            if(v.getId() == R.id.ll_choose) {
                listener.onOpClick(v, ViewName.LLCHOOSE, position);
            }
        }
    }

    public enum ViewName {
        LLCHOOSE
    }

    /* Item监听接口 */
    public interface OnOpClickListener {
        void onOpClick(View view, ViewName viewName, int position);
    }
}
