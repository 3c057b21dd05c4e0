/*
 * Shows PropertyMember entries (name, department in parentheses, mobile) in item_pm rows and
 * supports a search filter. allMembers keeps the full list and members the displayed one. Both
 * start as the same list, filtering replaces members with a new result, and an empty query
 * restores allMembers. A tap on ll_choose reports the row position, read back from a view tag set
 * at bind time, to the registered listener as ViewName.LLCHOOSE.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择人员的适配器
 *
 */
public class PMListAdapter extends RecyclerView.Adapter<PMListAdapter.JobPMListViewHolder> implements View.OnClickListener, Filterable {
    public final String TAG = "PMListAdapter";

    /**
     * Identifies which part of a row was tapped; only LLCHOOSE exists.
     */
    public enum ViewName {
        LLCHOOSE,//选择人员
    }

    public interface PMListItemClickListener {
        /**
         * @param view  点击的view
         * @param name  item里的view名称
         * @param index 点击的item的位置
         */
        void onItemClick(View view, ViewName name, int index);
    }

    private Context context;
    /**
     * The currently displayed list; publishResults replaces it, and getItemCount and binding read
     * from it.
     */
    public List<PropertyMember> members;
    /**
     * Never reassigned after construction, so each query searches the full list and filters do not
     * narrow cumulatively.
     */
    private List<PropertyMember> allMembers; //所有的人员列表
    private PMListItemClickListener itemClickListener = null;

    public PMListAdapter(Context context, List<PropertyMember> members) {
        super();
        this.context = context;
        this.allMembers = members;
        this.members = members;
    }

    public class JobPMListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout chooseLayout;
        TextView nameText;//姓名
        TextView unitText;//单位
        TextView mobileText;//电话

        public JobPMListViewHolder(View itemView) {
            super(itemView);
            chooseLayout = (RelativeLayout) itemView.findViewById(R.id.ll_choose);
            // Every row shares the adapter itself as click listener; onClick tells rows apart by
            // the position tag.
            chooseLayout.setOnClickListener(PMListAdapter.this);

            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            unitText = (TextView) itemView.findViewById(R.id.tv_unit);
            mobileText = (TextView) itemView.findViewById(R.id.tv_mobile);
        }
    }

    @Override
    public void onBindViewHolder(final JobPMListViewHolder holder, final int position) {
        if (members != null && members.size() > 0) {
            // The tag is refreshed on every bind so a recycled row reports its current position,
            // not the one it was created for.
            holder.chooseLayout.setTag(position);
            // A literal "null" name is treated as empty.
            if (!TextUtils.isEmpty(members.get(position).getRealName()) && !members.get(position).getRealName().equals("null")) {//姓名
                holder.nameText.setText(members.get(position).getRealName());
            } else {
                holder.nameText.setText("");
            }
            if (!TextUtils.isEmpty(members.get(position).getDepName()) && !members.get(position).getDepName().equals("null")) {//单位
                // Example: department "Sales" is shown as "(Sales)"; a missing or "null"
                // department leaves the field blank.
                holder.unitText.setText("(" + members.get(position).getDepName() + ")");
            } else {
                holder.unitText.setText("");
            }
            // Unlike name and department, the mobile is checked only for emptiness, so a literal
            // "null" string would be shown.
            if (!TextUtils.isEmpty(members.get(position).getMobile())) {//电话
                holder.mobileText.setText(members.get(position).getMobile());
            } else {
                holder.mobileText.setText("");
            }
        }
    }

    @Override
    public JobPMListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_pm, parent, false);
        //将创建好的布局给RecyclerView.ViewHolder
        JobPMListViewHolder viewHolder = new JobPMListViewHolder(view);
        return viewHolder;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made per call; Android runs performFiltering on a worker thread and
        // publishResults on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PropertyMember> result;
                // An empty query returns allMembers itself, not a copy, restoring the full list.
                if (charString.isEmpty()) {
                    result = allMembers;
                } else {
                    List<PropertyMember> filteredList = new ArrayList<>();
                    // Case-sensitive substring match on real name or mobile; for example, query
                    // "138" keeps a member with mobile "13812345678". Members whose fields are
                    // null are skipped for that field.
                    for (PropertyMember member : allMembers) {
                        // here we are looking for name or phone match
                        if ((member.getRealName() != null && member.getRealName().contains(charString))
                                || (member.getMobile() != null && member.getMobile().contains(charString))) {
                            filteredList.add(member);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the result and redraws every row; allMembers is left untouched.
                members = (ArrayList<PropertyMember>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onClick(View v) {
        // Reads the position stored by onBindViewHolder.
        int position = (int) v.getTag();
        if (itemClickListener != null) {
            switch (v.getId()) {
                default:
                    break;
                // Only ll_choose taps are forwarded; any other id is ignored.
                case R.id.ll_choose://点击选中人员
                    itemClickListener.onItemClick(v, ViewName.LLCHOOSE, position);
                    break;
            }
        }
    }

    //自定义的接口回调
    public void setOnItemClickListener(PMListItemClickListener listener) {
        // Replaces any earlier listener; with none set, taps do nothing.
        itemClickListener = listener;
    }
}
