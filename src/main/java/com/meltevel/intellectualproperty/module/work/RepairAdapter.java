/*
 * Binds repair and complaint records: description, creation time, phone, a type icon, a picture
 * link, and two action buttons. The buttons' text and behavior depend on the record's state and on
 * whether the current App user is an admin. An admin tap on a state 0 or 1 record opens the assign
 * screen. Accept actions go back through the constructor's Handler as a Message with what 1 and
 * the WorkBean as obj, and the Handler's owner acts on them. State codes follow the list in
 * convert, from 0 for awaiting assignment to 5 for closed.
 */
package com.meltevel.intellectualproperty.module.work;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.List;

public class RepairAdapter extends RecyclerAdapter<WorkBean> {
    private Context context;
    /**
     * Receives the accept messages; every message sent from this adapter has what equal to 1.
     */
    private Handler handler;

    public RepairAdapter(Context context, List<WorkBean> data, int layoutResId,Handler handler) {
        super(context,data, layoutResId);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void convert(final RecycleHolder holder, final WorkBean work, int position) {
        // Empty or null content still writes the label, so a recycled row never keeps the previous
        // row's text.
        if(!TextUtils.isEmpty(work.getContent())){
            holder.setText(R.id.tv_content, "描述: "+work.getContent());
        }else{
            holder.setText(R.id.tv_content, "描述: ");
        }
        holder.setText(R.id.tv_time, "录入时间:"+DateUtils.formatDate(work.getCreateDate()));
        if(!TextUtils.isEmpty(work.getTel())){
            holder.setText(R.id.tv_call, "联系电话: "+work.getTel());
        }else{
            holder.setText(R.id.tv_call, "联系电话: ");
        }

        //0：报修，1：投诉
        if(work.getType() == 0) {
            // Type 0 shows the repair icon; any other type, not only 1, shows the complaint icon.
            holder.setImageResource(R.id.iv_complaintOrRepair, R.mipmap.repair_show);
        }else {
            holder.setImageResource(R.id.iv_complaintOrRepair, R.mipmap.complaint);
        }

        holder.setOnClickListener(R.id.tv_malfunc_picture, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RouterRequest)Router.create("activity://MalfuncPictureActivity"))
                        .withParam("data",work).navigate();
            }
        });

        // isAdmin is compared as the string "1"; any other value, such as "0", takes the non-admin
        // path.
        final UserBean user = App.getInstance().getUser();
        if (user.getIsAdmin().equals("1")) {
            // getDealPmuid goes through String.valueOf before the comparison, so a value of 25
            // matches "25" but not " 25".
            if (String.valueOf(work.getDealPmuid()).equals(user.getPmuid())) {
                if(work.getState() == 1){
                    // The accept button shows only for an admin who is the assigned handler of a
                    // state 1 record; every other case hides it with GONE.
                    holder.getView(R.id.tv_manager_deal).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_manager_deal, R.string.accect);//已受理
                    holder.setBackgroundRes(R.id.tv_manager_deal,R.drawable.shape_bule_on);
                }else{
                    //非待接受状态(0:待分配 1:待接受 2:处理中 3已完成 4待评价 5已关闭)
                    holder.getView(R.id.tv_manager_deal).setVisibility(View.GONE);
                }
            }else{
                holder.getView(R.id.tv_manager_deal).setVisibility(View.GONE);
            }
        }else{
            holder.getView(R.id.tv_manager_deal).setVisibility(View.GONE);//不是管理员，就不显示已受理
        }

        //0:待分配 1:待接受 2:处理中 3已完成 4待评价 5已关闭
        if(work.getState() == 0){
            // A state outside 0 to 5 matches none of these branches, so the button keeps the text
            // and background of the recycled row.
            holder.setText(R.id.tv_dealWith,R.string.assign);
            holder.setBackgroundRes(R.id.tv_dealWith,R.drawable.shape_bule_on);
        }else if(work.getState() == 1){
            // The state 1 label depends on role: admins see reassign, everyone else sees accepted.
            if(user.getIsAdmin().equals("1")) holder.setText(R.id.tv_dealWith, R.string.re_assign);//重新分配
            else holder.setText(R.id.tv_dealWith, R.string.accect);//已受理
            holder.setBackgroundRes(R.id.tv_dealWith,R.drawable.shape_bule_on);
        }else if(work.getState() == 2){
            holder.setText(R.id.tv_dealWith,R.string.doing);//处理中
            holder.setBackgroundRes(R.id.tv_dealWith,R.drawable.shape_nomal_gray);
        }else if(work.getState() == 3 || work.getState()==5){
            // States 3 and 5 share the finished label.
            holder.setText(R.id.tv_dealWith,R.string.finish);//已完成
            holder.setBackgroundRes(R.id.tv_dealWith,R.drawable.shape_nomal_gray);
        }else if(work.getState() == 4){
            holder.setText(R.id.tv_dealWith,R.string.assess);
            holder.setBackgroundRes(R.id.tv_dealWith,R.drawable.shape_nomal_gray);
        }

        // On a tap, admins with a state 0 or 1 record go to the assign screen, and non-admins with
        // a state 1 record send a Handler message. Every other combination does nothing.
        holder.setOnClickListener(R.id.tv_dealWith, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //准备走完成报修或投诉流程
                if(user.getIsAdmin().equals("1")) {
                    if (work.getState() == 0||work.getState() == 1) {
                        RouterRequest routerRequest = (RouterRequest)Router.create("activity://AssignActivity");
                        if(work.getType() == 0){
                            // The title is set on the bound WorkBean itself before it is passed as
                            // "data" along with mType 1.
                            work.setTitle("报修处理");
                        }else{
                            work.setTitle("投诉处理");
                        }
                        routerRequest.withParam("mType",1).withParam("data",work).navigate();
                    }
                }else{
                    if (work.getState() == 1) {
                        // what is the record's state, which is always 1 here, and obj is the
                        // WorkBean.
                        handler.obtainMessage(work.getState(), work).sendToTarget();
                    }
                }
                if (work.getState() == 2 || work.getState() == 3) {

                } else if (work.getState() == 4) {
                }
            }
        });

       //已受理的点击事件，管理员和物业人员
        //点击时发送信息给handler,处理已受理事件
        holder.setOnClickListener(R.id.tv_manager_deal, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same message as the non-admin tap: what 1 and the WorkBean. This
                // button is visible only to the assigned admin on a state 1 record.
                handler.obtainMessage(1, work).sendToTarget();
            }
        });
    }
}
