/*
 * Fills one article_item_list row per Article: title, unit and house names, a formatted handling
 * time, type, status text and a status color. The remarks line shows only when remarks are
 * non-empty, and the call button shows only when a mobile number is present. The container and the
 * call button are registered as child clicks, which ArticleListActivity.onItemChildClick handles.
 */
package com.eltenor.tenement.module.article.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.meltevel.community.common.util.ViewUtils;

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
    // The handling date goes through String.valueOf and then Long.parseLong, so it must print as a
    // whole decimal number, or parsing throws NumberFormatException.
    helper.setText(R.id.tvTime, "搬运时间：" + StringUtils.formatTime(Long.parseLong(String.valueOf(item.getHandlingDate()))));
    helper.setText(R.id.tvType, item.getPtypeStr());
    helper.setText(R.id.tvState, item.getCheckResultStr());
    // Both branches give the same mapping: result 1 is green, 2 is red, and 0 or any other value
    // is normal. In the shown code curNode does not change the color.
    if (item.getCurNode() == 3) {
      if (item.getCurCheckResult() == 0) {//0 正在审核
        // Every branch sets both the text color and the label background, because recycled rows
        // would otherwise keep the previous item's state.
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
      } else if (item.getCurCheckResult() == 1) {//1 放行通过
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
      } else if (item.getCurCheckResult() == 2) {//2 放行不通过
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
      } else {
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
      }
    } else {
      if (item.getCurCheckResult() == 0) {
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
      } else if (item.getCurCheckResult() == 1) {
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
      } else if (item.getCurCheckResult() == 2) {
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
      } else {
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
      }
    }


    if (!StringUtils.isEmpty(item.getRemarks())) {
      // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it GONE, so
      // the remarks row shows only when remarks exist.
      helper.setGone(R.id.llRemark, true);
      helper.setText(R.id.tvRemark, "审核意见：" + item.getRemarks());
    } else {
      helper.setGone(R.id.llRemark, false);
      // Clearing the text keeps a recycled row from holding an older remark while it is hidden.
      helper.setText(R.id.tvRemark, "");
    }

    // setVisible(false) makes the button INVISIBLE, not GONE, so it keeps its space in the row.
    helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));

    ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
    // Registered child ids are reported to the listener set with setOnItemChildClickListener in
    // ArticleListActivity.
    helper.addOnClickListener(R.id.llContainer);
    helper.addOnClickListener(R.id.btnCall);
  }
}
