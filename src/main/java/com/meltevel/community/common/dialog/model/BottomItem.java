package com.meltevel.community.common.dialog.model;

/** A row of a bottom action sheet; a colour of 0 means the default label colour. */
public class BottomItem {

    private final String title;
    private final int color;

    public BottomItem(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
