/*
 * Holds an app update offer: version string, download address, change text, and an upgrade method
 * code compared against the constants below.
 */
package com.eltenor.tenement.base.bean.entity.init;

public class AppVersionInfo {
    /**
     * These constants match the codes listed for upgradeMethod; setUpgradeMethod accepts any int,
     * so a value such as 0 or 4 matches none of them.
     */
    public static final int TYPE_FORCE_UPDATE = 1;
    public static final int TYPE_NORMAL_UPDATE = 3;
    public static final int TYPE_PROMPT_UPDATE = 2;
    //更新内容
    private String content;
    //升级方式 1-强制更新 2-提示更新 3-普通更新
    private int upgradeMethod;
    //更新地址
    private String url;
    //版本号
    private String ver;
    public String getContent() {
        return this.content;
    }
    public int getUpgradeMethod() {
        return this.upgradeMethod;
    }
    public String getUrl() {
        return this.url;
    }
    public String getVer() {
        return this.ver;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setUpgradeMethod(int upgradeMethod) {
        this.upgradeMethod = upgradeMethod;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setVer(String ver) {
        this.ver = ver;
    }
}
