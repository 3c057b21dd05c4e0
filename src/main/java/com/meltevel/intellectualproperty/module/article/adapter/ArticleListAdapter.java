/*
 * Binds one article to a row of R.layout.article_item_list. The row shows the title, unit and
 * building names, the formatted handling time, the type and check-result texts, a state colour and
 * label chosen from the current check result, a remark row present only when remarks are
 * non-empty, and a call button that depends on the mobile number. The ids llContainer and btnCall
 * set up here are the ones ArticleListActivity's child-click handler switches on.
 */
package com.meltevel.intellectualproperty.module.article.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.utils.TimeUtils;

import java.util.List;

public class ArticleListAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public ArticleListAdapter(@Nullable List<Article> data) {
        super(R.layout.article_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article item) {
        helper.setText(R.id.tvTitle, item.getRegName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvHouseName, item.getBurName());
        // The handling date is turned into a string and parsed as a long, so its string form must
        // be a plain decimal integer, or Long.parseLong throws NumberFormatException.
        helper.setText(R.id.tvTime, "搬运时间：" + TimeUtils.formatTime(Long.parseLong(String.valueOf(item.getHandlingDate()))));

        helper.setText(R.id.tvType, item.getPtypeStr());
        helper.setText(R.id.tvState, item.getCheckResultStr());

        // The gate node (3) and every other node map results the same way. For example,
        // curCheckResult 2 gives state_red and the red label in both branches, and values outside
        // 0–2 fall back to the normal colour and label.
        if (item.getCurNode() == 3) {
            // 门岗放行判断
            if (item.getCurCheckResult() == 0) {
                // 正常
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            } else if (item.getCurCheckResult() == 1) {
                // 放行
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
            } else if (item.getCurCheckResult() == 2) {
                // 不放行
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_red);
            } else {
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            }
        } else {
            if (item.getCurCheckResult() == 0) {
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            } else if (item.getCurCheckResult() == 1) {
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_green);
            } else if (item.getCurCheckResult() == 2) {
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_red);
            } else {
                helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.l(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            }
        }


        // When there are no remarks the text is also reset to empty, since rows are reused for
        // other items.
        if (!StringUtils2.isEmpty(item.getRemarks())) {
            helper.n(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemarks());
        } else {
            helper.n(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        // The call button depends on the mobile number being non-empty; the click handler dials
        // that number.
        helper.t(R.id.btnCall, !StringUtils2.isEmpty(item.getMobile()));
        ViewUtils.applyClickEffect(helper.i(R.id.llContainer));
        helper.c(R.id.llContainer);
        helper.c(R.id.btnCall);
    }
}
