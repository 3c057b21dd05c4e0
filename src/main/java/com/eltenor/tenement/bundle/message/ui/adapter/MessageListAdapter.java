/*
 * Adapts a list of Message items to message_item_list rows and keeps a multi-select state on top
 * of them: a selection-mode flag and a set of selected message IDs. The selection and read-state
 * methods change that state, or the items themselves, and then refresh the whole list. convert
 * draws each row from the current state, showing check icons and a selected background only while
 * selection mode is on.
 */
package com.eltenor.tenement.bundle.message.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.message.R;
import com.eltenor.tenement.bundle.message.bean.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Holds message IDs, not positions. getSelectedIds returns this same set, so changes made by
     * callers change the adapter's selection.
     */
    private Set<Long> selectedIds = new HashSet<>();
    private boolean selectionMode;

    public MessageListAdapter(@Nullable List<Message> messageList) {
        super(R.layout.message_item_list, messageList);

    }


    /**
     * 切换消息选中状态
     */
    public void toggleSelection(Long id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }

        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, Message entity) {
        Glide.with(mContext)
                .load(entity.getMsgTypeIcon())
                .into((ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_title, entity.getTitle());
        helper.setText(R.id.tv_time, entity.getCreateDateStr());
        helper.setText(R.id.tv_content, entity.getContent());
        // setGone shows the view when the flag is true, so the unread marker appears only for
        // unread messages.
        helper.setGone(R.id.v_state, !entity.isRead());

        if (selectionMode) {
            boolean checked = selectedIds.contains(entity.getId());
            // 未选中状态
            helper.setGone(R.id.iv_uncheck, !checked);
            // 选中状态
            helper.setGone(R.id.iv_checked, checked);
            // 选中状态背景
            helper.setBackgroundRes(R.id.cl_item_container, checked ? R.drawable.message_item_selected : R.drawable.bg_item);

        } else {
            helper.setBackgroundRes(R.id.cl_item_container, R.drawable.bg_item);

            helper.setGone(R.id.iv_uncheck, false);

            helper.setGone(R.id.iv_checked, false);
        }

        // Clicks and long clicks on the row container are reported through the adapter's child
        // click listeners.
        helper.addOnClickListener(R.id.cl_item_container);
        helper.addOnLongClickListener(R.id.cl_item_container);
    }


    /**
     * 获取当前选中消息id集合
     */
    public Set<Long> getSelectedIds() {
        return selectedIds;
    }

    /**
     * 是否已全选
     */
    public boolean isAllSelected() {
        // Compares counts only. With 3 messages and 3 selected IDs this returns true. An empty
        // list never counts as all selected, because an empty set is rejected first.
        return !selectedIds.isEmpty() && selectedIds.size() == getData().size();
    }

    /**
     * 设置多选编辑模式
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        if (!selectionMode) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 将指定ID的消息标记为已读
     */
    public void markReadByIds(Set<Long> deleteIds) {
        // Returns without a refresh when there is nothing to mark. Items whose ID is in the set
        // get isRead set to 1.
        if (deleteIds == null || deleteIds.isEmpty()) {
            return;
        }

        if (getData() == null || getData().isEmpty()) {
            return;
        }

        for (Message item : getData()) {
            if (deleteIds.contains(item.getId())) {
                item.setIsRead(1);
            }
        }

        notifyDataSetChanged();

    }

    /**
     * 一键已读
     */
    public void markAllRead() {
        if (getData() == null || getData().isEmpty()) {
            return;
        }


        for (Message item : getData()) {
            item.setIsRead(1);
        }

        notifyDataSetChanged();
    }

    /**
     * 全选和取消全选
     */
    public void toggleSelectAll() {
        // Either clears the set or fills it with the ID of every current item, then refreshes. It
        // runs the same way whether or not selection mode is on.
        if (isAllSelected()) {
            // 取消全选
            selectedIds.clear();
        } else {
            // 全选
            List<Long> newSelected = new ArrayList<>();
            for (Message item : getData()) {
                newSelected.add(item.getId());
            }
            selectedIds.clear();
            selectedIds.addAll(newSelected);
        }

        notifyDataSetChanged();
    }
}
