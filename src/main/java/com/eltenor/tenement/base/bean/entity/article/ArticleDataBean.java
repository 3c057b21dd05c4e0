/*
 * Bundles an application's detail into four parts: the header data, the review history, the button
 * flags and the item list with photos. Each part is a separate reference that stays null until
 * set, and this class never fills any of them itself.
 */
package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;
import java.util.List;

public class ArticleDataBean implements Serializable{
    private ArticleBaseInfoBean baseMap;
    private List<ArticleCheckBean> checkList;
    private ArticleBtnBean btnMap;
    private ArticleItemBean itemMap;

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


    /**
     * Relies on each part's own toString. ArticleCheckBean and ArticleItemBean override it, but
     * ArticleBaseInfoBean and ArticleBtnBean do not, so those print only as their class name and
     * hash, and null parts print as null.
     */
    @Override
    public String toString() {
        return "ArticleDataBean{" +
                "baseMap=" + baseMap +
                ", checkList=" + checkList +
                ", btnMap=" + btnMap +
                ", itemMap=" + itemMap +
                '}';
    }
}
