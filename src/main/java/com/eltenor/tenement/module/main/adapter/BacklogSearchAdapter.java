/*
 * Renders a mixed backlog search result list. Each BacklogSearchItem carries a view type, and that
 * type picks both a layout registered in the constructor and a bind method in convert. Header and
 * footer rows show only a title. Every other row shows one record: a job, article, member
 * registration, patrol task or visitor reservation, with a state-coloured label and action
 * buttons. Button taps are registered through addOnClickListener, so they reach the adapter's item
 * child click listener instead of being handled here. Most show/hide steps set both outcomes
 * because holders are reused across rows of the same type.
 */
package com.eltenor.tenement.module.main.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogSearchItem;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class BacklogSearchAdapter extends BaseMultiItemQuickAdapter<BacklogSearchItem, BaseViewHolder> {

    /**
     * Maps each view type constant to the layout inflated for it. The bind methods look up view
     * ids that must exist in the layout matched to their type.
     */
    public BacklogSearchAdapter(List<BacklogSearchItem> data) {
        super(data);
        addItemType(BacklogSearchItem.VIEW_HEADER, R.layout.backlog_item_search_header);
        addItemType(BacklogSearchItem.VIEW_FOOTER, R.layout.backlog_item_search_footer);
        addItemType(BacklogSearchItem.VIEW_DIVIDER, R.layout.backlog_item_search_divider);
        addItemType(BacklogSearchItem.VIEW_WORK_ORDER, R.layout.workorder_item_list);
        addItemType(BacklogSearchItem.VIEW_ARTICLE, R.layout.article_item_list);
        addItemType(BacklogSearchItem.VIEW_MEMBER_REG, R.layout.memberreg_item_list);
        addItemType(BacklogSearchItem.VIEW_PATROL_TASK, R.layout.item_patrol_mg_task2);
        addItemType(BacklogSearchItem.VIEW_VISITOR_RESERVATION, R.layout.visitor_item_reservation_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BacklogSearchItem item) {
        // The base adapter takes the holder's view type from the item. VIEW_DIVIDER has no case,
        // so divider rows keep their layout exactly as inflated. Each record getter is read only
        // in its own case, so an item needs only the field that matches its type.
        switch (helper.getItemViewType()) {
            case BacklogSearchItem.VIEW_HEADER:
                bindHeader(helper, item.getHeaderTitle());
                break;
            case BacklogSearchItem.VIEW_FOOTER:
                bindFooter(helper, item.getFooterTitle());
                break;
            case BacklogSearchItem.VIEW_WORK_ORDER:
                bindJob(helper, item.getJob());
                break;
            case BacklogSearchItem.VIEW_ARTICLE:
                bindArticle(helper, item.getArticle());
                break;
            case BacklogSearchItem.VIEW_MEMBER_REG:
                bindMemberReg(helper, item.getMemberApply());
                break;
            case BacklogSearchItem.VIEW_PATROL_TASK:
                bindPatrolTask(helper, item.getPatrolTask());
                break;
            case BacklogSearchItem.VIEW_VISITOR_RESERVATION:
                bindVisitor(helper, item.getVisitorReservation());
                break;
        }
    }

    private void bindHeader(BaseViewHolder helper, String headerTitle) {
        // Header and footer layouts both use the tvTitle id for their text.
        helper.setText(R.id.tvTitle, headerTitle);
    }

    private void bindFooter(BaseViewHolder helper, String footerTitle) {
        helper.setText(R.id.tvTitle, footerTitle);
        // The whole footer container is the tap target, and its tap is reported as a child click
        // on llContainer.
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
    }

    /**
     * The accept/refuse row and the label colour both follow the reservation's state.
     */
    private void bindVisitor(BaseViewHolder helper, VisitorReservation item) {
        helper.setText(R.id.tvTitle, item.getName());
        // In this adapter setGone(id, true) makes a view visible and false hides it, so the type
        // badge appears only when a type is present.
        helper.setGone(R.id.tvType, !StringUtils.isEmpty(item.getType()));
        helper.setText(R.id.tvType, item.getType());
        helper.setText(R.id.tvPersonCount, item.getPeopleNum() + "人");
        // A time of 0 is treated as unset and shows a dash instead of being formatted as a date.
        if (item.getTime() != 0) {
            helper.setText(R.id.tvSubscribeTime, "预约时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatDate(item.getTime()));
        } else {
            helper.setText(R.id.tvSubscribeTime, "预约时间：-");
        }
        // Unit name is followed directly by info, with no separator. A part that
        // StringUtils.isEmpty reports empty contributes nothing, so unit "A" with info "B" shows
        // "AB", and unit "A" with no info shows "A".
        helper.setText(R.id.tvPunitName, new StringBuffer().append(!StringUtils.isEmpty(item.getUnitName()) ? item.getUnitName() : "").append(!StringUtils.isEmpty(item.getInfo()) ? item.getInfo() : "").toString());
        // The plate row shows only when a plate number is present.
        helper.setGone(R.id.llCarPlate, !StringUtils.isEmpty(item.getPlateNum()));
        helper.setText(R.id.tvCarPlate, item.getPlateNum());
        helper.setText(R.id.tvTime, "申请时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatDate(item.getCreateDate()));
        // Accept and refuse are offered only while the reservation is still in STATE_NORMAL.
        helper.setGone(R.id.llOperation, item.getState() == VisitorReservation.STATE_NORMAL);
        helper.setText(R.id.tvState, item.getStateStr());
        // STATE_NORMAL uses the normal colour, STATE_AGREE green and STATE_REJECT red. Any other
        // state falls back to normal so a reused holder does not keep a previous row's colour.
        if (item.getState() == VisitorReservation.STATE_NORMAL) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getState() == VisitorReservation.STATE_AGREE) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if(item.getState() == VisitorReservation.STATE_REJECT){
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        // With a note, the remark row shows it after a prefix. Without one, the row is hidden and
        // its text cleared so stale text from a reused holder cannot reappear.
        if (!StringUtils.isEmpty(item.getNote())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "备注信息：" + item.getNote());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }
        // The face image link shows only when an image exists. btnCall uses setVisible, which
        // leaves the button invisible but still taking space when there is no mobile number.
        helper.setGone(R.id.btnSelectImage, !StringUtils.isEmpty(item.getFaceImg()));
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnRefuse));
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ((TextView) helper.getView(R.id.btnSelectImage)).getPaint().setAntiAlias(true);
        // The listener tells these four buttons apart by view id.
        helper.addOnClickListener(R.id.btnSelectImage);
        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
    }

    /**
     * Shows a patrol task. Which buttons appear depends on the task's state and on the flags
     * isAllAuth, isAdmin and isHead carried by the task.
     */
    private void bindPatrolTask(BaseViewHolder helper, PatrolTask item) {
        // A task that is none of pending, processing or finished falls back to the normal label
        // and colour, so a reused holder never keeps an old state colour.
        if (item.isPending()) {
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_blue);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_blue));
        } else if (item.isProcessing()) {
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_green));
        } else if (item.isFinished()) {
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_red));
        } else {
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.state_normal));
        }

        helper.setText(R.id.tvTitle, item.getPlanName());
        helper.setText(R.id.tvState, item.getStateText());
        helper.setText(R.id.tvType, item.getTypeText());
        helper.setText(R.id.tvStartTime, item.getPlanStartTimeStr());
        helper.setText(R.id.tvEndTime, item.getPlanEndTimeStr());

        // The label tag is shown only when the task has a label name.
        if (!StringUtils.isEmpty(item.getLabelName())) {
            helper.setGone(R.id.tvLabel, true);
            helper.setText(R.id.tvLabel, item.getLabelName());
        } else {
            helper.setGone(R.id.tvLabel, false);
        }

        // The period shows as "<n>天一次" only when it is numeric. For example, period "3" shows
        // "3天一次", while a non-numeric period hides the view.
        if (com.eltenor.tenement.base.architecture.utils.StringUtils.isNumeric(item.getPeriod())) {
            helper.setGone(R.id.tvPeriod, true);
            helper.setText(R.id.tvPeriod, String.format("%s天一次", item.getPeriod()));
        } else {
            helper.setGone(R.id.tvPeriod, false);
        }

        View operationView = helper.getView(R.id.llOperation);
        // The operation row appears for any of the three flags, but never for a finished task.
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            operationView.setVisibility(View.VISIBLE);
        } else {
            operationView.setVisibility(View.GONE);
        }

        // A pending task shows start_task and a processing task shows end_task; any other state
        // hides the button. The check after this one hides it again unless isAllAuth or isHead is
        // set. So an admin-only pending task shows the operation row but no start button.
        TextView taskOperationView = helper.getView(R.id.btnTaskOperation);
        if (item.isPending()) {
            taskOperationView.setText(R.string.start_task);
            taskOperationView.setVisibility(View.VISIBLE);
        } else if (item.isProcessing()) {
            taskOperationView.setText(R.string.end_task);
            taskOperationView.setVisibility(View.VISIBLE);
        } else {
            taskOperationView.setVisibility(View.GONE);
        }
        if (!item.isAllAuth() && !item.isHead()) {
            taskOperationView.setVisibility(View.GONE);
        }

        TextView modifyHeadView = helper.getView(R.id.btnModifyTaskHead);
        if ((item.isAllAuth() || item.isAdmin() || item.isHead()) && !item.isFinished()) {
            modifyHeadView.setVisibility(View.VISIBLE);
        } else {
            modifyHeadView.setVisibility(View.GONE);
        }

        // Closing a task needs isAllAuth or isAdmin; isHead alone does not show this button.
        TextView taskCloseView = helper.getView(R.id.btnTaskClose);
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            taskCloseView.setVisibility(View.VISIBLE);
        } else {
            taskCloseView.setVisibility(View.GONE);
        }

        // Deleting uses the same rule as closing: isAllAuth or isAdmin, and the task not finished.
        TextView taskDeleteView = helper.getView(R.id.btnTaskDelete);
        if ((item.isAllAuth() || item.isAdmin()) && !item.isFinished()) {
            taskDeleteView.setVisibility(View.VISIBLE);
        } else {
            taskDeleteView.setVisibility(View.GONE);
        }

        // The click effect is applied to every button, visible or not. A GONE button receives no
        // touches, so its registered listener never fires.
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        ViewUtils.applyClickEffect(taskOperationView);
        ViewUtils.applyClickEffect(modifyHeadView);
        ViewUtils.applyClickEffect(taskCloseView);
        ViewUtils.applyClickEffect(taskDeleteView);

        helper.addOnClickListener(R.id.llContainer);
        helper.addOnClickListener(R.id.btnTaskOperation);
        helper.addOnClickListener(R.id.btnModifyTaskHead);
        helper.addOnClickListener(R.id.btnTaskClose);
        helper.addOnClickListener(R.id.btnTaskDelete);
    }

    /**
     * Status 0 shows the accept/refuse row with the normal label, 1 uses green, 2 uses red, and
     * any other status falls back to normal.
     */
    private void bindMemberReg(BaseViewHolder helper, MemberRegRecord item) {
        helper.setText(R.id.tvTitle, item.getPname());
        helper.setText(R.id.tvType, item.getTypeStr());
        // The two name parts are joined with no separator.
        helper.setText(R.id.tvHouseName, item.getBuName() + item.getBurName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvTime, "申请时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatDate(item.getCreateDate()));
        helper.setGone(R.id.llOperation, item.getStatus() == 0);
        helper.setText(R.id.tvState, item.getStatusStr());
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        } else if (item.getStatus() == 1) {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
        } else if(item.getStatus() == 2){
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
        } else {
            helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
            helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        }

        // With a remark, the row shows it after a prefix; otherwise the row is hidden and its text
        // cleared.
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemark());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }
        // The call button is made invisible rather than removed when there is no mobile number, so
        // the layout keeps its place.
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnAccept));
        ViewUtils.applyClickEffect(helper.getView(R.id.btnRefuse));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.btnAccept);
        helper.addOnClickListener(R.id.btnRefuse);
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.llContainer);
    }

    /**
     * Shows a work order. Unlike the other record types, its state label always uses the normal
     * colour, whatever text getCurrentState returns.
     */
    private void bindJob(BaseViewHolder helper, Job item) {
        helper.setText(R.id.tvTitle, item.getBusiName());

        helper.setGone(R.id.tvContent, !StringUtils.isEmpty(item.getContent()));
        helper.setText(R.id.tvContent, item.getContent());

        // The unpaid tag shows only when getWaitPay is exactly 1.
        helper.setGone(R.id.tvUnPay, item.getWaitPay() == 1);

        // The timeout tag shows the over-time level text when there is one and is hidden
        // otherwise; its text is left unchanged when hidden.
        if (!StringUtils.isEmpty(item.getOverTimeLevel())) {
            helper.setGone(R.id.tvTimeOut, true);
            helper.setText(R.id.tvTimeOut, item.getOverTimeLevel());
        } else {
            helper.setGone(R.id.tvTimeOut, false);
        }

        helper.setText(R.id.tvName, item.getSubmitName());
        String addr = item.getAddr();
        // An empty address is replaced by fixed placeholder text so the line is never blank.
        helper.setText(R.id.tvHouseName, StringUtils.isEmpty(addr) ? "暂无详细地址信息" : addr);
        helper.setText(R.id.tvPunitName, item.getUnitName());
        // getSubmitDate must hold a whole number in digits. Long.parseLong throws
        // NumberFormatException for null, empty or non-numeric text, and that exception escapes
        // the bind.
        helper.setText(R.id.tvTime, "录单时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatDate(Long.parseLong(item.getSubmitDate())));
        helper.setText(R.id.tvState, item.getCurrentState());
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
        helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getSubmitMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.btnCall);
        helper.addOnClickListener(R.id.llContainer);
    }

    /**
     * Shows an Article record, with a state label coloured by its current check result.
     */
    private void bindArticle(BaseViewHolder helper, Article item) {
        helper.setText(R.id.tvTitle, item.getRegName());
        helper.setText(R.id.tvPunitName, item.getUnitName());
        helper.setText(R.id.tvHouseName, item.getBurName());
        // The handling date goes through String.valueOf and then Long.parseLong, so it must print
        // as a plain whole number. If the getter returns a null object, it prints as "null" and
        // parsing throws.
        helper.setText(R.id.tvTime, "搬运时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatDate(Long.parseLong(String.valueOf(item.getHandlingDate()))));
        helper.setText(R.id.tvType, item.getPtypeStr());
        helper.setText(R.id.tvState, item.getCheckResultStr());

        // Both branches, curNode 3 and any other node, apply the same mapping: check result 0 uses
        // normal, 1 green, 2 red, and any other value normal.
        if (item.getCurNode() == 3) {
            if (item.getCurCheckResult() == 0) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            } else if (item.getCurCheckResult() == 1) {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_green));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_green);
            } else if(item.getCurCheckResult() == 2){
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
            } else if(item.getCurCheckResult() == 2){
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_red));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_red);
            } else {
                helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));
                helper.setBackgroundRes(R.id.vStateLabel, R.drawable.ic_state_label_normal);
            }
        }

        // With review remarks, the row shows them after a prefix; otherwise the row is hidden and
        // its text cleared.
        if (!StringUtils.isEmpty(item.getRemarks())) {
            helper.setGone(R.id.llRemark, true);
            helper.setText(R.id.tvRemark, "审核意见：" + item.getRemarks());
        } else {
            helper.setGone(R.id.llRemark, false);
            helper.setText(R.id.tvRemark, "");
        }
        // The call button stays in the layout but is invisible when there is no mobile number.
        helper.setVisible(R.id.btnCall, !StringUtils.isEmpty(item.getMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.llContainer));
        helper.addOnClickListener(R.id.llContainer);
        helper.addOnClickListener(R.id.btnCall);
    }
}
