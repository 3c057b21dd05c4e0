package com.eltenor.tenement.base.bean.entity.article;

/**
 * One line of goods of a release check: name and count.
 */
public class ArticleItemDataBean {

    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
