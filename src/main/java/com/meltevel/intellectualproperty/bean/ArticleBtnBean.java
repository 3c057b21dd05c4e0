/*
 * Two int flags, carried as btnMap inside ArticleDataBean.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;

public class ArticleBtnBean implements Serializable {

    /**
     * Ints rather than booleans: any value set is kept, and both read 0 when never set.
     */
    private int showCheckBtn;
    private int showReleaseBtn;

    public int getShowCheckBtn() {
        return showCheckBtn;
    }

    public int getShowReleaseBtn() {
        return showReleaseBtn;
    }

    public void setShowCheckBtn(int showCheckBtn) {
        this.showCheckBtn = showCheckBtn;
    }

    public void setShowReleaseBtn(int showReleaseBtn) {
        this.showReleaseBtn = showReleaseBtn;
    }
}
