/*
 * Renders a form list with two kinds of row. Each FormItem's view type picks either the title
 * layout or the label-and-value layout registered in the constructor, and convert sends the row to
 * the matching bind method.
 */
package com.eltenor.tenement.base.architecture.common;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.bean.entity.common.FormItem;

import java.util.List;

public class CommonFormAdapter extends BaseMultiItemQuickAdapter<FormItem, BaseViewHolder> {

    public CommonFormAdapter(List<FormItem> data) {
        super(data);
        // Each type must be registered here before rows of that type are shown, because convert
        // switches on the same constants later.
        addItemType(FormItem.VIEW_TITLE, R.layout.common_form_item_title);
        addItemType(FormItem.VIEW_CONTENT, R.layout.common_form_item_content);
    }

    private void bindValueItem(BaseViewHolder holder, FormItem item) {
        holder.setText(R.id.tv_label, item.getTitle());
        holder.setText(R.id.tv_value, item.getValue());
    }

    private void bindTitleItem(BaseViewHolder holder, FormItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }

    @Override
    protected void convert(BaseViewHolder holder, FormItem item) {
        // Any other view type matches no case, so such a row is left unbound.
        switch (holder.getItemViewType()) {
            case FormItem.VIEW_CONTENT:
                bindValueItem(holder, item);
                break;
            case FormItem.VIEW_TITLE:
                bindTitleItem(holder, item);
                break;
        }
    }
}
