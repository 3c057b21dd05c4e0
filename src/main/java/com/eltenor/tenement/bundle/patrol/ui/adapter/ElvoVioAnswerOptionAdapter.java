/*
 * Renders a list of answer options and highlights the one whose row position equals selectedIndex
 * with the selected background, white text and a check mark. A tap on an option's container is
 * reported as a child click of the BaseQuickAdapter. The caller then moves the highlight with
 * setSelectedIndex, which redraws every row. setDataWithSelection stores the index before swapping
 * the data, so the new rows bind with that selection.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

public class ElvoVioAnswerOptionAdapter extends BaseQuickAdapter<PatrolPoint.Record.Item.Term, BaseViewHolder> {

    /**
     * Compared with each row's layout position. A value outside the list, such as -1, highlights
     * nothing.
     */
    private int selectedIndex;

    public ElvoVioAnswerOptionAdapter(@Nullable List<PatrolPoint.Record.Item.Term> data, int selectedIndex) {
        super(R.layout.patrol_item_check_answer_option, data);
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolPoint.Record.Item.Term item) {

        int titleID = R.id.title_text;


        helper.setText(titleID, StringUtils.nullToEmpty(item.getName()));

        int containerId = R.id.container;
        View container = helper.getView(containerId);

        // Both branches set the background, the text colour and the check mark, because recycled
        // rows keep the styling from their previous binding.
        if (selectedIndex == helper.getLayoutPosition()) {

            container.setBackgroundResource(R.drawable.bg_patrol_answer_option_selected);
            helper.setTextColor(titleID, ContextCompat.getColor(mContext, R.color.white));
            helper.setVisible(R.id.checked, true);
        } else {

            container.setBackgroundResource(R.drawable.bg_patrol_answer_option_normal);
            helper.setTextColor(titleID, ContextCompat.getColor(mContext, R.color.item_title));
            helper.setVisible(R.id.checked, false);
        }

        helper.addOnClickListener(containerId);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException
     * before the data is replaced.
     */
    public void setDataWithSelection(Integer selectedIndex, List<PatrolPoint.Record.Item.Term> data) {
        this.selectedIndex = selectedIndex;
        setNewData(data);
    }

}
