/*
 * Receives a backlog search response parsed by fastjson, keeping one list per record kind. The
 * JSONField names map the wire keys myJobList, itemList, regList, patrolList and vrList onto these
 * fields. Renaming a Java field therefore leaves parsing unchanged, but changing a name attribute
 * does not. A list whose key is absent keeps its default null, so callers must check each getter
 * before iterating.
 */
package com.eltenor.tenement.base.bean.entity.backlog;

import com.alibaba.fastjson.annotation.JSONField;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;

import java.util.List;

public class BacklogSearchResult {

	@JSONField(name = "myJobList")
	private List<Job> jobList;

	/**
	 * The wire key itemList holds Article records, not generic items.
	 */
	@JSONField(name = "itemList")
	private List<Article> articleList;

	@JSONField(name = "regList")
	private List<MemberRegRecord> memberApplyList;

	@JSONField(name = "patrolList")
	private List<PatrolTask> patrolTaskList;

	@JSONField(name = "vrList")
	private List<VisitorReservation> visitorReservationList;

	public List<Article> getArticleList() {
		return articleList;
	}

	public List<Job> getJobList() {
		return jobList;
	}

	public List<MemberRegRecord> getMemberApplyList() {
		return memberApplyList;
	}

	public List<PatrolTask> getPatrolTaskList() {
		return patrolTaskList;
	}

	public List<VisitorReservation> getVisitorReservationList() {
		return visitorReservationList;
	}

	public void setArticleList(List<Article> articleList) {
		this.articleList = articleList;
	}

	public void setJobList(List<Job> jobList) {
		this.jobList = jobList;
	}

	public void setMemberApplyList(List<MemberRegRecord> memberApplyList) {
		this.memberApplyList = memberApplyList;
	}

	public void setPatrolTaskList(List<PatrolTask> patrolTaskList) {
		this.patrolTaskList = patrolTaskList;
	}

	public void setVisitorReservationList(List<VisitorReservation> visitorReservationList) {
		this.visitorReservationList = visitorReservationList;
	}
}
