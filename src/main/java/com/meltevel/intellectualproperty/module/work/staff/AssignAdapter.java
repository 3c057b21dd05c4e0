/*
 * Renders staff rows for the assign page with name, mobile, and a choice mark shown only while the
 * worker's show flag is set. A tap on the choice area leaves toggling to the page. It sends a
 * Message with what 1 and the row's JobLog to the page's Handler. That Handler flips the flag,
 * clears the other rows and refreshes the list.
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

public class AssignAdapter extends RecyclerAdapter<JobLog> {
    private String logTag= AssignAdapter.class.getSimpleName();

    /**
     * The same list object the caller passes, so rows reflect the page's in-place changes; a null
     * argument gets an empty list.
     */
    private List<JobLog> items = null;

    private int mode;
    /**
     * Must be non-null, because every choice tap sends through it.
     */
    private Handler handler;

    public AssignAdapter(Context context , List<JobLog> items, int itemViewLayoutId, int mode, Handler handler) {
        super(context, items, itemViewLayoutId);
        if (null != items) {
            this.items = items;
        } else {
            this.items = new ArrayList<JobLog>();
        }
        this.mode = mode;
        this.handler = handler;
    }



    @Override
    public void convert(RecycleHolder holder, final JobLog bean, final int position) {
        holder.setText(R.id.item_staff_name, bean.getRealName());
        holder.setText(R.id.item_staff_phone, bean.getMobile());

            // Visibility is set on every bind because rows are recycled and could otherwise keep
            // another worker's mark.
            if (bean.isShow()) {
                holder.setVisibility(R.id.iv_choice, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_choice, View.GONE);
            }
            holder.setOnClickListener(R.id.layout_choice, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isShow()) {
                        items.get(position).setShow(true);
                    } else {
                        items.get(position).setShow(false);
                    }

                    Log.e(logTag, "选中的状态 --------> " + items.get(position).isSelected());
                    // 选中状态的切换交给页面的 Handler 处理
                    Message msg = new Message();
                    msg.what = 1;
                    // The message carries the item at this position in the shared list, so the
                    // Handler acts on the object the page also holds.
                    msg.obj = items.get(position);
                    handler.sendMessage(msg);
                }
            });

    }

}
