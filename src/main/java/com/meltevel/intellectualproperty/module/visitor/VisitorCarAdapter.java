/*
 * Draws visitor vehicle rows from a list it shares with its owner by reference, so the owner
 * changes that list and then calls notifyDataSetChanged. Each row hides the Vname, Pname,
 * VplateNum, CreateDate and phone parts whose values are empty. Taps on a row's detail area or
 * phone icon reach the adapter's single onClick, which reads the row position from the view's tag.
 * It then reports that position, with a ViewName, to the listener set through
 * setOnItemChildClickListener.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.VisitorCarBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 访客车辆列表适配器
 */
public  class VisitorCarAdapter extends RecyclerView.Adapter<VisitorCarAdapter.VisitorCarViewHolder> implements View.OnClickListener {
    public final String TAG ="VisitorCarAdapter";
    private Context context;
    private List<VisitorCarBean> data;
    /**
     * Null until setOnItemChildClickListener runs; while it is null, taps are ignored.
     */
    private OnItemChildClickListener listener;

    public VisitorCarAdapter(Context context,List<VisitorCarBean> data) {
        this.listener = null;
        this.context = context;
        this.data = data;
    }

    @Override
    public VisitorCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_visitor_car, parent, false);
        return new VisitorCarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VisitorCarViewHolder holder, int position) {
        // Tags are rewritten on every bind, so a recycled holder reports its current position
        // rather than the one it was first bound to.
        holder.llDetail.setTag(position);
        holder.phoneIv.setTag(position);
        if(data!=null && data.size()>0){
            if(!TextUtils.isEmpty(data.get(position).getVname())){
                holder.llName.setVisibility(View.VISIBLE);
                holder.nameTv.setText(data.get(position).getVname());
            }else {
                holder.llName.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(data.get(position).getPname())){
                holder.llAuthor.setVisibility(View.VISIBLE);
                holder.authorTv.setText(data.get(position).getPname());
            }else {
                holder.llAuthor.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(data.get(position).getVplateNum())){
                holder.llCar.setVisibility(View.VISIBLE);
                holder.carNumTv.setText(data.get(position).getVplateNum());
            }else {
                holder.llCar.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(data.get(position).getCreateDate())){
                holder.llTime.setVisibility(View.VISIBLE);
                // createDate must hold a whole number as text. Anything else hides the time
                // row.
                try {
                    holder.authorTime.setText(StringUtils2.formatTime(Long.parseLong(data.get(position).getCreateDate())));
                } catch (NumberFormatException e) {
                    holder.llTime.setVisibility(View.GONE);
                }
            }else {
                holder.llTime.setVisibility(View.GONE);
            }
            // The phone icon, and with it the CALLPHONE action, appears only when the row has a
            // mobile value.
            if(!TextUtils.isEmpty(data.get(position).getMobile())){
                holder.phoneIv.setVisibility(View.VISIBLE);
            }else {
                holder.phoneIv.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so it changes as soon as the owner adds rows
        // or clears the list.
        return data.size();
    }

    public class VisitorCarViewHolder extends RecyclerView.ViewHolder{

        LinearLayout llDetail;
        ImageView phoneIv;
        LinearLayout llName;
        TextView nameTv;
        LinearLayout llAuthor;
        TextView authorTv;
        LinearLayout llCar;
        TextView carNumTv;
        LinearLayout llTime;
        TextView authorTime;

        public VisitorCarViewHolder(View itemView) {
            super(itemView);
            llDetail=itemView.findViewById(R.id.ll_detail);
            // Both clickable parts use the adapter itself as listener, so one onClick serves every
            // row.
            llDetail.setOnClickListener(VisitorCarAdapter.this);
            phoneIv = itemView.findViewById(R.id.phone_iv);
            phoneIv.setOnClickListener(VisitorCarAdapter.this);
            llName=itemView.findViewById(R.id.ll_name);
            llAuthor=itemView.findViewById(R.id.ll_author);
            llCar=itemView.findViewById(R.id.ll_car);
            llTime=itemView.findViewById(R.id.ll_time);
            nameTv=itemView.findViewById(R.id.name_tv);
            authorTv=itemView.findViewById(R.id.author_tv);
            carNumTv=itemView.findViewById(R.id.carnum_tv);
            authorTime=itemView.findViewById(R.id.author_time);
            phoneIv=itemView.findViewById(R.id.phone_iv);
        }
    }


    public interface OnItemChildClickListener {
        /**
         * Receives the tapped view, which part was tapped, and the row position taken from the
         * view's tag.
         */
        void onItemChildClick(View view, ViewName viewName, int position);
    }

    public enum ViewName{
        LLDETAIL,CALLPHONE
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer stored in onBindViewHolder, unboxed here.
        int position = (int) v.getTag();
        if (listener != null) {
            // Only ll_detail and phone_iv get this listener, so the two cases cover every click
            // that can arrive.
            switch (v.getId()) {
                case R.id.ll_detail:
                    listener.onItemChildClick(v, ViewName.LLDETAIL, position);
                    break;
                case R.id.phone_iv:
                    listener.onItemChildClick(v, ViewName.CALLPHONE, position);
                    break;
            }
        }
    }
}
