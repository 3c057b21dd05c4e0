/*
 * Serializable meter record with an int id, dname and iden. Two static helpers work on lists of
 * them: one maps the list to dname strings and one finds a device's index by id.
 */
package com.meltevel.intellectualproperty.bean.ralmedex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 功能描述：智能表
 * </pre>
 */
public class MeterDevice implements Serializable {

    private int id;
    private String dname;
    private String iden;

    public String getDname() {
        return dname;
    }

    public int getId() {
        return id;
    }

    public String getIden() {
        return iden;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    /**
     * Keeps input order, so index i of the result names list element i; a null or empty list gives
     * an empty list.
     */
    public static List<String> toList(List<MeterDevice> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> newList = new ArrayList<>();
        for (MeterDevice item : list) {
            newList.add(item.getDname());
        }
        return newList;
    }

    /**
     * Compares ids only and stops at the first match. For ids [3, 7, 7], a select with id 7 gives
     * 1. A missing id, a null select or an empty list gives 0, the same as a match at the first
     * element.
     */
    public static int getPosition(List<MeterDevice> list, MeterDevice select) {
        if (list == null || list.isEmpty()) {
            return 0;
        }

        if (select == null) {
            return 0;
        }

        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == select.getId()) {
                position = i;
                break;
            }
        }
        return position;
    }
}
