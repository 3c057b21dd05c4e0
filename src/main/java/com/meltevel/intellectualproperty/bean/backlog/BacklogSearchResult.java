/*
 * Receives a backlog search response parsed by fastjson, one list per backlog kind. Each JSONField
 * name maps a response key onto a field with a different name, so a field can be renamed without
 * breaking parsing but the annotation names must match the response. A key missing from the
 * response leaves its list null, so callers must check for null before iterating.
 */
package com.meltevel.intellectualproperty.bean.backlog;

import com.alibaba.fastjson.annotation.JSONField;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;

import java.util.List;

public class BacklogSearchResult {
    /**
     * The response key "itemList" carries the articles, not a general item list.
     */
    @JSONField(name = "itemList")
    private List<Article> articleList;
    @JSONField(name = "myJobList")
    private List<JobBean> jobList;
    @JSONField(name = "regList")
    private List<MemberApplyBean> memberApplyList;
    @JSONField(name = "patrolList")
    private List<PatrolTask> patrolTaskList;
    /**
     * The response key "vrList" holds the visitor reservations, the kind tagged
     * BacklogType.VisitorReservation in search rows.
     */
    @JSONField(name = "vrList")
    private List<VisitorReservation> visitorReservationList;

    public List<Article> getArticleList() {
        return articleList;
    }

    public List<JobBean> getJobList() {
        return jobList;
    }

    public List<MemberApplyBean> getMemberApplyList() {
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

    public void setJobList(List<JobBean> jobList) {
        this.jobList = jobList;
    }

    public void setMemberApplyList(List<MemberApplyBean> memberApplyList) {
        this.memberApplyList = memberApplyList;
    }

    public void setPatrolTaskList(List<PatrolTask> patrolTaskList) {
        this.patrolTaskList = patrolTaskList;
    }

    public void setVisitorReservationList(List<VisitorReservation> visitorReservationList) {
        this.visitorReservationList = visitorReservationList;
    }
}
