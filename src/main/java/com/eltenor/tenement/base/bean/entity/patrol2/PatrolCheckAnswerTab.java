/*
 * Holds one result tab of a patrol check: its position, its label text and whether it is done. All
 * three are set and read through plain accessors with no checks.
 */
package com.eltenor.tenement.base.bean.entity.patrol2;

/**
 * 巡检检查内容结果选项卡
 */
public class PatrolCheckAnswerTab {

    /** 序号 */
    private Integer index;

    /** Tab名 */
    private String tip;

    /** 是否已完成 */
    private boolean completed;

    /**
     * index is a boxed Integer, so it reads null until setIndex is called.
     */
    public Integer getIndex() {
        return index;
    }

    public String getTip() {
        return tip;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
