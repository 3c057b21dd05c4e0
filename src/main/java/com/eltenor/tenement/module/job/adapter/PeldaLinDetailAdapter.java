/*
 * Shows fee details for a job, one row per bean: material, labor, other and total fee, payment
 * state, pay way and a material description. Each bind first blanks every view and hides the pay
 * way. It then fills only the fields whose values pass the checks, so no text carries over from an
 * earlier row on a recycled holder. Fee values are shown as stored strings with "¥" in front. No
 * arithmetic is done on them.
 */
package com.eltenor.tenement.module.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.job.PeldaLinDetailBean;

import java.util.List;

public class PeldaLinDetailAdapter extends RecyclerView.Adapter<PeldaLinDetailAdapter.PeldaLinDetailViewHolder>
        implements View.OnClickListener {
    public final String tag = PeldaLinDetailAdapter.class.getSimpleName();
    private Context context;
    /**
     * getItemCount reads this list directly, so the constructor needs a non-null list.
     */
    private List<PeldaLinDetailBean> data;
    private OnItemClickListener2 onItemClickListener = null;

    public PeldaLinDetailAdapter(Context context, List<PeldaLinDetailBean> list) {
        this.context = context;
        this.data = list;
    }

    @Override
    public void onBindViewHolder(PeldaLinDetailViewHolder holder, int position) {
        // Every view is cleared before filling, because a recycled holder still shows the text of
        // the row it last bound.
        if (data != null && data.size() > 0) {
            holder.materialCostText.setText("");
            holder.laborCostText.setText("");
            holder.otherCostText.setText("");
            holder.payStateText.setText("");
            holder.payWayText.setText("");
            // Hidden by default. Only pay state "1" shows it again.
            holder.payWayText.setVisibility(View.GONE);
            holder.descText.setText("");
            holder.subtotalCostText.setText("");
            // A fee field is skipped when it is empty, the literal "null", or "0". The view is
            // then left blank.
            if (!TextUtils.isEmpty(data.get(position).getMaterialsFee()) && !data.get(position).getMaterialsFee().equals("null") && !data.get(position).getMaterialsFee().equals("0")) {
                // The fee string is used as is, so "12.5" shows as "¥12.5", and "0.00" is not
                // equal to "0", so it shows as "¥0.00".
                holder.materialCostText.setText("¥" + data.get(position).getMaterialsFee());
            }
            if (!TextUtils.isEmpty(data.get(position).getLaborFee()) && !data.get(position).getLaborFee().equals("null") && !data.get(position).getLaborFee().equals("0")) {
                holder.laborCostText.setText("¥" + data.get(position).getLaborFee());
            }
            if (!TextUtils.isEmpty(data.get(position).getOtherFee()) && !data.get(position).getOtherFee().equals("null") && !data.get(position).getOtherFee().equals("0")) {
                holder.otherCostText.setText("¥" + data.get(position).getOtherFee());
            }
            // Pay state "1" shows the pay-way view and "0" hides it. Any other value leaves
            // the state text blank and the pay-way view hidden.
            if (!TextUtils.isEmpty(data.get(position).getPayState()) && !data.get(position).getPayState().equals("null")) {
                if (data.get(position).getPayState().equals("1")) {
                    // Shown as "paid" and the pay-way view is revealed.
                    holder.payStateText.setText("已支付");
                    holder.payWayText.setVisibility(View.VISIBLE);
                } else if (data.get(position).getPayState().equals("0")) {
                    // Shown as "unpaid". The pay-way view stays hidden from the reset above.
                    holder.payStateText.setText("未支付");
                }
            }
            if (!TextUtils.isEmpty(data.get(position).getPayType()) && !data.get(position).getPayType().equals("null")) {
                // The pay type text is set even when the view stays hidden because the state is
                // not "1".
                holder.payWayText.setText(data.get(position).getPayType());
            }
            if (!TextUtils.isEmpty(data.get(position).getMaterials()) && !data.get(position).getMaterials().equals("null")) {
                // The materials text goes into the description view.
                holder.descText.setText(data.get(position).getMaterials());
            }
            if (!TextUtils.isEmpty(data.get(position).getTotalFee()) && !data.get(position).getTotalFee().equals("null") && !data.get(position).getTotalFee().equals("0")) {
                // The total uses the same empty, "null" and "0" rule as the other fees.
                holder.subtotalCostText.setText("¥" + data.get(position).getTotalFee());
            }
        }
    }

    @Override
    public PeldaLinDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobfeedetail, parent, false);

        return new PeldaLinDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (onItemClickListener != null) {
            switch (v.getId()) {

            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2 {
    }

    public class PeldaLinDetailViewHolder extends RecyclerView.ViewHolder {
        TextView materialCostText;
        TextView laborCostText;
        TextView otherCostText;
        TextView payStateText;
        TextView payWayText;
        TextView subtotalCostText;
        TextView descText;
        View lineView;

        public PeldaLinDetailViewHolder(View view) {
            super(view);
            materialCostText = (TextView) view.findViewById(R.id.material_cost);
            laborCostText = (TextView) view.findViewById(R.id.labor_cost);
            otherCostText = (TextView) view.findViewById(R.id.other_cost);
            payStateText = (TextView) view.findViewById(R.id.pay_state);
            payWayText = (TextView) view.findViewById(R.id.pay_way);
            subtotalCostText = (TextView) view.findViewById(R.id.subtotal_cost);
            descText = (TextView) view.findViewById(R.id.et_desc);
            lineView = view.findViewById(R.id.view_line);
        }

    }
}
