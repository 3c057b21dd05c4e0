/*
 * Holds an application's item entries and its photo URL strings, reached as itemMap in
 * ArticleDataBean.
 */
package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;
import java.util.List;

public class ArticleItemBean implements Serializable {
    private List<ArticleItemDataBean> items;
    private List<String> pics;

    public List<ArticleItemDataBean> getItems() {
        return items;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setItems(List<ArticleItemDataBean> items) {
        this.items = items;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Prints both lists through the list's own toString, so the items show as their own toString
     * gives them and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ArticleItemBean{" +
                "items=" + items +
                ", pics=" + pics +
                '}';
    }
}
