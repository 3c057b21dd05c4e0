/*
 * Groups the base info, button flags, item data and check list of one record into a single
 * Serializable object, with each part held by reference and possibly null.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleDataBean implements Serializable {

    private ArticleBaseInfoBean baseMap;
    private ArticleBtnBean btnMap;
    private ArticleItemBean itemMap;
    private List<ArticleCheckBean> checkList;

    public ArticleDataBean() {
    }

    public ArticleBaseInfoBean getBaseMap() {
        return baseMap;
    }

    public ArticleBtnBean getBtnMap() {
        return btnMap;
    }

    public List<ArticleCheckBean> getCheckList() {
        return checkList;
    }

    public ArticleItemBean getItemMap() {
        return itemMap;
    }

    public void setBaseMap(ArticleBaseInfoBean baseMap) {
        this.baseMap = baseMap;
    }

    public void setBtnMap(ArticleBtnBean btnMap) {
        this.btnMap = btnMap;
    }

    public void setCheckList(List<ArticleCheckBean> checkList) {
        this.checkList = checkList;
    }

    public void setItemMap(ArticleItemBean itemMap) {
        this.itemMap = itemMap;
    }

    @Override
    public String toString() {
        // Each part prints through its own toString. ArticleBaseInfoBean and ArticleBtnBean don't
        // override it, so they show as class name and hash code, and null parts print as null.
        // checkList is printed before btnMap, which differs from the field order.
        return "ArticleDataBean{" +
                "baseMap=" + baseMap +
                ", checkList=" + checkList +
                ", btnMap=" + btnMap +
                ", itemMap=" + itemMap +
                '}';
    }
}
