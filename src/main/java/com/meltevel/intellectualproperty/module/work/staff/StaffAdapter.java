/*
 * Renders staff rows with name and mobile and, by mode, shows either a right arrow (mode 0) or a
 * follower checkbox. Tapping the checkbox flips the item's selected flag and then sends a Message
 * with what 1 and that JobLog to the page's Handler. The Handler uses the new flag to add the
 * worker to, or remove it from, its chosen followers.
 */
package com.meltevel.intellectualproperty.module.work.staff;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.JobLog;

import java.util.ArrayList;
import java.util.List;

public class StaffAdapter extends RecyclerAdapter<JobLog> {
    private String logTag= StaffAdapter.class.getSimpleName();

    /**
     * The same list object the page passes in, or an empty list when given null.
     */
    private List<JobLog> items = null;

    // 0：显示右侧箭头 其他：显示关注勾选框
    private int mode;
    private Handler handler;

    public StaffAdapter(Context context , List<JobLog> items, int itemViewLayoutId, int mode, Handler handler) {
        super(context, items, itemViewLayoutId);
        if (null != items) {
            this.items = items;
        } else {
            this.items = new ArrayList<JobLog>();
        }
        this.mode = mode;
        // Must be non-null, because every checkbox tap sends through it.
        this.handler = handler;
    }



    @Override
    public void convert(RecycleHolder holder, final JobLog bean, final int position) {
        holder.setText(R.id.item_staff_name, bean.getRealName());
        holder.setText(R.id.item_staff_phone, bean.getMobile());
        // Both views are set on each bind, so recycled rows never keep the other mode's layout.
        if (this.mode == 0) {
            holder.setVisibility(R.id.right_iv, View.VISIBLE);
            holder.setVisibility(R.id.cb_follower, View.GONE);
        } else {
            holder.setVisibility(R.id.right_iv, View.GONE);
            holder.setVisibility(R.id.cb_follower, View.VISIBLE);
        }
        holder.setOnClickListener(R.id.cb_follower, new View.OnClickListener() {
            @Override
            public void onClick(View v) { //如果为true 则状态变为false 如果为false 则状态变成true
                // The old value is read from bean and the new one is written to
                // items.get(position), the object the message carries.
                if (bean.isSelected()) {
                    items.get(position).setSelected(false);
                } else {
                    items.get(position).setSelected(true);
                }

                Log.e(logTag, "选中的状态 --------> " + items.get(position).isSelected());
                // The flag is changed before sending, so the receiver sees the state after the
                // tap, e.g. true on the first tap of an unselected worker.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = items.get(position);
                handler.sendMessage(msg);
            }
        });

    }

}
