/*
 * Describes one step of a work order's progress and carries it as both Serializable and
 * Parcelable: node name, state, handler names, time, note, pictures, signature and nested
 * sub-steps. The Parcel constructor and readFromParcel read the fields in exactly the order
 * writeToParcel writes them. Any new field must be added to all three at the same position.
 * getTimeStr and isDeal turn the raw time and isDeal values into display and boolean values. The
 * nested SubNode type holds the sub-steps, which travel inside the parcel through Java
 * serialization.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltevel.community.common.util.DateUtils2;

import app.format.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderProcess implements Serializable, Parcelable
{
    private String              nodeName;
    private String              state;
    /**
     * Boxed, so the value may be absent; isDeal() treats null like any value other than 1.
     */
    private Integer             isDeal;
    private String              dealName;
    private String              waitDealName;
    /**
     * Read as seconds: getTimeStr multiplies it by 1000 before formatting.
     */
    private Long                time;
    private String              note;
    private List<String>        picList;
    private List<SubNode>       subNodeList;
    private String              evaluateLevel;
    private String              configTips;
    private String              signPic;
    
    public String getConfigTips()
    {
        return configTips;
    }
    
    public String getDealName()
    {
        return dealName;
    }
    
    public String getEvaluateLevel()
    {
        return evaluateLevel;
    }
    
    public Integer getIsDeal()
    {
        return isDeal;
    }
    
    public String getNodeName()
    {
        return nodeName;
    }
    
    public String getNote()
    {
        return note;
    }
    
    public List<String> getPicList()
    {
        return picList;
    }
    
    public String getSignPic()
    {
        return signPic;
    }
    
    public String getState()
    {
        return state;
    }
    
    public List<SubNode> getSubNodeList()
    {
        return subNodeList;
    }
    
    public Long getTime()
    {
        return time;
    }
    
    /**
     * Returns an empty string when time is null or 0, and otherwise a month-day hour:minute text.
     * For example, time 90 becomes 90000 ms before DateUtils2 formats it. The multiplication is
     * done in long arithmetic because time unboxes to long.
     */
    public String getTimeStr()
    {
        if (time == null || time == 0)
        {
            return "";
        }
        else
        {
            return DateUtils2.format(time * 1000, "MM-dd HH:mm");
        }
    }
    
    public String getWaitDealName()
    {
        return waitDealName;
    }
    
    /**
     * True only for the value 1; null, 0, 2 or any other value gives false. The null check comes
     * first so the comparison never unboxes null.
     */
    public boolean isDeal()
    {
        return isDeal != null && isDeal == 1;
    }
    
    /**
     * Uses the same sequence as the Parcel constructor. The sub-node list is created fresh before
     * readList because readList adds into the list it is given rather than returning one.
     */
    public void readFromParcel(Parcel source)
    {
        nodeName = source.readString();
        state = source.readString();
        isDeal = (Integer) source.readValue(Integer.class.getClassLoader());
        dealName = source.readString();
        waitDealName = source.readString();
        time = (Long) source.readValue(Long.class.getClassLoader());
        note = source.readString();
        // createStringArrayList returns null when a null list was written, so a null picList stays
        // null after the round trip.
        picList = source.createStringArrayList();
        // Unlike picList, a null subNodeList comes back as an empty list, because readList adds
        // nothing into the fresh list when it reads a null marker.
        subNodeList = new ArrayList< WorkOrderProcess.SubNode >();
        source.readList(subNodeList, WorkOrderProcess.SubNode.class.getClassLoader());
        evaluateLevel = source.readString();
        configTips = source.readString();
        signPic = source.readString();
    }
    
    public void setConfigTips(String configTips)
    {
        this.configTips = configTips;
    }
    
    public void setDealName(String dealName)
    {
        this.dealName = dealName;
    }
    
    public void setEvaluateLevel(String evaluateLevel)
    {
        this.evaluateLevel = evaluateLevel;
    }
    
    public void setIsDeal(Integer isDeal)
    {
        this.isDeal = isDeal;
    }
    
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }
    
    public void setNote(String note)
    {
        this.note = note;
    }
    
    public void setPicList(List<String> picList)
    {
        this.picList = picList;
    }
    
    public void setSignPic(String signPic)
    {
        this.signPic = signPic;
    }
    
    public void setState(String state)
    {
        this.state = state;
    }
    
    public void setSubNodeList(List<SubNode> subNodeList)
    {
        this.subNodeList = subNodeList;
    }
    
    public void setTime(Long time)
    {
        this.time = time;
    }
    
    public void setWaitDealName(String waitDealName)
    {
        this.waitDealName = waitDealName;
    }
    
    /**
     * Produces JSON-shaped text for logging. String fields are wrapped in quotes as they are, so a
     * null state prints as "state":"null". isDeal and time are printed without quotes, for example
     * "isDeal":1 or "time":null. Both lists use their own toString.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"nodeName\":\"");
        builder.append(nodeName);
        builder.append("\",\"state\":\"");
        builder.append(state);
        builder.append("\",\"isDeal\":");
        builder.append(isDeal);
        builder.append(",\"dealName\":\"");
        builder.append(dealName);
        builder.append("\",\"waitDealName\":\"");
        builder.append(waitDealName);
        builder.append("\",\"time\":");
        builder.append(time);
        builder.append(",\"note\":\"");
        builder.append(note);
        builder.append("\",\"picList\":");
        builder.append(picList);
        builder.append(",\"subNodeList\":");
        builder.append(subNodeList);
        builder.append(",\"evaluateLevel\":\"");
        builder.append(evaluateLevel);
        builder.append("\",\"configTips\":\"");
        builder.append(configTips);
        builder.append("\",\"signPic\":\"");
        builder.append(signPic);
        builder.append("\"}");
        return builder.toString();
    }
    
    public WorkOrderProcess()
    {
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.nodeName);
        dest.writeString(this.state);
        // writeValue tags the value with its type, so a null Integer or Long is written and read
        // back as null, which writeInt and writeLong cannot do.
        dest.writeValue(this.isDeal);
        dest.writeString(this.dealName);
        dest.writeString(this.waitDealName);
        dest.writeValue(this.time);
        dest.writeString(this.note);
        dest.writeStringList(this.picList);
        // SubNode is not Parcelable, so writeList stores each element through Java serialization;
        // SubNode must stay Serializable for this to work.
        dest.writeList(this.subNodeList);
        dest.writeString(this.evaluateLevel);
        dest.writeString(this.configTips);
        dest.writeString(this.signPic);
    }
    
    protected WorkOrderProcess(Parcel in)
    {
        this.nodeName = in.readString();
        this.state = in.readString();
        this.isDeal = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dealName = in.readString();
        this.waitDealName = in.readString();
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.note = in.readString();
        this.picList = in.createStringArrayList();
        this.subNodeList = new ArrayList< WorkOrderProcess.SubNode >();
        in.readList(this.subNodeList, WorkOrderProcess.SubNode.class.getClassLoader());
        this.evaluateLevel = in.readString();
        this.configTips = in.readString();
        this.signPic = in.readString();
    }
    
    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<WorkOrderProcess> CREATOR = new Parcelable.Creator< WorkOrderProcess >()
    {
        @Override
        public WorkOrderProcess createFromParcel(Parcel source)
        {
            return new WorkOrderProcess(source);
        }
        
        @Override
        public WorkOrderProcess[] newArray(int size)
        {
            return new WorkOrderProcess[size];
        }
    };
    
    /**
     * Nested sub-step record. It is only Serializable, which is all writeList needs to carry it
     * inside the parent's parcel.
     */
    public static class SubNode implements Serializable
    {
        private String  content;
        private Long    date;
        private String  level;
        private String  note;
        private String  state;
        private Integer type;
        
        public String getContent()
        {
            return content;
        }
        
        public Long getDate()
        {
            return date;
        }
        
        /**
         * Passes the raw date, possibly null, straight to FormatUtils.formatDisplayTime, so that
         * method's unit and its handling of null apply here.
         */
        public String getDateStr()
        {
            return FormatUtils.formatDisplayTime(date);
        }
        
        public String getLevel()
        {
            return level;
        }
        
        public String getNote()
        {
            return note;
        }
        
        public String getState()
        {
            return state;
        }
        
        public Integer getType()
        {
            return type;
        }
        
        public void setContent(String content)
        {
            this.content = content;
        }
        
        public void setDate(Long date)
        {
            this.date = date;
        }
        
        public void setLevel(String level)
        {
            this.level = level;
        }
        
        public void setNote(String note)
        {
            this.note = note;
        }
        
        public void setState(String state)
        {
            this.state = state;
        }
        
        public void setType(Integer type)
        {
            this.type = type;
        }
    }
}
