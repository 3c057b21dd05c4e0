/*
 * Carries two int flags, held as btnMap in ArticleDataBean, that control the check and release
 * buttons. Both default to 0 when never set, and this class gives their values no meaning.
 */
package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;

public class ArticleBtnBean implements Serializable{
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
