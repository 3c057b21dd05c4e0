/*
 * Holds one row of a form list for a multi-item adapter, which calls getItemType to pick a layout.
 * The constructor that is used decides whether the row is a heading or a labelled value.
 */
package com.meltevel.intellectualproperty.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FormItem implements MultiItemEntity
{
    public static final int VIEW_TITLE = 0x01;
    public static final int VIEW_CONTENT = 0x02;

    private String title;
    private String value;
    private int itemType;

    /**
     * Heading row: value stays null and the type is VIEW_TITLE.
     */
    public FormItem(String title)
    {
        this.title = title;
        itemType = VIEW_TITLE;
    }

    /**
     * Content row that pairs a label with its value, typed VIEW_CONTENT.
     */
    public FormItem(String title, String value)
    {
        this.title = title;
        this.value = value;
        itemType = VIEW_CONTENT;
    }

    @Override
    public int getItemType()
    {
        return itemType;
    }

    public String getTitle()
    {
        return title;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Changes which layout the adapter picks. Nothing ties the new type to whether value is set.
     */
    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
