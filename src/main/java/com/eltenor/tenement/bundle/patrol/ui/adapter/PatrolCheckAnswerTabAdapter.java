/*
 * Binds the tabs of a multi-item check. Each tab shows "第N项" from the item's zero-based index,
 * plus a tip that is hidden when empty. Each tab takes one of three styles. The current style
 * applies when the row position equals currentIndex. The done style applies when the item is
 * completed. Otherwise the tab is plain and pending. setCurrentIndex moves the current style and
 * redraws all tabs.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCheckAnswerTab;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class PatrolCheckAnswerTabAdapter extends BaseQuickAdapter<PatrolCheckAnswerTab, BaseViewHolder> {

    /**
     * Starts as null, and the comparison in convert unboxes it. setCurrentIndex must therefore be
     * given a non-null value before rows bind.
     */
    private Integer currentIndex;

    public PatrolCheckAnswerTabAdapter(@Nullable List<PatrolCheckAnswerTab> data) {
        super(R.layout.patrol_item_check_answer_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolCheckAnswerTab item) {

        TextView titleView = helper.getView(R.id.tv_title);
        TextView tipView = helper.getView(R.id.tv_tip);

        // getIndex is zero-based: index 0 shows "第1项".
        titleView.setText("第" + (item.getIndex() + 1) + "项");
        tipView.setText(item.getTip());
        tipView.setVisibility(StringUtils.isEmpty(item.getTip()) ? View.GONE : View.VISIBLE);

        // Each branch resets colour, boldness, size and icon on this shared paint, because
        // recycled rows keep the settings of their previous binding.
        TextPaint paint = titleView.getPaint();

        if (currentIndex == helper.getLayoutPosition()) {

            helper.setBackgroundRes(R.id.container, R.drawable.bg_patrol_check_answer_tab_current);
            // setGone(..., true) makes the icon visible; only the pending branch hides it.
            helper.setGone(R.id.iv_icon, true);
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_patrol_check_answer_tab_current);
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            paint.setFakeBoldText(true);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tipView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (item.isCompleted()) {

            helper.setBackgroundColor(R.id.container, ContextCompat.getColor(mContext, R.color.transparent));
            helper.setGone(R.id.iv_icon, true);
            helper.setImageResource(R.id.iv_icon, R.mipmap.ic_patrol_check_answer_tab_done);
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
            paint.setFakeBoldText(false);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tipView.setTextColor(ContextCompat.getColor(mContext, R.color.state_red));
        } else {
            
            helper.setBackgroundColor(R.id.container, ContextCompat.getColor(mContext, R.color.transparent));
            helper.setGone(R.id.iv_icon, false);
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.item_label));
            paint.setFakeBoldText(false);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tipView.setTextColor(ContextCompat.getColor(mContext, R.color.state_red));
        }
    }

    /**
     * Redraws every row, so both the old and the new current tab change style.
     */
    public void setCurrentIndex(Integer currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }
}
