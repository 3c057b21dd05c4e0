/*
 * Plain unit entry with an id and a name, plus static helpers that work on lists of entries. The
 * helpers flatten a list to names, drop the placeholder entry whose id is "0", and find an entry's
 * index by id. Null or empty input yields an empty result or index 0 rather than an exception.
 */
package com.eltenor.tenement.base.bean.entity.punit;

import java.util.ArrayList;
import java.util.List;

/**
 * 单元信息实体
 */
public class UnitBean {
    public static String TAG = UnitBean.class.getName();
    /**
     * 单元id
     */
    private String buId;
    /**
     * 单元名称
     */
    private String buName;

    public String getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuId(String buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public static List<String> toList(List<UnitBean> unitBeanList) {
        if (unitBeanList == null || unitBeanList.isEmpty()){
            return new ArrayList<>();
        }
        List<String> unitList = new ArrayList<>();
        for (UnitBean unitBean: unitBeanList) {
            unitList.add(unitBean.getBuName());
        }
        return unitList;
    }

    /**
     * Edits the caller's list in place and returns that same list; only null or empty input gets a
     * new empty list. Only the first entry with id "0" is removed, so ids ["0","5","0"] become
     * ["5","0"]. Every buId checked must be non-null, since equals is called on it.
     */
    public static List<UnitBean> formatUnitBeanList(List<UnitBean> unitBeanList) {
        if (unitBeanList == null || unitBeanList.isEmpty()){
            return new ArrayList<>();
        }
        /** 去掉第一个id值为“0”的单元 */
        for (int i = 0; i < unitBeanList.size(); i++){
            UnitBean unitBean = unitBeanList.get(i);
            if (unitBean.getBuId().equals("0")){
                unitBeanList.remove(i);
                break;
            }
        }
        return unitBeanList;
    }

    /**
     * Matches by buId only and returns the first match. When nothing matches, or the input is null
     * or empty, it returns 0, the same as a match at the first position.
     */
    public static int getPosition(List<UnitBean> unitBeanList, UnitBean unitBean) {
        if (unitBeanList == null || unitBeanList.isEmpty()){
            return 0;
        }
        if (unitBean == null){
            return 0;
        }
        for (int i = 0; i < unitBeanList.size(); i++){
            UnitBean bean = unitBeanList.get(i);
            if (bean.getBuId().equals(unitBean.getBuId())){
                return i;
            }
        }
        return 0;
    }
}
