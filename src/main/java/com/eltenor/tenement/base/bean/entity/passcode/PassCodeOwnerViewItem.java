/*
 * List row model for the pass-code owner screen. Each item is a header, an owner container or a
 * divider, chosen by itemType, which getItemType reports through TypedItem so a list can pick a
 * row layout.
 */
package com.eltenor.tenement.base.bean.entity.passcode;

import tree.TypedItem;

public class PassCodeOwnerViewItem implements TypedItem{
    /**
     * These three values are the itemTypes set by the constructors and createDivider.
     */
    public static final int VIEW_HEADER = 1;
    public static final int VIEW_CONTAINER = 2;
    public static final int VIEW_DIVIDER = 3;

    private PassCodeOwnerInfo ownerInfo;
    private int itemType;

    private String headerTitle;



    /**
     * Leaves itemType at 0, which matches none of the constants, until setItemType is called.
     */
    public PassCodeOwnerViewItem() {
    }

    /**
     * A divider carries neither a title nor owner info.
     */
    public static PassCodeOwnerViewItem createDivider() {
        PassCodeOwnerViewItem ownerViewItem = new PassCodeOwnerViewItem();
        ownerViewItem.setItemType(VIEW_DIVIDER);
        return ownerViewItem;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PassCodeOwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOwnerInfo(PassCodeOwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    /**
     * A header carries only a title, and ownerInfo stays null.
     */
    public PassCodeOwnerViewItem(String headerTitle) {
        this.headerTitle = headerTitle;
        this.itemType = VIEW_HEADER;
    }

    /**
     * A container carries owner info, and headerTitle stays null.
     */
    public PassCodeOwnerViewItem(PassCodeOwnerInfo ownerInfo) {
        this.ownerInfo = ownerInfo;
        this.itemType = VIEW_CONTAINER;
    }
}
