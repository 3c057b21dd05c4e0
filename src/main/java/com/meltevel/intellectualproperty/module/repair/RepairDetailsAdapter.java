package com.meltevel.intellectualproperty.module.repair;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.MsgBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 报修记录详情(对话形式聊天列表)适配器
 *
 */
public class RepairDetailsAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public static String CLASS_NAME = "com.meltevel.intellectualproperty.module.repair.RepairDetailsAdapter";

    private Context context;

    public RepairDetailsAdapter(Context context, List<MsgBean> data, int layoutResId) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.a(R.id.item_msg_text, item.getMsg());				//消息内容
        helper.a(R.id.item_msg_time, StringUtils2.formatTime(item.getSendTime()));	//发送时间
        // The comparison uses the item that precedes this one in the list.
        int pos = getData().indexOf(item);
        MsgBean lastMsg;//上一条对话
        if (pos > 0) {
            lastMsg = getData().get(pos - 1);
        } else {
            // The first item compares against send type 0, so it shows its avatar unless its own
            // send type is also 0.
            lastMsg = new MsgBean();
            lastMsg.setSendType(0);
        }
        if (lastMsg.getSendType() == item.getSendType()){          //与上一条发送方类型相同时不显示头像
            helper.getView(R.id.item_msg_img).setVisibility(View.INVISIBLE);
        } else {                                                   //其他情况显示头像（根据发送方类型使用不同图片）
            helper.getView(R.id.item_msg_img).setVisibility(View.VISIBLE);
            // Send type 2 uses head_my0; every other type uses head.
            helper.b(R.id.item_msg_img, item.getSendType() == 2 ? R.mipmap.head_my0 : R.mipmap.head);
        }
    }
}
