/*
 * Shows a list of JobBusiTypeBean names as single-select rows, each with a select icon visible
 * only on the chosen row. A click on a row records its adapter position and rebinds every row, so
 * onBindViewHolder hides the icon on the previously chosen row and shows it on the new one.
 * getSelectedPosition exposes that index, with -1 meaning nothing has been picked yet.
 */
package com.meltevel.intellectualproperty.module.job.jobquery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.JobBusiTypeBean;

import java.util.List;

public class JobQueryBusiTypeAdapter extends RecyclerView.Adapter<JobQueryBusiTypeAdapter.ViewHolder> {
    public final String tag = JobQueryBusiTypeAdapter.class.getSimpleName();
    /**
     * Held by reference, so a caller that changes this list must notify the adapter itself.
     */
    private List<JobBusiTypeBean> items;
    /**
     * -1 until the first click; afterwards an index into items.
     */
    private int selectedPosition = -1;

    public JobQueryBusiTypeAdapter(List<JobBusiTypeBean> list) {
        items = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.item_single_select, parent, false);
        final ViewHolder viewHolder = new ViewHolder(contactView);

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, which is what clears the icon on the row
                // selected before; setting the icon here just updates the clicked row at once.
                selectedPosition = viewHolder.getAdapterPosition();
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                notifyDataSetChanged();
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        JobBusiTypeBean busiTypeBean = items.get(position);
        // Empty names and the literal text "null" are skipped, leaving the view's existing text in
        // place.
        if (!TextUtils.isEmpty(busiTypeBean.getName()) && !busiTypeBean.getName().equals("null")) {
            viewHolder.nameText.setText(busiTypeBean.getName());
        }

        if (position == selectedPosition) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectIcon.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RelativeLayout container;
        ImageView selectIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.List_NameText);
            container = (RelativeLayout) itemView.findViewById(R.id.List_Layout);
            selectIcon = (ImageView) itemView.findViewById(R.id.List_Select);

        }
    }
}
