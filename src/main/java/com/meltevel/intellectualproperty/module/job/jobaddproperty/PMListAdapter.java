/*
 * Shows property members in a RecyclerView, filters them by a text query and reports row taps to a
 * listener. The full list stays in allMembers, while rows are bound from displayMembers, which
 * starts as that same list and is replaced by the Filter from getFilter. Each view holder
 * registers the adapter itself as the click listener of its row layout. onBindViewHolder stores
 * the row position in that layout's tag, and onClick reads it back and passes it to
 * OnPMChooseListener with ViewName.LLCHOOSE.
 */
package com.meltevel.intellectualproperty.module.job.jobaddproperty;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;

import java.util.ArrayList;
import java.util.List;

public class PMListAdapter extends RecyclerView.Adapter<PMListAdapter.JobPMListViewHolder> implements View.OnClickListener, Filterable
{
    public final String tag = "PMListAdapter";

    /**
     * Stays null until setListener is called; taps before then are ignored.
     */
    private OnPMChooseListener listener = null;
    private Context context;
    private List<PropertyMember> allMembers;
    /**
     * Public and reassigned in publishResults; positions handed to the listener index into this
     * list, not into allMembers.
     */
    public List<PropertyMember> displayMembers;

    public enum ViewName
    {
        LLCHOOSE
    }

    public PMListAdapter(Context context, List<PropertyMember> allMembers)
    {
        this.context = context;
        this.allMembers = allMembers;
        // Both fields refer to the same list object, so until a filter runs every member is shown.
        this.displayMembers = allMembers;
    }

    public class JobPMListViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout chooseLayout;
        TextView nameText;
        TextView unitText;
        TextView mobileText;

        public JobPMListViewHolder(View itemView)
        {
            super(itemView);
            chooseLayout = (RelativeLayout)itemView.findViewById(R.id.ll_choose);
            // Every holder shares the adapter as click listener, so onClick tells rows apart by
            // tag rather than by holder.
            chooseLayout.setOnClickListener(PMListAdapter.this);
            nameText = (TextView)itemView.findViewById(R.id.tv_name);
            unitText = (TextView)itemView.findViewById(R.id.tv_unit);
            mobileText = (TextView)itemView.findViewById(R.id.tv_mobile);
        }
    }

    @Override
    public JobPMListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pm, parent, false);
        JobPMListViewHolder viewHolder = new JobPMListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JobPMListViewHolder holder, int position)
    {
        if (null != displayMembers && displayMembers.size() > 0)
        {
            // Rebinding overwrites the tag, so a recycled row layout reports its current position.
            holder.chooseLayout.setTag(position);
            // The literal text "null" is treated like an empty name and shown as blank.
            if (!TextUtils.isEmpty(displayMembers.get(position).getRealName()) && !displayMembers.get(position).getRealName().equals("null")) {
                holder.nameText.setText(displayMembers.get(position).getRealName());
            } else {
                holder.nameText.setText("");
            }
            if (!TextUtils.isEmpty(displayMembers.get(position).getDepName()) && !displayMembers.get(position).getDepName().equals("null")) {
                // The department name is wrapped in parentheses, so Finance is shown as (Finance).
                holder.unitText.setText("(" + displayMembers.get(position).getDepName() + ")");
            } else {
                holder.unitText.setText("");
            }
            // Unlike name and department, the mobile value is not checked against the text "null".
            if (!TextUtils.isEmpty(displayMembers.get(position).getMobile())) {
                holder.mobileText.setText(displayMembers.get(position).getMobile());
            } else {
                holder.mobileText.setText("");
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts displayMembers, so the row count follows the current filter result.
        return displayMembers.size();
    }

    public void setListener(OnPMChooseListener listener)
    {
        this.listener = listener;
    }

    public interface OnPMChooseListener
    {
        void onChoose(View view, ViewName viewName, int position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Filter runs this on a worker thread and publishResults on the UI thread, so
            // displayMembers is only assigned on the UI thread.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Expects a non-null constraint, since toString is called on it directly.
                String charString = charSequence.toString();
                List<PropertyMember> result;
                if (charString.isEmpty()) {
                    // An empty query hands back allMembers itself, not a copy, which restores the
                    // full list.
                    result = allMembers;
                } else {
                    List<PropertyMember> filteredList = new ArrayList<>();
                    for (PropertyMember row : allMembers) {
                        // match by real name or mobile number
                        if ((row.getRealName() != null && row.getRealName().contains(charString))
                                || (row.getMobile() != null && row.getMobile().contains(charString))) {
                            // Matching is a case-sensitive substring test on name or mobile;
                            // example: query 138 keeps a member whose mobile contains 138 even if
                            // the name does not match.
                            filteredList.add(row);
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
                displayMembers = (ArrayList<PropertyMember>) filterResults.values;
                // The whole list is redrawn because the new list may differ from the old one in
                // size and order.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onClick(View v)
    {
        // The tag is the position set in onBindViewHolder; a view without that tag would fail here
        // when the tag is unboxed.
        int position = (int)v.getTag();    //获取行索引

        if (null != listener)
        {
            // Only the row layout with id ll_choose is passed on; taps on any other id do nothing.
            if (v.getId() == R.id.ll_choose)
            {
                listener.onChoose(v, ViewName.LLCHOOSE, position);
            }
        }
    }
}
