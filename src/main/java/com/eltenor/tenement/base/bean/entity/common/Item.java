package com.eltenor.tenement.base.bean.entity.common;

/**
 * One choice of a pick list (building, unit, room, channel): its id, the title shown, and its type.
 */
public class Item {

    private int id;
    private String title;
    private int type;

    public Item(int id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
