/*
 * Binds pending patrol points. Each row shows the point name, its type text, a "位置：" address line
 * and a "任务：" plan line. The container dims when pressed, and taps on it are reported through
 * BaseQuickAdapter's child click listener.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolBacklogPoint;
import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 待办点位
 */

public class PatrolBacklogAdapter extends BaseQuickAdapter<PatrolBacklogPoint, BaseViewHolder> {

    public PatrolBacklogAdapter(@Nullable List<PatrolBacklogPoint> data) {
        super(R.layout.patrol_item_backlog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolBacklogPoint item) {

        helper.setText(R.id.tv_title, item.getName());

        helper.setText(R.id.tv_state, item.getTypeStr());

        // String concatenation turns a null address or plan name into the text "null" after the
        // prefix.
        helper.setText(R.id.tv_position, "位置：" + item.getAddr());
        helper.setText(R.id.tv_plan_name, "任务：" + item.getPlanName());

        // The container is drawn at 0.7 alpha while pressed, as touch feedback.
        ViewUtils.applyPressedAlpha(helper.getView(R.id.sll_container), 0.7f);
        helper.addOnClickListener(R.id.sll_container);
    }
}
