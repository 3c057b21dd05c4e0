package com.eltenor.tenement.base.bean.entity.backlog;

/**
 * A state of a backlog list: the id that most lists filter by, and the key that the job list uses.
 */
public class BacklogValue {

    private int id;
    private String key;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
