/*
 * Describes one row of the bill submission preview list, where getItemType tells the list which
 * layout to use. Each convenience constructor sets the row type from the data it takes. A title
 * alone gives a heading row. A title with money, or with a label and subtitle, gives a content
 * row. The int constructor is for rows that carry no data.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import tree.TypedItem;

/**
 * Description：清单提交预览项
 */
public class WorkOrderInventoryCommitConfirmItem implements TypedItem {

    /**
     * Row type codes returned by getItemType. The list chooses a layout from these values, so they
     * must stay distinct.
     */
    public static final int VIEW_TITLE = 1;
    public static final int VIEW_CONTENT = 2;
    public static final int VIEW_DIVIDER = 3;
    public static final int VIEW_ITEM_DIVIDER = 4;

    private int itemType;

    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 二级标题
     */
    private String subTitle;

    /**
     * 标签
     */
    private String label;

    /**
     * 价格
     */
    private Double money;

    public Long getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLabel() {
        return label;
    }

    public Double getMoney() {
        return money;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves itemType at 0, which matches no VIEW_ constant, so the caller sets it with
     * setItemType.
     */
    public WorkOrderInventoryCommitConfirmItem() {
    }

    public WorkOrderInventoryCommitConfirmItem(String title) {
        this.title = title;
        this.itemType = VIEW_TITLE;
    }

    public WorkOrderInventoryCommitConfirmItem(String title, Double money) {
        this.title = title;
        this.money = money;
        this.itemType = VIEW_CONTENT;
    }

    public WorkOrderInventoryCommitConfirmItem(String title, String label, String subTitle) {
        this.title = title;
        this.label = label;
        this.subTitle = subTitle;
        this.itemType = VIEW_CONTENT;
    }

    /**
     * Suited to rows without data, such as VIEW_DIVIDER or VIEW_ITEM_DIVIDER; the value is stored
     * without any check.
     */
    public WorkOrderInventoryCommitConfirmItem(int itemType) {
        this.itemType = itemType;
    }
}
