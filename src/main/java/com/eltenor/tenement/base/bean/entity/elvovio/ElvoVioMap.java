/*
 * Groups two NvBean lists, groupList and routeList, in one Serializable holder. Setters keep the
 * given list references and getters return them as they are, so both are null until set, and
 * changes made through a returned list show in this object.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import com.eltenor.tenement.base.bean.entity.common.NvBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 巡检图实体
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
