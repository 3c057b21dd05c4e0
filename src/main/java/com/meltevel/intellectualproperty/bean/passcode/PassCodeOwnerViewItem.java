/*
 * Row model for a multi-type list. getItemType tells the adapter whether a row is a header holding
 * a title, a container holding owner info, or a divider holding neither. Each constructor or the
 * factory sets the matching type together with its payload, and the other payload field stays
 * null.
 */
package com.meltevel.intellectualproperty.bean.passcode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PassCodeOwnerViewItem implements MultiItemEntity {

    public final static int VIEW_HEADER = 1;
    public final static int VIEW_CONTAINER = 2;
    public final static int VIEW_DIVIDER = 3;

    private int itemType;
    private String headerTitle;
    private PassCodeOwnerInfo ownerInfo;

    /**
     * Leaves itemType at 0, which matches none of the three view constants until setItemType is
     * called.
     */
    public PassCodeOwnerViewItem() {
    }

    public PassCodeOwnerViewItem(String headerTitle) {
        this.headerTitle = headerTitle;
        this.itemType = VIEW_HEADER;
    }

    public PassCodeOwnerViewItem(PassCodeOwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
        itemType = VIEW_CONTAINER;
    }

    /**
     * A divider row carries neither a header title nor owner info.
     */
    public static PassCodeOwnerViewItem createDivider() {
        PassCodeOwnerViewItem item = new PassCodeOwnerViewItem();
        item.setItemType(VIEW_DIVIDER);
        return item;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public PassCodeOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Changing the type does not clear or set the payload, so the payload must match the new type.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOwnerInfo(PassCodeOwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }
}
