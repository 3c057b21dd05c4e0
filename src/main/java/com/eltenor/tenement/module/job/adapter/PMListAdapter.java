/*
 * Lists property members with name, department and mobile, and filters them by a typed query.
 * sourceList holds the full list and displayList holds the rows on screen. Both start as the same
 * list, and the Filter later points displayList at a filtered list. The adapter is also the click
 * listener for each row's ll_choose view, and it reads the row position from the view tag set
 * during binding. It then passes the position to ItemClickListener with ViewName.LLCHOOSE.
 */
package com.eltenor.tenement.module.job.adapter;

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

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.meltevel.community.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PMListAdapter extends RecyclerView.Adapter<PMListAdapter.JobPMListViewHolder>
        implements View.OnClickListener, Filterable {
    public final String tag = PMListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Kept by reference and read on every filter pass, so later changes to the caller's list show
     * up in the next search.
     */
    private List<PropertyMember> sourceList;
    private ItemClickListener onItemClickListener = null;
    /**
     * Bind and count read from this list, and the filter replaces it.
     */
    public List<PropertyMember> displayList;

    public PMListAdapter(Context context, List<PropertyMember> sourceList) {
        this.context = context;
        this.sourceList = sourceList;
        this.displayList = sourceList;
    }

    @Override
    public void onBindViewHolder(JobPMListViewHolder holder, int position) {
        if (displayList != null && displayList.size() > 0) {
            // onClick reads this tag back to get the row position.
            holder.chooseLayout.setTag(position);

            // The text "null" counts as missing and clears the view, so a recycled row keeps no
            // stale name.
            if (!TextUtils.isEmpty(displayList.get(position).getRealName()) && !displayList.get(position).getRealName().equals("null")) {
                holder.nameText.setText(displayList.get(position).getRealName());
            } else {
                holder.nameText.setText("");
            }
            if (!TextUtils.isEmpty(displayList.get(position).getDepName()) && !displayList.get(position).getDepName().equals("null")) {
                // The department is wrapped in parentheses, so "Repairs" is shown as "(Repairs)".
                holder.unitText.setText("(" + displayList.get(position).getDepName() + ")");
            } else {
                holder.unitText.setText("");
            }
            // Unlike name and department, the mobile only checks for empty, so the text "null"
            // would be shown as is.
            if (!TextUtils.isEmpty(displayList.get(position).getMobile())) {
                holder.mobileText.setText(displayList.get(position).getMobile());
            } else {
                holder.mobileText.setText("");
            }
        }
    }

    @Override
    public JobPMListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pm, parent, false);

        return new JobPMListViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PropertyMember> result;
                if (charString.isEmpty()) {
                    // An empty query gives back the full source list itself, not a copy.
                    result = sourceList;
                } else {
                    List<PropertyMember> filteredList = new ArrayList<>();
                    for (PropertyMember row : sourceList) {
                        // here we are looking for name or phone number match
                        if ((row.getRealName() != null && row.getRealName().contains(charString)) || (row.getMobile() != null && row.getMobile().contains(charString))) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                // displayList is assigned only in publishResults on the main thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread, swaps in the result and redraws every row. getItemCount
                // then follows the new list.
                displayList = (ArrayList<PropertyMember>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null or empty displayList gives 0 rows.
        if (ListUtils.isNotEmpty(displayList)) {
            return displayList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set in onBindViewHolder when this row was last bound.
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            if (v.getId() == R.id.ll_choose) {
                onItemClickListener.onItemClick(v, ViewName.LLCHOOSE, position);
            }

        }
    }

    public enum ViewName {
        LLCHOOSE
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        public void onItemClick(View view, ViewName iten, int position);
    }

    public class JobPMListViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout chooseLayout;
        TextView nameText;
        TextView unitText;
        TextView mobileText;

        public JobPMListViewHolder(View view) {
            super(view);
            chooseLayout = (RelativeLayout) view.findViewById(R.id.ll_choose);
            // Each holder registers the outer adapter as its click listener, so all row clicks go
            // through onClick.
            chooseLayout.setOnClickListener(PMListAdapter.this);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            unitText = (TextView) view.findViewById(R.id.tv_unit);
            mobileText = (TextView) view.findViewById(R.id.tv_mobile);
        }
    }
}
