/*
 * Holds one phrase-library entry (busiId, id, title, content), read from JSON by Gson through the
 * SerializedName keys. It is passed between Android components as a Parcelable. getTitleList
 * extracts titles in list order for display. The Parcel constructor and readFromParcel must read
 * the four fields in the order writeToParcel writes them.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

//工单词库
public class WorkOrderWord implements Parcelable
{
    /**
     * The JSON keys are fixed by these annotations, so renaming a field keeps the key that Gson
     * maps.
     */
    @SerializedName(value = "busiId")
    private Long   busiId;
    @SerializedName(value = "id")
    private Long   id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "content")
    private String content;
    
    /**
     * Returns a new list, which is empty when the input is null or empty; an entry with a null
     * title adds null.
     */
    public static List<String> getTitleList(List<WorkOrderWord> all)
    {
        List<String> titleList = new ArrayList<>();
        if (CollectionUtils.isEmpty(all))
            return titleList;
        
        for (WorkOrderWord workOrderWord : all)
        {
            titleList.add(workOrderWord.getTitle());
        }
        return titleList;
    }
    
    public Long getBusiId()
    {
        return busiId;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public Long getId()
    {
        return id;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    /**
     * Refills this instance in write order: busiId, id, title, content.
     */
    public void readFromParcel(Parcel source)
    {
        busiId = (Long) source.readValue(Long.class.getClassLoader());
        id = (Long) source.readValue(Long.class.getClassLoader());
        title = source.readString();
        content = source.readString();
    }
    
    public void setBusiId(Long busiId)
    {
        this.busiId = busiId;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public void setId(Long id)
    {
        this.id = id;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeValue keeps a null busiId or id as null, which writeLong could not do.
        dest.writeValue(this.busiId);
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }
    
    public WorkOrderWord()
    {
    }
    
    protected WorkOrderWord(Parcel in)
    {
        this.busiId = (Long) in.readValue(Long.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
    }
    
    public static final Parcelable.Creator<WorkOrderWord> CREATOR = new Parcelable.Creator< WorkOrderWord >()
    {
        @Override
        public WorkOrderWord createFromParcel(Parcel source)
        {
            return new WorkOrderWord(source);
        }
        
        @Override
        public WorkOrderWord[] newArray(int size)
        {
            return new WorkOrderWord[size];
        }
    };
}
