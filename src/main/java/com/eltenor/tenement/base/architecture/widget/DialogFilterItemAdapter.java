/*
 * Binds filter choices in a dialog and highlights the one whose key matches selectedKey with white
 * bold text on the selected background; other rows get the normal color and background. Clicks on
 * each label go through the base adapter's child-click listener. setSelectedKey rebinds every row,
 * so only the new choice stays highlighted.
 */
package com.eltenor.tenement.base.architecture.widget;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.bean.entity.common.DialogFilterItem;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class DialogFilterItemAdapter extends BaseQuickAdapter<DialogFilterItem, BaseViewHolder> {

    /**
     * Null means no row is highlighted.
     */
    @Nullable
    private Integer selectedKey;

    public DialogFilterItemAdapter(@Nullable List<DialogFilterItem> data) {
        super(R.layout.dialog_filter_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogFilterItem item) {
        TextView textView = helper.getView(R.id.tv_item);
        textView.setText(item.getLabel());
        TextPaint paint = textView.getPaint();
        // Both branches set color, background and bold together, because a recycled row still
        // carries the previous row's styling.
        if (selectedKey != null && item.getKey() == selectedKey) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setBackgroundResource(R.drawable.bg_dialog_filter_item_selected);
            paint.setFakeBoldText(true);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
            textView.setBackgroundResource(R.drawable.bg_dialog_filter_item_normal);
            paint.setFakeBoldText(false);
        }
        ViewUtils.applyClickEffect(textView);
        helper.addOnClickListener(R.id.tv_item);

    }

    public Integer getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(Integer selectedKey) {
        this.selectedKey = selectedKey;
        notifyDataSetChanged();
    }
}
