/*
 * Holds app-wide data in one mutable holder: a String-keyed map of ElvoVioSn values, the current
 * UserFace and an unread message count. Each setter stores the given reference as is.
 */
package com.meltevel.intellectualproperty.bean;

import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioSn;
import com.meltevel.intellectualproperty.bean.user.UserFace;

import java.util.Map;

public class AppDataBean {

    private Map<String, ElvoVioSn> mElvoVioSnMap;
    private UserFace mUserFace;

    /**
     * Primitive int, so it reads 0 until setUnreadMessageCount is called; nothing here rejects
     * negative values.
     */
    private int mUnreadMessageCount;

    public Map<String, ElvoVioSn> getElvoVioSnMap() {
        return mElvoVioSnMap;
    }

    public void setElvoVioSnMap(Map<String, ElvoVioSn> elvoVioSnMap) {
        this.mElvoVioSnMap = elvoVioSnMap;
    }

    public UserFace getUserFace() {
        return mUserFace;
    }

    public void setUserFace(UserFace userFace) {
        this.mUserFace = userFace;
    }

    public int getUnreadMessageCount() {
        return mUnreadMessageCount;
    }

    public void setUnreadMessageCount(int mUnreadMessageCount) {
        this.mUnreadMessageCount = mUnreadMessageCount;
    }
}
