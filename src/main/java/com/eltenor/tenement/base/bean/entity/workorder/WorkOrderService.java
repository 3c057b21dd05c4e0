/*
 * Pairs a service name with a numeric busiId; getNameList turns a list of services into their
 * names, in list order, for display.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import com.meltevel.community.common.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//工单服务
public class WorkOrderService implements Serializable
{
    private String name;
    private int    busiId;
    
    /**
     * Always returns a new list, which is empty for a null or empty input. Null names are copied
     * as null: a service named "A" followed by one with no name gives ["A", null].
     */
    public static List<String> getNameList(List<WorkOrderService> all)
    {
        List<String> nameList = new ArrayList<>();
        if (CollectionUtils.isEmpty(all))
            return nameList;
        
        for (WorkOrderService workOrderService : all)
        {
            nameList.add(workOrderService.getName());
        }
        return nameList;
    }
    
    public int getBusiId()
    {
        return busiId;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setBusiId(int busiId)
    {
        this.busiId = busiId;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
}
