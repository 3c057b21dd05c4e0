/*
 * Carries the patrol group list and route list that are returned together for the patrol tab, both
 * as NvBean lists that stay null until their setters are called; each setter stores the given list
 * itself, so later changes to that list show through the getters.
 */
package com.meltevel.intellectualproperty.bean.elvovio;

import com.meltevel.intellectualproperty.base.bean.NvBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description
 * <p>
 * 我的状态下的巡更tab 巡更组列表返回实体
 */
public class ElvoVioMap implements Serializable {
    private List<NvBean> groupList;
    private List<NvBean> routeList;

    public List<NvBean> getGroupList() {
        return groupList;
    }

    public List<NvBean> getRouteList() {
        return routeList;
    }

    public void setGroupList(List<NvBean> groupList) {
        this.groupList = groupList;
    }

    public void setRouteList(List<NvBean> routeList) {
        this.routeList = routeList;
    }
}
