/*
 * Lists door device models, each pairing a display label with an image resource. The old and new
 * ME202-02-IC entries share one picture and differ only in their label.
 */
package com.eltenor.tenement.bundle.device.manage.em;

import com.eltenor.tenement.bundle.device.manage.R;

public enum DeviceDoorDt {
    Me20202ICOld("ME202-02-IC (旧)", R.mipmap.device_manage_ic_dt_202_02),
    Me20202ICNew("ME202-02-IC (新)", R.mipmap.device_manage_ic_dt_202_02),
    Me20101IC("ME201-01-IC",R.mipmap.device_manage_ic_dt_201_01),
    Me20201IC("ME202-01-IC",R.mipmap.device_manage_ic_dt_202_01),
    Me20203IC("ME202-03-IC",R.mipmap.device_manage_ic_dt_202_03);

    private String name;
    private int imgRes;

    DeviceDoorDt(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    /**
     * Returns the display label, which differs from the constant identifier that Enum.name()
     * gives.
     */
    public String getName() {
        return name;
    }
}
