/*
 * Holds a patrol entry's sn, its integer snType and an address, and moves them between Android
 * components as a Parcelable. writeToParcel writes the three fields in one order, and both the
 * Parcel constructor and readFromParcel must read them in that same order.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

//工单巡更
public class WorkOrderPatrolInfo implements Parcelable
{
    private String sn;
    private int    snType;
    private String addr;
    
    public String getAddr()
    {
        return addr;
    }
    
    public String getSn()
    {
        return sn;
    }
    
    public int getSnType()
    {
        return snType;
    }
    
    /**
     * Refills an existing instance in the order writeToParcel uses: sn, snType, addr. Changing the
     * order in one place but not the other shifts every later field.
     */
    public void readFromParcel(Parcel source)
    {
        sn = source.readString();
        snType = source.readInt();
        addr = source.readString();
    }
    
    public void setAddr(String addr)
    {
        this.addr = addr;
    }
    
    public void setSn(String sn)
    {
        this.sn = sn;
    }
    
    public void setSnType(int snType)
    {
        this.snType = snType;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.sn);
        // snType is a primitive int, so it is always written; an instance whose snType was never
        // set writes 0.
        dest.writeInt(this.snType);
        dest.writeString(this.addr);
    }
    
    public WorkOrderPatrolInfo()
    {
    }
    
    protected WorkOrderPatrolInfo(Parcel in)
    {
        this.sn = in.readString();
        this.snType = in.readInt();
        this.addr = in.readString();
    }
    
    /**
     * Rebuilds instances through the protected Parcel constructor, which reads the same field
     * order as readFromParcel.
     */
    public static final Creator<WorkOrderPatrolInfo> CREATOR = new Creator<WorkOrderPatrolInfo>()
    {
        
        @Override
        public WorkOrderPatrolInfo createFromParcel(Parcel source)
        {
            return new WorkOrderPatrolInfo(source);
        }
        
        @Override
        public WorkOrderPatrolInfo[] newArray(int size)
        {
            return new WorkOrderPatrolInfo[size];
        }
    };
}
