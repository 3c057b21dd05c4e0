/*
 * Serializable facility entry with an id, a name and a state, plus a static helper that numbers
 * the names of a list for display. setId also writes fciId, so the two stay equal unless setFciId
 * runs afterwards.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;
import java.util.List;

public class FacilitiesItem implements Serializable {
    private long        id;  //fci_id一样
    private String      name;
    private long		fciId;
    private int state;

    public FacilitiesItem(){

    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        setFciId(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFciId() {
        return fciId;
    }

    public void setFciId(long fciId) {
        this.fciId = fciId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "FacilitiesItem{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", fciId=" + fciId +
                ", state=" + state +
                '}';
    }

    // 在显示名称前面加上序号
    public static List<FacilitiesItem> getSort(List<FacilitiesItem> sorts) {
        // Rewrites each name in place and returns the same list, e.g. "Pump", "Gate" become "1.
        // Pump", "2. Gate"; empty returns unchanged, null throws NullPointerException, and a
        // second call adds another prefix ("1. 1. Pump").
        for (int i = 0; i < sorts.size(); i++) {
            FacilitiesItem item = sorts.get(i);
            int number = i + 1;
            item.setName(number + ". " + sorts.get(i).getName());
        }
        return sorts;
    }
}
