/*
 * Serializable device entry with a name, an int id and an iden string. The static helpers build a
 * list of names and find an entry's index by id.
 */
package com.eltenor.tenement.base.bean.entity.ralmedex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeterDevice implements Serializable {
    private String dname;
    private int id;
    private String iden;

    /**
     * Returns a new list of dname values in list order, and an empty list for null or empty input.
     * Entries whose dname is null are kept.
     */
    public static List<String> toList(List<MeterDevice> list) {
        if (list == null || list.isEmpty()) return new ArrayList<>();
        List<String> nlist = new ArrayList<>();
        for (MeterDevice device : list) {
            nlist.add(device.getDname());
        }
        return nlist;
    }

    /**
     * Returns the index of the first entry whose id equals current's id. With ids [4, 7, 9], a
     * current id of 7 gives 1, and an id of 5 gives 0. A null or empty list, a null current and no
     * match all return 0, the same as a match at index 0.
     */
    public static int getPosition(List<MeterDevice> list, MeterDevice current) {
        if (list == null || list.isEmpty()) return 0;
        if (current == null) return 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == current.getId()) return i;
        }
        return 0;
    }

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
}
