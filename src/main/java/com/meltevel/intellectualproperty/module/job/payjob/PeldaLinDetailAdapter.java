/*
 * Binds fee detail beans to rows inflated from item_jobfeedetail. onCreateViewHolder inflates a
 * row and caches its views in a holder; onBindViewHolder delegates to bindViewHolder, which writes
 * each text only when the matching field holds a usable value. The adapter also acts as a click
 * listener for views whose tags hold their row position.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.PeldaLinDetailBean;

import java.util.List;

/**
 * Shows one row per PeldaLinDetailBean. The adapter keeps the caller's list by reference, so callers
 * refill that list and call notifyDataSetChanged instead of passing a new list.
 */
public class PeldaLinDetailAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public final  String tag = "PeldaLinDetailAdapter";
    private Context context;
    private List<PeldaLinDetailBean> feeDetails;
    private ClickCallback callback = null;

    public PeldaLinDetailAdapter (Context context, List<PeldaLinDetailBean> feeDetails) {
        this.context = context;
        this.feeDetails = feeDetails;
    }

    public interface ClickCallback {
    }

    @Override
    public PeldaLinDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching applies the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobfeedetail, parent, false);
        return new PeldaLinDetailViewHolder(view);
    }

    /**
     * Caching the lookups here means a rebind never has to search the row's views again.
     */
    public class PeldaLinDetailViewHolder extends RecyclerView.ViewHolder {

        TextView materialCostView;
        TextView laborCostView;
        TextView otherCostView;
        TextView payStateView;
        TextView payWayView;
        TextView subtotalView;
        TextView descView;
        View lineView;


        public PeldaLinDetailViewHolder(View itemView) {
            super(itemView);
            materialCostView = (TextView)itemView.findViewById(R.id.material_cost);
            laborCostView = (TextView)itemView.findViewById(R.id.labor_cost);
            otherCostView = (TextView)itemView.findViewById(R.id.other_cost);
            payStateView = (TextView)itemView.findViewById(R.id.pay_state);
            payWayView = (TextView)itemView.findViewById(R.id.pay_way);
            subtotalView = (TextView)itemView.findViewById(R.id.subtotal_cost);
            descView = (TextView)itemView.findViewById(R.id.et_desc);
            lineView = itemView.findViewById(R.id.view_line);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PeldaLinDetailViewHolder.
        bindViewHolder((PeldaLinDetailViewHolder) holder, position);
    }

    public void bindViewHolder(PeldaLinDetailViewHolder holder, final int position) {

        // With an empty list, getItemCount returns 0, so binding does not happen at all.
        if (feeDetails !=null && feeDetails.size() > 0){
            // A fee is shown only if it is non-empty, not the literal text "null" and not "0";
            // e.g. "12.5" shows as "¥12.5", while "0" leaves the text as it is.
            if (!TextUtils.isEmpty(feeDetails.get(position).getMaterialsFee()) && !feeDetails.get(position).getMaterialsFee().equals("null") && !feeDetails.get(position).getMaterialsFee().equals("0")){
                holder.materialCostView.setText("¥"+feeDetails.get(position).getMaterialsFee());
            }
            if (!TextUtils.isEmpty(feeDetails.get(position).getLaborFee()) && !feeDetails.get(position).getLaborFee().equals("null") && !feeDetails.get(position).getLaborFee().equals("0")){
                holder.laborCostView.setText("¥"+feeDetails.get(position).getLaborFee());
            }
            if (!TextUtils.isEmpty(feeDetails.get(position).getOtherFee()) && !feeDetails.get(position).getOtherFee().equals("null") && !feeDetails.get(position).getOtherFee().equals("0")){
                holder.otherCostView.setText("¥"+feeDetails.get(position).getOtherFee());
            }
            // "1" shows paid and reveals the pay-way view, "0" shows unpaid and hides it, and any
            // other non-empty value changes neither view.
            if (!TextUtils.isEmpty(feeDetails.get(position).getPayState()) && !feeDetails.get(position).getPayState().equals("null")){
                if (feeDetails.get(position).getPayState().equals("1")){
                    holder.payStateView.setText("已支付");
                    holder.payWayView.setVisibility(View.VISIBLE);
                }
                else if (feeDetails.get(position).getPayState().equals("0")){
                    holder.payStateView.setText("未支付");
                    holder.payWayView.setVisibility(View.GONE);
                }
            }
            // The pay type text is written whether or not the pay-way view was hidden above.
            if (!TextUtils.isEmpty(feeDetails.get(position).getPayType()) && !feeDetails.get(position).getPayType().equals("null")){
                holder.payWayView.setText(feeDetails.get(position).getPayType());
            }
            if (!TextUtils.isEmpty(feeDetails.get(position).getMaterials()) && !feeDetails.get(position).getMaterials().equals("null")){
                holder.descView.setText(feeDetails.get(position).getMaterials());
            }
            // The subtotal follows the same rule as the three fees.
            if (!TextUtils.isEmpty(feeDetails.get(position).getTotalFee()) && !feeDetails.get(position).getTotalFee().equals("null") && !feeDetails.get(position).getTotalFee().equals("0")){
                holder.subtotalView.setText("¥"+feeDetails.get(position).getTotalFee());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Unlike bindViewHolder, this reads the list without a null check, so the constructor must
        // receive a non-null list.
        return feeDetails.size();
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold an Integer, since the cast unboxes it.
        int tag = (int)v.getTag();
        if (callback != null){
            int id = v.getId();
            switch (id){
            }
        }
    }
}
