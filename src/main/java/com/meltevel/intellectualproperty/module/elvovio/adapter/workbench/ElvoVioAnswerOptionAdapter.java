/*
 * Renders the answer options of one patrol question as a vertical list in which at most one row,
 * the one whose layout position equals the stored selected index, gets the selected background.
 * The owning fragment changes that index through setSelectedPosition when a row container is
 * clicked, and reads it back through getSelectedPosition when it collects the answer.
 */
package com.meltevel.intellectualproperty.module.elvovio.adapter.workbench;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolPoint;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 巡更打卡: 答题界面问题选项列表适配
 */
public class ElvoVioAnswerOptionAdapter
        extends BaseQuickAdapter<PatrolPoint.Record.Item.Term, BaseViewHolder> {
    /**
     * Layout position of the highlighted option; a value outside the list range leaves every row
     * in the normal style.
     */
    private int selectedPosition;

    public ElvoVioAnswerOptionAdapter(@Nullable List<PatrolPoint.Record.Item.Term> list,
                                       int selectedPosition) {
        super(R.layout.patrol_item_check_answer_option, list);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolPoint.Record.Item.Term item) {
        helper.setText(R.id.title_text, StringUtils2.toDisplayText(item.getName()));
        View container = helper.getView(R.id.container);
        // Compares against the layout position, so the index counts rows in display order: with
        // options [A, B] and selectedPosition 1, only B gets the selected background.
        if (selectedPosition == helper.getLayoutPosition()) {
            container.setBackgroundResource(R.drawable.bg_patrol_answer_option_selected);
            helper.s(R.id.title_text, ContextCompat.getColor(mContext, R.color.white));
            helper.t(R.id.checked, true);
        } else {
            container.setBackgroundResource(R.drawable.bg_patrol_answer_option_normal);
            helper.s(R.id.title_text, ContextCompat.getColor(mContext, R.color.item_title));
            helper.t(R.id.checked, false);
        }
        helper.c(R.id.container);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, since both the old and the new selected row must change their
        // background.
        notifyDataSetChanged();
    }
}
