/*
 * Wraps one row of a backlog search list: a header, a footer, a divider or one of five record
 * kinds, with getItemType telling a list renderer which view to build. Instances come from the
 * static create methods. Each one sets itemType to one of the VIEW_ constants and fills only the
 * matching payload field, leaving the other payloads null. Header and footer rows carry a
 * BacklogType chosen by the caller, record rows take a fixed one from their factory, and dividers
 * carry none.
 */
package com.eltenor.tenement.base.bean.entity.backlog;

import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;

import tree.TypedItem;

public class BacklogSearchItem implements TypedItem {

	/**
	 * View type codes returned by getItemType. Each factory sets exactly one of them, so two equal
	 * codes would make different row kinds indistinguishable through getItemType.
	 */
	public static final int VIEW_HEADER = 1;
	public static final int VIEW_FOOTER = 2;
	public static final int VIEW_DIVIDER = 3;
	public static final int VIEW_WORK_ORDER = 4;
	public static final int VIEW_ARTICLE = 5;
	public static final int VIEW_MEMBER_REG = 6;
	public static final int VIEW_PATROL_TASK = 7;
	public static final int VIEW_VISITOR_RESERVATION = 8;

	private BacklogType backlogType;
	private String headerTitle;
	private String footerTitle;
	private Article article;
	private Job job;
	private MemberRegRecord memberApply;
	private PatrolTask patrolTask;
	private VisitorReservation visitorReservation;

	/**
	 * Changed only through setItemType, normally by a factory; an instance built with new and
	 * never set keeps 0, which matches none of the VIEW_ constants.
	 */
	private int itemType;


	public static BacklogSearchItem createArticle(Article article) {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_ARTICLE);
		item.setArticle(article);

		item.setBacklogType(BacklogType.Article);

		return item;
	}

	/**
	 * Divider rows set no payload and no backlogType, so every payload getter and getBacklogType
	 * return null for them.
	 */
	public static BacklogSearchItem createDivider() {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_DIVIDER);

		return item;
	}

	/**
	 * Unlike the record factories, header and footer take their BacklogType from the caller, so
	 * the same row kind can be tagged with any backlog type.
	 */
	public static BacklogSearchItem createFooter(String footerTitle, BacklogType backlogType) {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_FOOTER);
		item.setFooterTitle(footerTitle);

		item.setBacklogType(backlogType);

		return item;
	}

	public static BacklogSearchItem createHeader(String headerTitle, BacklogType backlogType) {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_HEADER);
		item.setHeaderTitle(headerTitle);

		item.setBacklogType(backlogType);

		return item;
	}

	public static BacklogSearchItem createMemberReg(MemberRegRecord memberApply) {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_MEMBER_REG);
		item.setMemberApply(memberApply);

		item.setBacklogType(BacklogType.MemberReg);

		return item;
	}

	public static BacklogSearchItem createPatrolTask(PatrolTask patrolTask) {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_PATROL_TASK);
		item.setPatrolTask(patrolTask);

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
	 * Job records map to VIEW_WORK_ORDER and BacklogType.WorkOrder; this is the only factory whose
	 * name differs from its payload type.
	 */
	public static BacklogSearchItem createWorkOrder(Job job) {
		BacklogSearchItem item = new BacklogSearchItem();
		item.setItemType(VIEW_WORK_ORDER);
		item.setJob(job);

		item.setBacklogType(BacklogType.WorkOrder);

		return item;
	}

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

	public Job getJob() {
		return job;
	}

	public MemberRegRecord getMemberApply() {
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

	public void setJob(Job job) {
		this.job = job;
	}

	public void setMemberApply(MemberRegRecord memberApply) {
		this.memberApply = memberApply;
	}

	public void setPatrolTask(PatrolTask patrolTask) {
		this.patrolTask = patrolTask;
	}

	public void setVisitorReservation(VisitorReservation visitorReservation) {
		this.visitorReservation = visitorReservation;
	}
}
