/*
 * Renders a mixed backlog search result list in which each BacklogSearchItem carries one payload,
 * picked by its item type: section headers, footers, dividers, work orders, article moves, member
 * applications, patrol tasks and visitor reservations. The constructor ties each numeric type to a
 * layout. convert dispatches on the holder's view type to one bind method, which reads the
 * matching getter from the item. Because holders are recycled across rows, optional views are
 * mostly set both ways, shown or gone, and remark text is cleared when absent. Tappable children
 * are registered with addOnClickListener, so the hosting screen handles taps through the library's
 * child click callback, keyed by view id.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.backlog.BacklogSearchItem;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;
import com.meltevel.intellectualproperty.utils.CommonUtils;

import java.util.List;

/**
 * 待办搜索结果列表
 */

public class BacklogSearchAdapter extends BaseMultiItemQuickAdapter<BacklogSearchItem, BaseViewHolder> {

    /**
     * Type numbers here must match the item type each BacklogSearchItem reports. Type 3 is a
     * divider whose layout has nothing to fill, so convert has no case for it and the row shows as
     * inflated.
     */
    public BacklogSearchAdapter(List<BacklogSearchItem> data) {
        super(data);
        addItemType(1, R.layout.backlog_item_search_header);
        addItemType(2, R.layout.backlog_item_search_footer);
        addItemType(3, R.layout.backlog_item_search_divider);
        addItemType(4, R.layout.workorder_item_list);
        addItemType(5, R.layout.article_item_list);
        addItemType(6, R.layout.memberreg_item_list);
        addItemType(7, R.layout.item_patrol_mg_task2);
        addItemType(8, R.layout.visitor_item_reservation_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BacklogSearchItem item) {
        // The switch uses the holder's view type, so each bind method only ever touches ids from
        // the layout registered for that type.
        switch (helper.getItemViewType()) {
            case 1:
                bindHeader(helper, item.getHeaderTitle());
                break;
            case 2:
                bindFooter(helper, item.getFooterTitle());
                break;
            case 4:
                bindJob(helper, item.getJob());
                break;
            case 5:
                bindArticle(helper, item.getArticle());
                break;
            case 6:
                bindMemberApply(helper, item.getMemberApply());
                break;
            case 7:
                bindPatrolTask(helper, item.getPatrolTask());
                break;
            case 8:
                bindVisitorReservation(helper, item.getVisitorReservation());
                break;
        }
    }

    private void bindHeader(BaseViewHolder helper, String title) {
        helper.setText(R.id.tvTitle, title);
    }

    /**
     * Among the section rows, only the footer is tappable. Its llContainer click reaches the host
     * as a child click, and the host tells which footer was tapped from the row position.
     */
    private void bindFooter(BaseViewHolder helper, String title) {
        helper.setText(R.id.tvTitle, title);

        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
    }

    private void bindJob(BaseViewHolder helper, JobBean job) {
        helper.setText(R.id.tvTitle, job.getBusiName());
        // In this library, setGone(id, true) shows the view and false collapses it. An empty
        // content string therefore removes the line instead of leaving a blank gap.
        helper.setGone(R.id.tvContent, !StringUtils2.isEmpty(job.getContent()));
        helper.setText(R.id.tvContent, job.getContent());
        // The unpaid tag appears only when waitPay is exactly 1. Any other value hides it.
        helper.setGone(R.id.tvUnPay, job.getWaitPay() == 1);
        // The overtime tag is shown and filled only when a level text exists; otherwise it is
        // collapsed so a recycled row loses the old tag.
        if (!StringUtils2.isEmpty(job.getOverTimeLevel())) {
            helper.setGone(R.id.tvTimeOut, true);
            helper.setText(R.id.tvTimeOut, job.getOverTimeLevel());
        } else {
            helper.setGone(R.id.tvTimeOut, false);
        }
        helper.setText(R.id.tvName, job.getSubmitName());
        String houses = job.getAddr();
        helper.setText(R.id.tvHouseName, StringUtils2.isEmpty(houses) ? "暂无详细地址信息" : houses);
        helper.setText(R.id.tvPunitName, job.getUnitName());
        // submitDate arrives as a string and must parse as a decimal long before formatting. A
        // blank or non-numeric value throws NumberFormatException and stops this bind.
        helper.setText(R.id.tvTime, "录单时间：" + CommonUtils.formatTime(Long.parseLong(job.getSubmitDate())));
        helper.setText(R.id.tvState, job.getCurrentState());
        // Work orders always get the normal state colour and label, whatever text currentState
        // holds.
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        // setVisible hides with INVISIBLE rather than GONE, so the call button keeps its space and
        // the row layout stays aligned with or without a mobile number.
        helper.setVisible(R.id.btnCall, !StringUtils2.isEmpty(job.getSubmitMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.llContainer);
    }

    private void bindArticle(BaseViewHolder helper, Article article) {
        helper.setText(R.id.tvTitle, article.getRegName());
        helper.setText(R.id.tvPunitName, article.getUnitName());
        helper.setText(R.id.tvHouseName, article.getBurName());
        // handlingDate is turned into text and parsed back to a long before it is passed to
        // formatTime.
        helper.setText(R.id.tvTime, "搬运时间："
                + CommonUtils.formatTime(Long.parseLong(String.valueOf(article.getHandlingDate()))));
        helper.setText(R.id.tvType, article.getPtypeStr());
        helper.setText(R.id.tvState, article.getCheckResultStr());
        // The label colour follows curCheckResult: 1 gives green, 2 gives red, and 0 or any other
        // value gives the normal colour.
        if (article.getCurNode() == 3) {
            if (article.getCurCheckResult() == 0) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            } else if (article.getCurCheckResult() == 1) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
            } else if (article.getCurCheckResult() == 2) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
            } else {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            }
        } else {
            if (article.getCurCheckResult() == 0) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            } else if (article.getCurCheckResult() == 1) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
            } else if (article.getCurCheckResult() == 2) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
            } else {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            }
        }
        // Setting tvRemark to an empty string when there is no remark stops a recycled row from
        // keeping the previous item's review text.
        if (!StringUtils2.isEmpty(article.getRemarks())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + article.getRemarks());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }
        helper.setVisible(R.id.btnCall, !StringUtils2.isEmpty(article.getMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
        helper.addOnClickListener(R.id.btnCall);
    }

    private void bindMemberApply(BaseViewHolder helper, MemberApplyBean member) {
        helper.setText(R.id.tvTitle, member.getPname());
        helper.setText(R.id.tvType, member.getTypeStr());
        // The building and room names are joined with no separator between them.
        helper.setText(R.id.tvHouseName, member.getBuName() + member.getBurName());
        helper.setText(R.id.tvPunitName, member.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + CommonUtils.formatTime(member.getCreateDate()));
        // The accept and refuse controls in llOperation show only while status is 0. For example,
        // status 1 hides them and paints the label green.
        helper.setGone(R.id.llOperation, member.getStatus() == 0);
        helper.setText(R.id.tvState, member.getStatusStr());
        if (member.getStatus() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (member.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (member.getStatus() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        if (!StringUtils2.isEmpty(member.getRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + member.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }
        helper.setVisible(R.id.btnCall, !StringUtils2.isEmpty(member.getMobile()));
        // Accept, refuse, call and the whole row each reach the host as separate child clicks, so
        // the host tells them apart by view id.
        ViewUtils.applyClickEffect(helper.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnRefuse));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.llContainer);
    }

    private void bindVisitorReservation(BaseViewHolder helper, VisitorReservation visitor) {
        helper.setText(R.id.tvTitle, visitor.getName());
        helper.setGone(R.id.tvType, !StringUtils2.isEmpty(visitor.getType()));
        helper.setText(R.id.tvType, visitor.getType());
        helper.setText(R.id.tvPersonCount, visitor.getPeopleNum() + "人");
        // A time of 0 is treated as unset and shown as a dash instead of a formatted date.
        if (visitor.getTime() != 0) {
            helper.setText(R.id.tvSubscribeTime, "预约时间：" + CommonUtils.formatTime(visitor.getTime()));
        } else {
            helper.setText(R.id.tvSubscribeTime, "预约时间：" + "-");
        }
        // The unit name and the extra info are joined directly. An empty part adds nothing, so
        // with both empty the field is blank.
        helper.setText(R.id.tvPunitName,
                new StringBuffer()
                        .append(!StringUtils2.isEmpty(visitor.getUnitName()) ? visitor.getUnitName() : "")
                        .append(!StringUtils2.isEmpty(visitor.getInfo()) ? visitor.getInfo() : "")
                        .toString());
        // The plate line appears only when a plate number exists.
        helper.setGone(R.id.llCarPlate,!StringUtils2.isEmpty(visitor.getPlateNum()));
        helper.setText(R.id.tvCarPlate, visitor.getPlateNum());
        helper.setText(R.id.tvTime, "申请时间：" + CommonUtils.formatTime(visitor.getCreateDate()));
        // The operation panel shows only while state is 0, and the label colour below uses the
        // same 0/1/2 mapping as member applications.
        helper.setGone(R.id.llOperation, visitor.getState() == 0);
        helper.setText(R.id.tvState, visitor.getStateStr());

        if (visitor.getState() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (visitor.getState() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if (visitor.getState() == 2) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }
        if (!StringUtils2.isEmpty(visitor.getNote())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "备注信息：" + visitor.getNote());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }

        // The face-image link is offered only when the reservation has a faceImg value.
        helper.setGone(R.id.btnSelectImage, !StringUtils2.isEmpty(visitor.getFaceImg()));

        helper.setVisible(R.id.btnCall, !StringUtils2.isEmpty(visitor.getMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnRefuse));
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);
        // setFlags just replaced the select-image paint's whole flag set with the underline flag
        // alone, which is why anti-aliasing is switched back on straight after. Taps on it, like
        // those on accept, refuse and call, go to the host as child clicks.
        helper.addOnClickListener(R.id.btnSelectImage);
        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
    }


    /**
     * Rights come from three task flags: allAuth, admin and head. Each operation button below is
     * shown or hidden from them together with the task state.
     */
    private void bindPatrolTask(BaseViewHolder helper, PatrolTask task) {
        // Pending is blue, processing green and finished red. The label and text colour are always
        // changed as a pair.
        if (task.isPending()) { // 待执行
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_blue);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_blue));
        } else if (task.isProcessing()) { // 进行中
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_green));
        } else if (task.isFinished()) { // 已完成
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_red));
        }
        helper.setText(R.id.tvTitle, task.getPlanName());
        helper.setText(R.id.tvState, task.getStateText());
        helper.setText(R.id.tvType, task.getTypeText());
        helper.setText(R.id.tvStartTime, task.getPlanStartTimeStr());
        helper.setText(R.id.tvEndTime, task.getPlanEndTimeStr());
        // The label, sort type and period tags are each shown only when a value exists, and are
        // collapsed otherwise so recycled rows drop old tags.
        if (!StringUtils2.isEmpty(task.getLabelName())) {
            helper.setGone(R.id.tvLabel, true);
            helper.setText(R.id.tvLabel, task.getLabelName());
        } else {
            helper.setGone(R.id.tvLabel, false);
        }
        if (CommonUtils.isNotEmpty(task.getSortType())) {
            helper.setGone(R.id.tvSortType, true);
            helper.setText(R.id.tvSortType, task.getSortType());
        } else {
            helper.setGone(R.id.tvSortType, false);
        }
        if (CommonUtils.isNotEmpty(task.getPeriod())) {
            helper.setGone(R.id.tvPeriod, true);
            // The period is followed by the 天一次 suffix, so a period of 7 reads 7天一次.
            helper.setText(R.id.tvPeriod, String.format("%s天一次", task.getPeriod()));
        } else {
            helper.setGone(R.id.tvPeriod, false);
        }
        View container = helper.getView(R.id.llOperation);
        // The panel needs at least one of the three rights and an unfinished task. A finished task
        // hides every operation whatever the rights.
        if ((task.isAllAuth() || task.isAdmin() || task.isHead()) && !task.isFinished()) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
        //任务操作
        TextView btnTaskOperation = helper.getView(R.id.btnTaskOperation);
        // Pending shows start and processing shows end. Any other state hides the button.
        if (task.isPending()) {
            btnTaskOperation.setText(R.string.start_task);
            btnTaskOperation.setVisibility(View.VISIBLE);
        } else if (task.isProcessing()) {
            btnTaskOperation.setText(R.string.end_task);
            btnTaskOperation.setVisibility(View.VISIBLE);
        } else {//已完成
            btnTaskOperation.setVisibility(View.GONE);
        }
        // This check runs after the state check, so it can only hide the button. An admin without
        // allAuth or head on a processing task sees no end button, while the panel, modify, close
        // and delete stay visible.
        if (!task.isAllAuth() && !task.isHead()) {//只有登录人是【任务管理员】或【任务负责人】才能操作【任务操作】；
            btnTaskOperation.setVisibility(View.GONE);
        }

        //修改任务负责人：登录人是【任务管理员】或【任务负责人】并且该任务尚未结束时，可修改任务负责人
        TextView btnModifyTaskHead = helper.getView(R.id.btnModifyTaskHead);
        // The condition matches the panel's, so modify-head is visible exactly when the panel is.
        if ((task.isAllAuth() || task.isAdmin() || task.isHead()) && !task.isFinished()) {
            btnModifyTaskHead.setVisibility(View.VISIBLE);
        } else {
            btnModifyTaskHead.setVisibility(View.GONE);
        }
        //终止任务：登录人是【任务管理员】且该任务尚未结束时，可终止任务
        TextView btnTaskClose = helper.getView(R.id.btnTaskClose);
        // Closing needs allAuth or admin. Head alone is not enough.
        if ((task.isAllAuth() || task.isAdmin()) && !task.isFinished()) {
            btnTaskClose.setVisibility(View.VISIBLE);
        } else {
            btnTaskClose.setVisibility(View.GONE);
        }
        //删除任务：登录人是【任务管理员】且该任务尚未结束时，可删除任务
        TextView btnTaskDelete = helper.getView(R.id.btnTaskDelete);
        // Delete follows the same rule as close.
        if ((task.isAllAuth() || task.isAdmin()) && !task.isFinished()) {
            btnTaskDelete.setVisibility(View.VISIBLE);
        } else {
            btnTaskDelete.setVisibility(View.GONE);
        }

        // Listeners are registered for every button, including hidden ones. A collapsed view
        // receives no taps, so only the visible actions reach the host.
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        ViewUtils.applyClickEffect(btnTaskOperation);
        ViewUtils.applyClickEffect(btnModifyTaskHead);
        ViewUtils.applyClickEffect(btnTaskClose);
        ViewUtils.applyClickEffect(btnTaskDelete);
        helper.addOnClickListener(R.id.llContainer);
        helper.addOnClickListener(R.id.btnTaskOperation);
        helper.addOnClickListener(R.id.btnModifyTaskHead);
        helper.addOnClickListener(R.id.btnTaskClose);
        helper.addOnClickListener(R.id.btnTaskDelete);
    }
}
