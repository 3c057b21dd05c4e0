/*
 * Edits inventory rows inline, each with a title field and a count field, and writes typing
 * straight back into the row's WorkOrderInventoryEdit. Each EditText keeps the watcher for its
 * current item in its view tag, and that watcher is attached only while the field has focus.
 * convert first writes the item's text with the old watcher detached, then tags the new watcher.
 * This order means refilling a recycled view never writes one row's text into another row's item.
 * New rows are prepended at index 0, optionally only after isAllComplete confirms every existing
 * row is filled.
 */
package com.eltenor.tenement.module.workorder.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.DecimalInputFilter;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventoryEdit;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class WorkOrderInventoryEditAdapter extends BaseQuickAdapter<WorkOrderInventoryEdit, BaseViewHolder> {

    public WorkOrderInventoryEditAdapter(@Nullable List<WorkOrderInventoryEdit> data) {
        super(R.layout.workorder_item_inventory_edit, data);
    }

    /**
     * The focus listener is replaced on each bind, but it reads the watcher from the tag when
     * focus changes, so it always acts on the item now bound. A field that already has focus gets
     * the new watcher at once, since no focus change will come to attach it.
     */
    private void bindWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(watcher);

        editText.setOnFocusChangeListener((view, hasFocus) -> onEditFocusChange(view, hasFocus));

        if (editText.hasFocus()) {
            editText.addTextChangedListener(watcher);
        }
    }

    @Nullable
    private TextWatcher getWatcher(EditText editText) {
        Object tag = editText.getTag();
        return tag instanceof TextWatcher ? (TextWatcher) tag : null;
    }

    private void onEditFocusChange(View view, boolean hasFocus) {
        EditText editText = (EditText) view;

        TextWatcher watcher = getWatcher(editText);
        if (watcher == null) {
            return;
        }

        if (hasFocus) {
            editText.addTextChangedListener(watcher);
        } else {
            editText.removeTextChangedListener(watcher);
        }
    }

    /**
     * With the watcher detached, setText cannot push the bound value back into any item. null
     * becomes "". Text equal to what is shown is left alone, so rebinding a row does not reset the
     * field or its cursor.
     */
    private void setTextSafely(EditText editText, String text) {
        TextWatcher watcher = getWatcher(editText);
        if (watcher != null) {
            editText.removeTextChangedListener(watcher);
        }

        if (text == null) {
            text = "";
        }
        if (!text.contentEquals(editText.getText())) {
            editText.setText(text);
        }
    }

    /**
     * When checkComplete is set and some row is incomplete, it returns false and changes nothing.
     * Otherwise the items go to the top of the list in their given order.
     */
    public boolean insertItems(List<WorkOrderInventoryEdit> items, boolean checkComplete) {
        if (checkComplete && !isAllComplete()) {
            return false;
        }

        mData.addAll(0, items);
        notifyItemRangeInserted(0, items.size());
        return true;
    }

    public boolean addEmptyRow(boolean checkComplete) {
        if (checkComplete && !isAllComplete()) {
            return false;
        }

        mData.add(0, new WorkOrderInventoryEdit("", ""));
        notifyItemInserted(0);
        return true;
    }

    /**
     * A row is complete only if both its title and its count are non-blank after trimming; both
     * must be non-null because trim() is called on them. A null or empty list counts as complete,
     * so the first row can always be added.
     */
    public boolean isAllComplete() {
        if (mData != null && !mData.isEmpty()) {
            for (WorkOrderInventoryEdit item : mData) {
                if (StringUtils.isEmpty(item.getTitle().trim())) {
                    return false;
                }

                if (StringUtils.isEmpty(item.getNum().trim())) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkOrderInventoryEdit item) {
        EditText etTitle = (EditText) holder.getView(R.id.et_content);
        EditText etCount = (EditText) holder.getView(R.id.et_count);

        setTextSafely(etTitle, item.getTitle());
        setTextSafely(etCount, item.getNum());

        // setFilters replaces the field's filters, so repeated binds do not stack them.
        etCount.setFilters(new InputFilter[]{new DecimalInputFilter(0, 99999.0f, 2)});

        bindWatcher(etTitle, new TitleWatcher(item));
        bindWatcher(etCount, new NumWatcher(item));

        holder.addOnClickListener(R.id.iv_close);
    }

    public void deleteItem(int index) {
        this.remove(index);
    }

    /**
     * Copies the count text into its item after each edit. It receives edits only while attached,
     * which bindWatcher and onEditFocusChange limit to the time the field has focus.
     */
    private static class NumWatcher implements TextWatcher {

        private final WorkOrderInventoryEdit item;

        NumWatcher(WorkOrderInventoryEdit item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            item.setNum(editable.toString());
        }
    }

    /**
     * Works like NumWatcher, but for the title field.
     */
    private static class TitleWatcher implements TextWatcher {

        private final WorkOrderInventoryEdit item;

        TitleWatcher(WorkOrderInventoryEdit item) {
            this.item = item;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            item.setTitle(editable.toString());
        }
    }
}
