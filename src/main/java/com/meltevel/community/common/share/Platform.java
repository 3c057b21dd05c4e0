package com.meltevel.community.common.share;

/** A share target shown in the share sheet: its name and icon. */
public class Platform {

    private final String label;
    private final int icon;

    public Platform(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public int getIcon() {
        return icon;
    }
}
