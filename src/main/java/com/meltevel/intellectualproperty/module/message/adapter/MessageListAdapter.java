/*
 * Renders Message rows and keeps the edit-mode selection as a set of message ids rather than
 * positions. convert and the mutators share checkedIds, allChecked and editMode. Each mutator ends
 * in notifyDataSetChanged or a data-setting call, so rows are redrawn from that state. While
 * allChecked is true, setMessages also adds the ids of incoming rows to checkedIds.
 */
package com.meltevel.intellectualproperty.module.message.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.message.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息中心适配器
 */
public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    /**
     * Holds ids rather than positions, so a row keeps its check when pages are appended; a
     * duplicate id is stored once.
     */
    private Set<Integer> checkedIds = new HashSet<>(); // 选中消息
    private boolean allChecked; // 所有消息选中

    private boolean editMode; // 编辑模式

    public MessageListAdapter(@Nullable List<Message> data) {
        super(data);
        // The row layout is set through the inherited mLayoutResId field rather than a constructor
        // argument.
        this.mLayoutResId = R.layout.message_item_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        Glide.with(mContext).load(item.getMsgTypeIcon()).into((ImageView) helper.i(R.id.ivIcon));
        item.setTitleSpannableString((TextView) helper.i(R.id.tvTitle));
        helper.r(R.id.tvTime, item.getCreateDateStr());
        helper.r(R.id.tvContent, item.getContent());
        helper.n(R.id.vUnread, !item.isRead());

        if (isEditMode()) {
            // 编辑模式显示按钮
            helper.n(R.id.ivCheck, true);

            // 选中状态由 checkedIds 中保存的 id 决定
            boolean checked = checkedIds.contains(item.getId());
            helper.o(R.id.ivCheck, checked ? R.mipmap.selected_nor : R.mipmap.selected_pre);
        } else {
            // 非编辑模式隐藏
            helper.n(R.id.ivCheck, false);
        }
        helper.c(R.id.llContainer);
    }

    /**
     * HashSet order is unspecified, so the ids go to StringUtils2.join in no fixed order; {3, 7}
     * may come out as 3 then 7 or as 7 then 3.
     */
    public String getCheckedIdsText() {
        return StringUtils2.join(checkedIds, ",");
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void toggleChecked(Message message) {
        final int id = message.getId();
        // id is boxed to Integer, so remove deletes that id from the set; Set has no index-based
        // remove.
        if (checkedIds.contains(id)) {
            checkedIds.remove(id);
        } else {
            checkedIds.add(id);
        }
        notifyDataSetChanged();
    }

    /**
     * Only rows already in getData() are added here; later pages are covered by setMessages for as
     * long as allChecked stays true.
     */
    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
        if (allChecked) {
            // 全选
            checkedIds.clear();
            for (Message message : getData()) {
                // 添加到选中集中
                checkedIds.add(message.getId());
            }
        } else {
            checkedIds.clear();
        }
        notifyDataSetChanged();
    }

    public void setMessages(List<Message> data, boolean refresh) {
        if (data == null) data = new ArrayList<>();
        if (refresh) {
            // On refresh the old ids are dropped and replaced by those of the new data, so no id
            // of a row that is no longer shown remains checked.
            if (allChecked) {
                checkedIds.clear();
                for (Message message : data) {
                    // 添加到选中集合中
                    checkedIds.add(message.getId());
                }
            }
            setNewData(data);
        } else {
            // An appended page only adds ids; the ones already checked stay.
            if (allChecked) {
                for (Message message : data) {
                    // 添加到选中集合中
                    checkedIds.add(message.getId());
                }
            }
            h(data);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every call resets the selection, so checks never carry over from one edit session to the
        // next.
        this.allChecked = false;
        checkedIds.clear();
        notifyDataSetChanged();
    }
}
