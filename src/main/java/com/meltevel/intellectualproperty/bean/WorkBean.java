/*
 * Serializable work order record: ids of the order, house and users, title and content, expected
 * score and approver, planning and dispatch time windows, progress, dates, checklist flags, list
 * extras such as address, phone, images and messages, an appointment window, the assignee and a
 * state. Every field is plain state set and read through accessors; no field is derived from
 * another and no range is checked.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkBean implements Serializable {
    /**
     * Holds this class's fully qualified name; being static, one value is shared by every
     * instance.
     */
    public static String TAG = "com.meltevel.intellectualproperty.bean.WorkBean";

    private long    id;                   // 工单ID
    private long    punitId;          	// 房屋ID
    private long	pmid;				//用户ID

    // 工单基本信息
    private String	title;				//工单标题
    private String  content;        	// 工单内容
    private long    grade;            	// 工单期望分数
    private long       recPmid;      	// 工单上级审批人员ID
    private String  recPmName;  	  	// 工单上级审批人员

    // 工单补充信息
    private long planDateBegin;			//工单期望完成日期起始
    private long planDateEnd;			//工单期望完成日期截止
    private long sendDateBegin;			//工单指派时间起始
    private long sendDateEnd;			//工单指派时间截止

    /**
     * Defaults to 0, the value the comment gives for a finished order, so a fresh bean reads as
     * ended until setStage runs.
     */
    private int     stage;              // 进度。完成百分比，1-10。0表示结束

    private long planDate;				// 工单计划完成时间
    private long finishDate;            // 工单完成时间
    private long createDate;            // 工单创建时间
    /**
     * wtid and type both describe the order's kind, but they are separate fields and neither
     * setter touches the other.
     */
    private int wtid;                       // 工单类型
    private String sendPmName;              // 派单人名称
    private long sendPmid;                  // 派单人ID
    /**
     * Kept as one comma-joined String such as "12,15,30"; splitting it into ids is left to
     * callers.
     */
    private String followerIds;          		// 参与工单的人员ID（多人以逗号隔开）

    //业主补充信息
    private boolean isChecked1;		//物业受到启动时需要检查景区保安人员在岗情况
    /**
     * isChecked1 to isChecked4 use the isCheckedN/setCheckedN accessor form, so JavaBeans
     * introspection sees properties checked1 to checked4; all start false.
     */
    private boolean isChecked2;		//大阳伞，警告标志，阻隔带是否都摆放就位
    private boolean isChecked3;		//配置扩音器和小蜜蜂
    private boolean isChecked4;		//防护栏杆安全

    // 列表补充信息
    private String addr;         	// 置标
    private String tel;				// 业主电话
    private int isHandle;           // 是否需要处理（未处理过1：需要 2：监督    处理过3：需要 4：监督）
    private int	type;				// 工单类型（内部维修1，外部维修2，配送单3，投诉举报4）
    /**
     * msgs and imgs start as empty ArrayLists, so their getters return a non-null list until a
     * setter passes null.
     */
    private List<MsgBean> msgs = new ArrayList<>();
    /**
     * Independent of imgs: a comma-joined string such as "a.jpg,b.jpg" is not split into the imgs
     * list here.
     */
    private String imgPath;         // 图片路径（多张时用逗号分隔）
    private List<PicBean> imgs = new ArrayList<>();
    private long repairId;          // 保修单记录ID

    /**
     * startTime and overTime hold the appointment window as two longs with no order check between
     * them.
     */
    private long startTime;         // 预约开始时间
    private long overTime;          //预约结束时间

    private String pmName;          // 指派人姓名
    private String pmMobile;        // 指派人电话

    /**
     * Defaults to 0, which the comment groups with 1 as unconfirmed, so an unset order reads as
     * unconfirmed.
     */
    private int state;              // 工单状态（0/1 未确认 2 待维修 3 已完成  4已取消）

    private int peopleType;         //处理人
    private long dealPmuid;            //处理人

    public String getPmMobile() {
        return pmMobile;
    }

    public void setPmMobile(String pmMobile) {
        this.pmMobile = pmMobile;
    }


    @Override
    public String toString() {
        // Prints only the fields from id through followerIds; addr, tel, state, imgs, msgs and the
        // other later fields are left out of log output.
        return "WorkBean{" +
                "id=" + id +
                ", punitId=" + punitId +
                ", pmid=" + pmid +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", grade=" + grade +
                ", recPmid=" + recPmid +
                ", recPmName='" + recPmName + '\'' +
                ", planDateBegin=" + planDateBegin +
                ", planDateEnd=" + planDateEnd +
                ", sendDateBegin=" + sendDateBegin +
                ", sendDateEnd=" + sendDateEnd +
                ", stage=" + stage +
                ", planDate=" + planDate +
                ", finishDate=" + finishDate +
                ", createDate=" + createDate +
                ", wtid=" + wtid +
                ", sendPmName='" + sendPmName + '\'' +
                ", sendPmid=" + sendPmid +
                ", followerIds=" + followerIds +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPunitId() {
        return punitId;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public long getPmid() {
        return pmid;
    }

    public void setPmid(long pmid) {
        this.pmid = pmid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getGrade() {
        return grade;
    }

    public void setGrade(long grade) {
        this.grade = grade;
    }

    public long getRecPmid() {
        return recPmid;
    }

    public void setRecPmid(long recPmid) {
        this.recPmid = recPmid;
    }

    public String getRecPmName() {
        return recPmName;
    }

    public void setRecPmName(String recPmName) {
        this.recPmName = recPmName;
    }

    public long getPlanDateBegin() {
        return planDateBegin;
    }

    public void setPlanDateBegin(long planDateBegin) {
        this.planDateBegin = planDateBegin;
    }

    public long getPlanDateEnd() {
        return planDateEnd;
    }

    public void setPlanDateEnd(long planDateEnd) {
        this.planDateEnd = planDateEnd;
    }

    public long getSendDateBegin() {
        return sendDateBegin;
    }

    public void setSendDateBegin(long sendDateBegin) {
        this.sendDateBegin = sendDateBegin;
    }

    public long getSendDateEnd() {
        return sendDateEnd;
    }

    public void setSendDateEnd(long sendDateEnd) {
        this.sendDateEnd = sendDateEnd;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public long getPlanDate() {
        return planDate;
    }

    public void setPlanDate(long planDate) {
        this.planDate = planDate;
    }

    public long getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(long finishDate) {
        this.finishDate = finishDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getWtid() {
        return wtid;
    }

    public void setWtid(int wtid) {
        this.wtid = wtid;
    }

    public String getSendPmName() {
        return sendPmName;
    }

    public void setSendPmName(String sendPmName) {
        this.sendPmName = sendPmName;
    }

    public long getSendPmid() {
        return sendPmid;
    }

    public void setSendPmid(long sendPmid) {
        this.sendPmid = sendPmid;
    }

    public boolean isChecked1() {
        return isChecked1;
    }

    /**
     * Writes the field without this., since the parameter name checked1 does not shadow
     * isChecked1.
     */
    public void setChecked1(boolean checked1) {
        isChecked1 = checked1;
    }

    public boolean isChecked4() {
        return isChecked4;
    }

    public void setChecked4(boolean checked4) {
        isChecked4 = checked4;
    }

    public boolean isChecked3() {
        return isChecked3;
    }

    public void setChecked3(boolean checked3) {
        isChecked3 = checked3;
    }

    public boolean isChecked2() {
        return isChecked2;
    }

    public void setChecked2(boolean checked2) {
        isChecked2 = checked2;
    }

    public String getFollowerIds() {
        return followerIds;
    }

    public void setFollowerIds(String followerIds) {
        this.followerIds = followerIds;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(int isHandle) {
        this.isHandle = isHandle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public long getRepairId() {
        return repairId;
    }

    public void setRepairId(long repairId) {
        this.repairId = repairId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(int peopleType) {
        this.peopleType = peopleType;
    }

    public long getDealPmuid() {
        return dealPmuid;
    }

    public void setDealPmuid(long dealPmuid) {
        this.dealPmuid = dealPmuid;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    /**
     * Returns the live list, so changes the caller makes alter this order's images.
     */
    public List<PicBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<PicBean> imgs) {
        this.imgs = imgs;
    }

    public List<MsgBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<MsgBean> msgs) {
        this.msgs = msgs;
    }


}
