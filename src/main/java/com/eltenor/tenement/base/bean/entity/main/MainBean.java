/*
 * Describes one home-page icon entry: an igId, a name, a label flag and a string title marker. It
 * is stored as plain state without serialization support.
 */
package com.eltenor.tenement.base.bean.entity.main;

/**
 * 主页图标类
 */

public class MainBean {
    /**
     * TAG holds this class's fully qualified name. It is public and not final, so any code may
     * reassign it.
     */
    public static String TAG = MainBean.class.getName();
    private int igId;
    private String name;
    private boolean isLabel;
    private String IS_TITLE_OR_NOT;


    public String getIS_TITLE_OR_NOT() {
        return IS_TITLE_OR_NOT;
    }

    public int getIgId() {
        return igId;
    }

    public String getName() {
        return name;
    }

    public boolean isLabel() {
        return isLabel;
    }

    public void setIS_TITLE_OR_NOT(String IS_TITLE_OR_NOT) {
        this.IS_TITLE_OR_NOT = IS_TITLE_OR_NOT;
    }

    public void setIgId(int igId) {
        this.igId = igId;
    }

    public void setLabel(boolean label) {
        isLabel = label;
    }

    public void setName(String name) {
        this.name = name;
    }
}
