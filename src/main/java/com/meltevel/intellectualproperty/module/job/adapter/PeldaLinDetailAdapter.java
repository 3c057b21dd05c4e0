/*
 * Shows one fee-detail row per PeldaLinDetailBean. Each row has material, labor, other and
 * subtotal fees prefixed with a yuan sign, the payment state and method, and a fee description. A
 * text is cleared when the bean's value is empty or the literal "null", and fee amounts are also
 * cleared for the literal "0". View holders look up their views once. Every bind writes every text
 * field, so a recycled row never keeps a previous row's values.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.job.PeldaLinDetailBean;

import java.util.List;

public class PeldaLinDetailAdapter extends RecyclerView.Adapter<PeldaLinDetailAdapter.PeldaLinDetailViewHolder> implements View.OnClickListener {
    public final String TAG = "PeldaLinDetailAdapter";
    /**
     * The constructor keeps the caller's list reference, so changes the caller makes to that list
     * appear once the adapter is notified.
     */
    private List<PeldaLinDetailBean> items;
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public PeldaLinDetailAdapter(Context context, List<PeldaLinDetailBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PeldaLinDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView adds the row itself.
        View itemroot = LayoutInflater.from(context).inflate(R.layout.item_jobfeedetail, parent, false);
        return new PeldaLinDetailAdapter.PeldaLinDetailViewHolder(itemroot);
    }

    @Override
    public void onBindViewHolder(PeldaLinDetailViewHolder holder, int position) {
        // With a null or empty list nothing is bound. Fees are compared as raw strings: "0" is
        // blanked, but "0.00" passes and shows as ¥0.00, and "12.5" shows as ¥12.5. The
        // description is blanked only for empty or "null", so a "0" description still shows.
        if (items != null && items.size() > 0) {
            //设置材料费
            if (!TextUtils.isEmpty(items.get(position).getMaterialsFee()) && !items.get(position).getMaterialsFee().equals("null") && !items.get(position).getMaterialsFee().equals("0"))
                holder.materialCost.setText("¥" + items.get(position).getMaterialsFee());
            else
                holder.materialCost.setText("");
            //设置人工费
            if (!TextUtils.isEmpty(items.get(position).getLaborFee()) && !items.get(position).getLaborFee().equals("null") &&  !items.get(position).getLaborFee().equals("0"))
                holder.laborCost.setText("¥" + items.get(position).getLaborFee());
            else
                holder.laborCost.setText("");
            //设置其他费
            if (!TextUtils.isEmpty(items.get(position).getOtherFee()) && !items.get(position).getOtherFee().equals("null") && !items.get(position).getOtherFee().equals("0"))
                holder.otherCost.setText("¥" + items.get(position).getOtherFee());
            else
                holder.otherCost.setText("");
            //设置支付状态
            holder.payState.setText("");
            // These defaults apply before the state is checked: the state text was just cleared
            // and the method hidden, so an empty or "null" state shows neither.
            holder.payWay.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(items.get(position).getPayState()) && !items.get(position).getPayState().equals("null")) {
                // State "1" shows the payment method and state "0" hides it. Any other value
                // leaves the state empty and the method hidden.
                if (items.get(position).getPayState().equals("1")) {
                    holder.payState.setText("已支付");
                    // The method text is filled in below whatever the state, even when its view
                    // stays hidden.
                    holder.payWay.setVisibility(View.VISIBLE);
                }
                else if (items.get(position).getPayState().equals("0")) {
                    holder.payState.setText("未支付");
                    holder.payWay.setVisibility(View.GONE);
                }
            }
            //设置支付方式
            if (!TextUtils.isEmpty(items.get(position).getPayType()) && !items.get(position).getPayType().equals("null"))
                holder.payWay.setText(items.get(position).getPayType());
            else
                holder.payWay.setText("");
            //设置费用说明
            if (!TextUtils.isEmpty(items.get(position).getMaterials()) && !items.get(position).getMaterials().equals("null"))
                holder.etDesc.setText(items.get(position).getMaterials());
            else
                holder.etDesc.setText("");
            //设置小计费用
            if (!TextUtils.isEmpty(items.get(position).getTotalFee()) && !items.get(position).getTotalFee().equals("null") && !items.get(position).getTotalFee().equals("0"))
                holder.subtotalCost.setText("¥" + items.get(position).getTotalFee());
            else
                holder.subtotalCost.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        ((Integer) v.getTag()).intValue();
        if (itemClickListener != null) {
            v.getId();
        }
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets text and visibility.
     */
    public class PeldaLinDetailViewHolder extends RecyclerView.ViewHolder {
        TextView materialCost, laborCost, otherCost, payState, payWay, etDesc, subtotalCost;
        View viewLine;

        public PeldaLinDetailViewHolder(View itemView) {
            super(itemView);
            materialCost = (TextView) itemView.findViewById(R.id.material_cost);
            laborCost = (TextView) itemView.findViewById(R.id.labor_cost);
            otherCost = (TextView) itemView.findViewById(R.id.other_cost);
            payState = (TextView) itemView.findViewById(R.id.pay_state);
            payWay = (TextView) itemView.findViewById(R.id.pay_way);
            etDesc = (TextView) itemView.findViewById(R.id.et_desc);
            subtotalCost = (TextView) itemView.findViewById(R.id.subtotal_cost);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {

    }
}
