/*
 * Wraps one row of a backlog search list so a multi-type list adapter can pick a layout from
 * getItemType. Each static factory sets one view-type constant and fills only the fields that type
 * needs, leaving the others null. Header and footer rows take a caller-chosen BacklogType, content
 * rows fix theirs to match their payload, and dividers carry none. Callers read the payload getter
 * that matches the item type.
 */
package com.meltevel.intellectualproperty.bean.backlog;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;

/**
 * The adapter reads getItemType from MultiItemEntity to choose a row layout, so each VIEW_
 * constant needs a layout registered there.
 */
public class BacklogSearchItem implements MultiItemEntity {
    /**
     * View-type codes 1 to 8; they only need to differ from one another.
     */
    public static final int VIEW_HEADER = 1;
    public static final int VIEW_FOOTER = 2;
    public static final int VIEW_DIVIDER = 3;
    public static final int VIEW_WORK_ORDER = 4;
    public static final int VIEW_ARTICLE = 5;
    public static final int VIEW_MEMBER_REG = 6;
    public static final int VIEW_PATROL_TASK = 7;
    public static final int VIEW_VISITOR_RESERVATION = 8;

    /**
     * Header rows store a title and the group's backlog type but no payload, so every payload
     * getter returns null for them.
     */
    public static BacklogSearchItem createHeader(String headerTitle, BacklogType backlogType) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_HEADER);
        item.setHeaderTitle(headerTitle);
        item.setBacklogType(backlogType);
        return item;
    }

    public static BacklogSearchItem createFooter(String footerTitle, BacklogType backlogType) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_FOOTER);
        item.setFooterTitle(footerTitle);
        item.setBacklogType(backlogType);
        return item;
    }

    /**
     * Dividers set only the item type, so getBacklogType and every payload getter return null for
     * them.
     */
    public static BacklogSearchItem createDivider() {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_DIVIDER);
        return item;
    }

    /**
     * Each content factory sets backlogType to the constant that matches its payload, so a JobBean
     * row always reports WorkOrder. Code that reads getBacklogType therefore need not inspect the
     * payload class.
     */
    public static BacklogSearchItem createWorkOrder(JobBean job) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_WORK_ORDER);
        item.setJob(job);
        item.setBacklogType(BacklogType.WorkOrder);
        return item;
    }

    public static BacklogSearchItem createArticle(Article article) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_ARTICLE);
        item.setArticle(article);
        item.setBacklogType(BacklogType.Article);
        return item;
    }

    public static BacklogSearchItem createMemberReg(MemberApplyBean memberApply) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_MEMBER_REG);
        item.setMemberApply(memberApply);
        item.setBacklogType(BacklogType.MemberReg);
        return item;
    }

    public static BacklogSearchItem createPatrolTask(PatrolTask task) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_PATROL_TASK);
        item.setPatrolTask(task);
        item.setBacklogType(BacklogType.Patrol);
        return item;
    }

    public static BacklogSearchItem createVisitorReservation(VisitorReservation visitorReservation) {
        BacklogSearchItem item = new BacklogSearchItem();
        item.setItemType(VIEW_VISITOR_RESERVATION);
        item.setVisitorReservation(visitorReservation);
        item.setBacklogType(BacklogType.VisitorReservation);
        return item;
    }

    /**
     * The factories set this value. Changing it through setItemType without setting the matching
     * payload leaves the row with null data for its layout.
     */
    private int itemType;
    private String headerTitle;
    private String footerTitle;
    private JobBean job;
    private Article article;
    private MemberApplyBean memberApply;
    private PatrolTask patrolTask;
    private VisitorReservation visitorReservation;
    /**
     * When items are built through the factories, this is null only for dividers.
     */
    private BacklogType backlogType;

    public Article getArticle() {
        return article;
    }

    public BacklogType getBacklogType() {
        return backlogType;
    }

    public String getFooterTitle() {
        return footerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public JobBean getJob() {
        return job;
    }

    public MemberApplyBean getMemberApply() {
        return memberApply;
    }

    public PatrolTask getPatrolTask() {
        return patrolTask;
    }

    public VisitorReservation getVisitorReservation() {
        return visitorReservation;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setBacklogType(BacklogType backlogType) {
        this.backlogType = backlogType;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJob(JobBean job) {
        this.job = job;
    }

    public void setMemberApply(MemberApplyBean memberApply) {
        this.memberApply = memberApply;
    }

    public void setPatrolTask(PatrolTask patrolTask) {
        this.patrolTask = patrolTask;
    }

    public void setVisitorReservation(VisitorReservation visitorReservation) {
        this.visitorReservation = visitorReservation;
    }
}
